/*
 * Form fragment for a category, made of a name input and a grid of color choices. B(Bundle) builds
 * the color adapter, loads the fixed palette into it and copies the view model's selectedCategory.
 * P(View) then clears the form, fills it in when a category is set, attaches the adapter in a
 * five-column grid and wires the add button. P and clearForm rely on B having run first, since
 * both throw while colorsAdapter is unset.
 */
package app.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ColorAdapter;
import app.colors.CategoryColors;
import app.listeners.ButtonClickListener;
import app.parcel.ViewInflater;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.ui.edit.EditViewModel;
import com.cyvelin.cashier.gen.databinding.FragmentEditCategoryBinding;

public final class EditCategoryFragment extends BaseHiltFragment<FragmentEditCategoryBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Null until B runs. Every access checks it and throws an uninitialized-property error if it
     * is unset.
     */
    public ColorAdapter colorsAdapter;
    /**
     * Stays null unless the view model held a selection when B ran. B only ever overwrites it with
     * a non-null value.
     */
    public Category category;
    public final Lazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public EditCategoryFragment() {
        super();
        // OwnerProvider delays the a0() call until the lazy view model is first read, instead of
        // calling it during construction.
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModel = androidx.activity.l_2.h(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditViewModel.class), new ViewModelStoreProvider(ownerProvider));
    }

    @Override
    public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentEditCategoryBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public final void P(View view) {
        // Clearing first removes any text or color selection left from an earlier view, before the
        // category's values are applied.
        clearForm();
        Category category = this.category;
        if (category != null) {
            ((FragmentEditCategoryBinding) this.binding).btnAdd.setText("تعديل القسم");
            ((FragmentEditCategoryBinding) this.binding).etName.setText(category.getName());
            ColorAdapter colorsAdapter = this.colorsAdapter;
            if (colorsAdapter != null) {
                // Marks the swatch that matches the category's image value.
                colorsAdapter.selectColor(category.getImage());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                throw null;
            }
        }
        RecyclerView rvColors = ((FragmentEditCategoryBinding) this.binding).rvColors;
        ColorAdapter adapter = this.colorsAdapter;
        if (adapter != null) {
            // Five swatches per row. The adapter already holds the palette submitted in B.
            ViewInflater.setupRecyclerView(rvColors, adapter, false, new GridLayoutManager(Y(), 5), 2);
            ((FragmentEditCategoryBinding) this.binding).btnAdd.setOnClickListener(new ButtonClickListener(4, this));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
        throw null;
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        ColorAdapter colorAdapter = new ColorAdapter();
        this.colorsAdapter = colorAdapter;
        colorAdapter.submitList(CategoryColors.COLORS);
        // A null selection leaves any earlier category in place rather than clearing it.
        Category category = ((EditViewModel) this.viewModel.getValue()).selectedCategory;
        if (category != null) {
            this.category = category;
        }
    }

    public final void clearForm() {
        ((FragmentEditCategoryBinding) this.binding).etName.setText("");
        ColorAdapter colorsAdapter = this.colorsAdapter;
        if (colorsAdapter != null) {
            // Resets the color selection after the name text. This needs both the binding and
            // colorsAdapter to exist.
            colorsAdapter.clearSelection();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
    }
}
