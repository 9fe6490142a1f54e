/*
 * Function3 object that builds a FragmentEditCategoryBinding from an inflater, an optional parent
 * and an attach flag. It is registered as a reference to that binding class's three-argument
 * inflate. invoke inflates the category-edit layout without attaching it, adds the root to the
 * parent itself when the flag is true, then looks up each required child and wraps the views in
 * the binding.
 */
package app.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyvelin.cashier.gen.databinding.FragmentEditCategoryBinding;

public final class BindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * The single shared instance, returned by EditCategoryFragment.getBindingInflater.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity of 3 and the descriptor string tell Kotlin reflection which inflate overload
        // this reference stands for.
        super(3, FragmentEditCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentEditCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // Inflated with attachToRoot false, so any parent only supplies layout params and
        // attaching is left to the flag. A true flag with a null parent fails at addView.
        View root = layoutInflater.inflate(R.layout.fragment_edit_category, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(root);
        }
        // viewId always holds the id currently being looked up, so the exception below names the
        // first missing view. For example, a missing et_name leaves viewId at R.id.et_name.
        int viewId = R.id.btnAdd;
        MaterialButton materialButton = (MaterialButton) androidx.activity.l_2.i(root, R.id.btnAdd);
        if (materialButton != null) {
            viewId = R.id.et_name;
            TextInputEditText textInputEditText = (TextInputEditText) androidx.activity.l_2.i(root, R.id.et_name);
            if (textInputEditText != null) {
                viewId = R.id.input_name;
                TextInputLayout textInputLayout = (TextInputLayout) androidx.activity.l_2.i(root, R.id.input_name);
                if (textInputLayout != null) {
                    viewId = R.id.rv_colors;
                    RecyclerView recyclerView = (RecyclerView) androidx.activity.l_2.i(root, R.id.rv_colors);
                    if (recyclerView != null) {
                        viewId = R.id.textView;
                        // textView must be present, but only its presence is checked; it is not
                        // passed into the binding.
                        if (((TextView) androidx.activity.l_2.i(root, R.id.textView)) != null) {
                            // The layout's root must be a ScrollView, or this cast fails.
                            return new FragmentEditCategoryBinding((ScrollView) root, materialButton, textInputEditText, textInputLayout, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. The message appends the resource name of
        // viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
