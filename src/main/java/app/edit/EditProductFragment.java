/*
 * Fragment holding a product form. It shares an EditViewModel scoped to its parent fragment and
 * takes that model's selected product in onCreate. In onViewCreated it resets every field, sets up
 * the color grid and observes the category list. When a product is present, it fills the fields
 * from it, and the category name is filled later by a CategorySelectionAction that reads the
 * categories field when it runs. Clicks on the add button go to a ButtonClickListener.
 */
package app.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.edit.EditViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.adapters.ColorAdapter;
import app.colors.CategoryColors;
import app.listeners.ButtonClickListener;
import verify.ScreenObserver;
import app.parcel.ViewInflater;
import app.ui.ToastUtils;

public final class EditProductFragment extends HiltBaseFragment<FragmentEditProductBinding> {
    public final Lazy viewModel$delegate;
    /** The same view model lazy under the name the click dispatcher reads. */
    public final Lazy viewModel;
    @Nullable
    public ColorAdapter colorsAdapter;
    @Nullable
    public ArrayAdapter<String> categoriesAdapter;
    /**
     * Stays null unless onCreate found a selected product; onViewCreated then leaves the form
     * empty.
     */
    public Product product;
    @NonNull
    public List<Category> categories = CollectionsKt.emptyList();
    public static final int DEFAULT_SELECTION = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so onViewCreated and clearFields can rely on it being
        // set; it is filled with the fixed CategoryColors.COLORS list.
        colorsAdapter = new ColorAdapter();
        colorsAdapter.submitList(CategoryColors.COLORS);
        Product selected = ((EditViewModel) viewModel$delegate.getValue()).getSelectedProduct();
        // A null selection keeps whatever product this instance already held.
        if (selected != null) {
            product = selected;
        }
    }

    @Override
    public final void onViewCreated(
            @org.jetbrains.annotations.NotNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first so a recreated view starts blank before any product values are written.
        clearFields();
        RecyclerView rvColors = binding.rvColors;
        Intrinsics.checkNotNullExpressionValue(rvColors, "binding.rvColors");
        ColorAdapter it = colorsAdapter;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
        }

        // The grid manager lays the colors out in 5 columns.
        ViewInflater.setup(rvColors, it, false, new GridLayoutManager(requireContext(), 5), 2);

        observe(((EditViewModel) this.viewModel$delegate.getValue()).getCategories(), new ScreenObserver(this, 2));

        Product currentProduct = product;
        if (currentProduct != null) {
            binding.btnAdd.setText("\u062a\u0639\u062f\u064a\u0644 \u0645\u0646\u062a\u062c");
            binding.etName.setText(currentProduct.getName());
            binding.etPrice.setText(String.valueOf(currentProduct.getPrice()));
            Number purchasingPrice = currentProduct.getPurchasingPrice();
            if (purchasingPrice != null) {
                // Shown as an integer, so a fraction is dropped (12.75 shows as 12). A null
                // purchasing price leaves the field blank from clearFields.
                int intValue = purchasingPrice.intValue();
                binding.etPurchasingPrice.setText(String.valueOf(intValue));
            }

            binding.etBarcode.setText(currentProduct.getBarcode());
            // The category text is not set inline: the action looks the product's category up by
            // id in categories when it runs.
            ToastUtils.postDelayed(100L, new CategorySelectionAction(this, currentProduct));
            ColorAdapter adapter = colorsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            }

            adapter.selectColor(currentProduct.getImage());
        }

        binding.btnAdd.setOnClickListener(new ButtonClickListener(6, this));
    }

    public final void clearFields() {
        FragmentEditProductBinding fields = binding;
        fields.etName.setText("");
        fields.etPrice.setText("");
        fields.etPurchasingPrice.setText("");
        fields.etCategory.setText("");
        fields.etBarcode.setText("");
        fields.etBarcode.setText("");
        ColorAdapter adapter = colorsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
        }

        adapter.clearSelection();
    }

    @NonNull
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentEditProductBinding> getBindingInflater() {
        return EditProductBindingInflater.INSTANCE;
    }

    public EditProductFragment() {
        // The store comes from the parent fragment through ViewModelOwnerFunction, so the model is
        // shared with that parent. Creation extras come from this fragment, and the null factory
        // producer falls back to this fragment's default factory, which HiltBaseFragment wraps.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(
                        EditViewModel.class),
                new ViewModelStoreFunction(new ViewModelOwnerFunction(this)),
                this::getDefaultViewModelCreationExtras, null
        );
        this.viewModel = this.viewModel$delegate;
    }
}
