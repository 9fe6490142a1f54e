/*
 * Finds, in the fragment's current category list, the first category whose id equals the product's
 * category id, and shows its name in the category field. When no category matches, the field is
 * cleared instead. As a no-argument function object, it can be handed off and run later, and it
 * reads the list only at that moment.
 */
package app.edit;

import android.widget.AutoCompleteTextView;

import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectionAction extends Lambda implements Function0 {
    public final EditProductFragment fragment;
    public final Product product;

    @Override
    public final Object invoke() {
        FragmentEditProductBinding binding = this.fragment.binding;
        // Throws a NullPointerException if the binding has been cleared by the time this runs.
        Intrinsics.checkNotNull(binding);
        AutoCompleteTextView etCategory = binding.etCategory;
        Iterable<Category> categories = this.fragment.categories;
        Product product = this.product;
        Iterator<Category> iterator = categories.iterator();

        Object found;
        // Linear search that stops at the first match. For example, ids 1, 3, 7 with category id 3
        // stop on the second item; an empty list or no match leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object next = iterator.next();
            Category it = (Category) next;
            if (it.getId() == product.getCategoryId()) {
                found = next;
                break;
            }
        } while (true);

        Category category = (Category) found;
        // A null category sets null text, which empties the field. Passing false means this change
        // triggers no filtering of the dropdown.
        etCategory.setText(category != null ? category.getName() : null, false);
        return Unit.INSTANCE;
    }

    public CategorySelectionAction(EditProductFragment fragment, Product product) {
        super(0);
        this.fragment = fragment;
        this.product = product;
    }
}
