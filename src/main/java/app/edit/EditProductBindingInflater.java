/*
 * Inflates the product form layout and binds its required child views into a
 * FragmentEditProductBinding, exposed as a three-argument Kotlin function so the fragment base can
 * call it generically. The untyped invoke casts its arguments and delegates to the typed one,
 * which inflates, optionally attaches, then looks up each required view in a fixed order. The
 * first absent view ends the chain and raises an exception naming that view's resource. The
 * binding is built only when every lookup succeeds.
 */
package app.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EditProductBindingInflater extends FunctionReferenceImpl
        implements Function3 {
    /**
     * One shared instance; it holds no state, so the fragment returns this same object every time.
     */
    public static final EditProductBindingInflater INSTANCE = new EditProductBindingInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only casts here; the Boolean is unboxed in the typed overload, so a null third argument
        // fails there with a NullPointerException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    @NonNull
    public final FragmentEditProductBinding invoke(@NonNull LayoutInflater p0, @Nullable ViewGroup p1, Boolean p2) {
        boolean attachToParent = p2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates with attachToRoot false and attaches by hand below, so root is always the
        // inflated view rather than the parent. When attachToParent is true, p1 must be non-null
        // or addView throws.
        View root = p0.inflate(com.cyvelin.cashier.gen.R.layout.fragment_edit_product, p1, false);
        if (attachToParent) {
            p1.addView(root);
        }

        // Tracks the view being looked up so a missing one can be reported by name.
        int id = com.cyvelin.cashier.gen.R.id.btnAdd;
        // Example: if et_name is absent, the nesting falls out with id still equal to
        // R.id.et_name, and the exception names that resource.
        MaterialButton btnAdd = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.btnAdd);
        if (btnAdd != null) {
            id = com.cyvelin.cashier.gen.R.id.et_barcode;
            TextInputEditText etBarcode = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.et_barcode);
            if (etBarcode != null) {
                id = com.cyvelin.cashier.gen.R.id.et_category;
                AutoCompleteTextView etCategory = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.et_category);
                if (etCategory != null) {
                    id = com.cyvelin.cashier.gen.R.id.et_name;
                    TextInputEditText etName = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.et_name);
                    if (etName != null) {
                        id = com.cyvelin.cashier.gen.R.id.et_price;
                        TextInputEditText etPrice = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.et_price);
                        if (etPrice != null) {
                            id = com.cyvelin.cashier.gen.R.id.et_purchasing_price;
                            TextInputEditText etPurchasingPrice = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.et_purchasing_price);
                            if (etPurchasingPrice != null) {
                                id = com.cyvelin.cashier.gen.R.id.input_barcode;
                                // input_barcode is only checked for presence and is not passed
                                // into the binding; textView further down is handled the same way.
                                if (ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.input_barcode) != null) {
                                    id = com.cyvelin.cashier.gen.R.id.input_category;
                                    TextInputLayout inputCategory = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.input_category);
                                    if (inputCategory != null) {
                                        id = com.cyvelin.cashier.gen.R.id.input_name;
                                        TextInputLayout inputName = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.input_name);
                                        if (inputName != null) {
                                            id = com.cyvelin.cashier.gen.R.id.input_price;
                                            TextInputLayout inputPrice = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.input_price);
                                            if (inputPrice != null) {
                                                id = com.cyvelin.cashier.gen.R.id.input_purchasing_price;
                                                TextInputLayout inputPurchasingPrice = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.input_purchasing_price);
                                                if (inputPurchasingPrice != null) {
                                                    id = com.cyvelin.cashier.gen.R.id.rv_colors;
                                                    RecyclerView rvColors = ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.rv_colors);
                                                    if (rvColors != null) {
                                                        id = com.cyvelin.cashier.gen.R.id.textView;
                                                        if (ViewBindings.findChildViewById(root, com.cyvelin.cashier.gen.R.id.textView) != null) {
                                                            // The root is cast to NestedScrollView, so the
                                                            // layout's root element must be of that type or this
                                                            // throws ClassCastException.
                                                            return new FragmentEditProductBinding((NestedScrollView) root, btnAdd, etBarcode, etCategory, etName, etPrice, etPurchasingPrice, inputCategory, inputName, inputPrice, inputPurchasingPrice, rvColors);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EditProductBindingInflater() {
        // Records this as an arity-3 reference to the static inflate method on
        // FragmentEditProductBinding, identified by its JVM signature string; actual calls go
        // through invoke above.
        super(3, FragmentEditProductBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentEditProductBinding;", 0);
    }
}
