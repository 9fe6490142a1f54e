package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import bb.d0_2;
import ga.k_2;
import ka.d_2;

public interface CategoryDao {
    Object deleteCategory(Category category, d_2<? super k_2> continuation);

    Object insertCategory(Category category, d_2<? super k_2> continuation);

    Object updateCategory(Category category, d_2<? super k_2> continuation);
    /**
     * Each category comes with a canDelete value that is true only while no product refers to it.
     */
    d0_2 observeAllWithDeleteFlag();
    public d0_2 getAll();

}
