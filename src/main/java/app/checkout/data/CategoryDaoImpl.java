/*
 * Implements CategoryDao on one RoomDatabase that everything it builds shares. The constructor
 * makes one insert, one delete and one update adapter on that database, and each write method
 * wraps its adapter call in an anonymous Callable passed with the continuation to w0_2.H. Each
 * read method takes a RoomSQLiteQuery from Room's pool, wraps it in AllCategoriesQuery or
 * CategoryWithDeleteFlagQuery, and passes it to w0_2.z with the names of the tables its SQL reads.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import k7.w0_2;
import kotlin.coroutines.Continuation;

/**
 * Every write runs inside its own transaction on the executor given by w0_2.H and finishes as a
 * suspend call that yields Unit.INSTANCE.
 */
public final class CategoryDaoImpl implements CategoryDao {
    /**
     * AllCategoriesQuery and CategoryWithDeleteFlagQuery read this field through their daoImpl
     * reference to get their cursors.
     */
    public final RoomDatabase __db;
    public final CategoryInsertAdapter __insertAdapterOfCategory;
    public final CategoryDeleteAdapter __deleteAdapterOfCategory;
    public final CategoryUpdateAdapter __updateAdapterOfCategory;

    public CategoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each adapter is built once here and reused by every call of its write method.
        this.__insertAdapterOfCategory = new CategoryInsertAdapter(roomDatabase);
        this.__deleteAdapterOfCategory = new CategoryDeleteAdapter(roomDatabase);
        this.__updateAdapterOfCategory = new CategoryUpdateAdapter(roomDatabase);
    }

    @Override
    public final Object deleteCategory(final Category category, Continuation<? super Unit> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                // The transaction is opened, marked successful and, in finally, ended,
                // so a throwing adapter leaves nothing committed.
                CategoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The delete matches only the category's id; its other fields play no part.
                    CategoryDaoImpl.this.__deleteAdapterOfCategory.handle(category);
                    CategoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertCategory(final Category category, Continuation<? super Unit> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                CategoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The insert uses INSERT OR REPLACE, so a category whose key already exists
                    // replaces that row instead of failing.
                    CategoryDaoImpl.this.__insertAdapterOfCategory.insert(category);
                    CategoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateCategory(final Category category, Continuation<? super Unit> continuation) {
        return w0_2.H(this.__db, new Callable() {
            @Override
            public final Object call() {
                CategoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The update rewrites all five columns and picks the row by the category's own
                    // id.
                    CategoryDaoImpl.this.__updateAdapterOfCategory.handle(category);
                    CategoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeAllWithDeleteFlag() {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // The EXISTS subquery with LIMIT 1 stops at the first matching product, so canDelete is 0
        // for a category with any product and 1 otherwise.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT *,NOT EXISTS(SELECT 1 FROM products WHERE products.category_id=categories.id LIMIT 1) as canDelete FROM categories", 0);
        // The SQL reads both products and categories, and both table names go with the callable.
        return w0_2.z(this.__db, new String[]{"products", "categories"}, new CategoryWithDeleteFlagQuery(this, acquire));
    }

    @Override
    public Flow getAll() {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // The second argument of acquire is the number of bind arguments; this SQL has no
        // placeholders, so it is 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM categories", 0);
        // Unlike observeAllWithDeleteFlag, canDelete here is whatever value is stored in the
        // column, not computed from products.
        return w0_2.z(this.__db, new String[]{"categories"}, new AllCategoriesQuery(this, acquire));
    }
}
