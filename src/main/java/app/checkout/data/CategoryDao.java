/*
 * Declares category data access: three writes as Kotlin suspend functions, whose Object return
 * carries either the result or the suspension marker, and two reads that return Flow objects.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CategoryDao {
    Object deleteCategory(Category category, Continuation<? super Unit> continuation);

    Object insertCategory(Category category, Continuation<? super Unit> continuation);

    Object updateCategory(Category category, Continuation<? super Unit> continuation);
    Flow observeAllWithDeleteFlag();
    public Flow getAll();

}
