package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import java.util.TreeMap;
import java.util.concurrent.Callable;

import bb.d0_2;
import ga.k_2;
import h1.c0_2;
import h1.x_2;
import k7.w0_2;
import ka.d_2;

/**
 * Every write runs inside its own transaction on the executor given by w0_2.H and finishes as a
 * suspend call that yields k_2.a.
 */
public final class CategoryDaoImpl implements CategoryDao {
    public final x_2 __db;
    public final CategoryInsertAdapter __insertAdapterOfCategory;
    public final CategoryDeleteAdapter __deleteAdapterOfCategory;
    public final CategoryUpdateAdapter __updateAdapterOfCategory;

    public CategoryDaoImpl(x_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfCategory = new CategoryInsertAdapter(roomDatabase);
        this.__deleteAdapterOfCategory = new CategoryDeleteAdapter(roomDatabase);
        this.__updateAdapterOfCategory = new CategoryUpdateAdapter(roomDatabase);
    }

    @Override
    public final Object deleteCategory(final Category category, d_2<? super k_2> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                // c() opens the transaction, p() marks it successful and l() in finally ends it,
                // so a throwing adapter leaves nothing committed.
                CategoryDaoImpl.this.__db.c();
                try {
                    CategoryDaoImpl.this.__deleteAdapterOfCategory.e(category);
                    CategoryDaoImpl.this.__db.p();
                    return k_2.a;
                } finally {
                    CategoryDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertCategory(final Category category, d_2<? super k_2> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                CategoryDaoImpl.this.__db.c();
                try {
                    CategoryDaoImpl.this.__insertAdapterOfCategory.f(category);
                    CategoryDaoImpl.this.__db.p();
                    return k_2.a;
                } finally {
                    CategoryDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateCategory(final Category category, d_2<? super k_2> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                CategoryDaoImpl.this.__db.c();
                try {
                    CategoryDaoImpl.this.__updateAdapterOfCategory.e(category);
                    CategoryDaoImpl.this.__db.p();
                    return k_2.a;
                } finally {
                    CategoryDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public final d0_2 observeAllWithDeleteFlag() {
        TreeMap<Integer, c0_2> treeMap = c0_2.y;
        // The EXISTS subquery with LIMIT 1 stops at the first matching product, so canDelete is 1
        // for a category with any product and 0 otherwise.
        final c0_2 acquire = c0_2.a_2.a("SELECT *,EXISTS(SELECT 1 FROM products WHERE products.category_id=categories.id LIMIT 1) as canDelete FROM categories", 0);
        // Both tables are observed, because adding or removing a product can change canDelete even
        // when no category row changes.
        return w0_2.z(this.__db, new String[]{"products", "categories"}, new CategoryWithDeleteFlagQuery(this, acquire));
    }

    @Override
    public d0_2 getAll() {
        TreeMap<Integer, c0_2> treeMap = c0_2.y;
        final c0_2 acquire = c0_2.a_2.a("SELECT * FROM categories", 0);
        // Only categories is observed, so changes to products do not trigger a new emission from
        // this flow.
        return w0_2.z(this.__db, new String[]{"categories"}, new AllCategoriesQuery(this, acquire));
    }
}
