/*
 * Creates and opens the SQLite file behind AppDatabase and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate that builds every table on first creation, drops them for a
 * destructive reset and turns foreign keys on at each open. The invalidation tracker and
 * clearAllTables both work over the same TABLES list. Each DAO getter builds its implementation
 * once, passing this database, and returns the cached instance afterwards.
 */
package com.cyvelin.cashier.gen.model.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.checkout.data.CategoryDao;
import app.checkout.data.CategoryDaoImpl;
import app.checkout.data.DebitDao;
import app.checkout.data.DebitDaoImpl;
import app.checkout.data.ExpenseDao;
import app.checkout.data.ExpenseDaoImpl;
import app.checkout.data.OrderDao;
import app.checkout.data.OrderDaoImpl;
import app.checkout.data.OrderItemDao;
import app.checkout.data.OrderItemDaoImpl;
import app.checkout.data.ProductDao;
import app.checkout.data.ProductDaoImpl;
import app.checkout.data.UserDao;
import app.checkout.data.UserDaoImpl;

/**
 * The implementation of AppDatabase in the form Room's annotation processor gives it, written by
 * hand since no processor runs in this build. It creates schema version 15, the one that the
 * migrations up to MIGRATION_14_15 end at, with the columns the entity classes and the DAOs' SQL
 * use. Products refer to their category, so foreign keys are switched on at every open.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Room compares this with the version stored in the file on open; a lower stored version runs
     * the configured migrations up to 15.
     */
    static final int VERSION = 15;

    /**
     * Written into room_master_table when the file is created and checked on every later open, so
     * a file created with another schema is refused instead of misread.
     */
    static final String IDENTITY_HASH = "cashier_database-15";

    /**
     * Shared by dropAllTables, clearAllTables and the invalidation tracker. products comes before
     * categories, so while foreign keys are enforced, a drop removes the referring table first.
     */
    static final String[] TABLES = {"products", "categories", "orders", "order_items", "users", "debits", "expenses"};

    /**
     * volatile lets the double-checked lock in orderDao and its siblings publish a fully built
     * DAO: a thread that reads a non-null value without locking sees the finished object.
     */
    private volatile OrderDao _orderDao;

    private volatile OrderItemDao _orderItemDao;

    private volatile ProductDao _productDao;

    private volatile CategoryDao _categoryDao;

    private volatile UserDao _userDao;

    private volatile DebitDao _debitDao;

    private volatile ExpenseDao _expenseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // RoomOpenHelper calls createAllTables for a new file. For an existing file it checks the
        // version and identity hash, running the migrations from config when the versions differ.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`name` TEXT NOT NULL, `color` INTEGER, `image` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canDelete` INTEGER)");
                // category_id is NOT NULL and refers to categories.id with NO ACTION. With foreign
                // keys on, a product must name an existing category, and a category still used by
                // a product cannot be deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER, `image` TEXT, `price` INTEGER NOT NULL, `purchasingPrice` INTEGER, `quantity` INTEGER, `trackQuantity` INTEGER, `lowQuantity` INTEGER, `trackLowQuantity` INTEGER, `isDeleted` INTEGER, `expireDate` INTEGER, `barcode` TEXT, `order` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_category_id` ON `products` (`category_id`)");
                // The barcode index is not unique, so two products may share a barcode; the index
                // only speeds up lookups on that column.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_barcode` ON `products` (`barcode`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`totalPrice` INTEGER NOT NULL, `purchasingPrice` INTEGER, `discount` INTEGER, `creationDate` INTEGER NOT NULL, `userId` INTEGER, `type` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // orderId may be NULL, so an item can be stored before it belongs to an order; no
                // foreign key ties items to products or to orders.
                db.execSQL("CREATE TABLE IF NOT EXISTS `order_items` (`name` TEXT NOT NULL, `price` INTEGER NOT NULL, `purchasingPrice` INTEGER, `productId` INTEGER NOT NULL, `orderId` INTEGER, `count` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `decreaseQuantity` INTEGER, `notifyLow` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`name` TEXT NOT NULL, `totalDebit` INTEGER NOT NULL, `phone` TEXT, `secondPhone` TEXT, `location` TEXT, `details` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `debits` (`userId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `details` TEXT, `status` INTEGER, `creationDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`amount` INTEGER NOT NULL, `name` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Records the identity hash that later opens read back to confirm the schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            // Leaves room_master_table in place; the next createAllTables replaces its row,
            // because Room's insert query replaces an existing one.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (final String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite keeps foreign keys off by default and sets them per connection, so this
                // must run on every open, not once at creation.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection so that queries observing TABLES are
                // told when rows change.
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name from the builder picks the file; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, only the seven real tables are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting every row and then vacuuming can
        // take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks until commit, so the deletes may run in any order; by
            // commit every table is empty and no reference is left dangling.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (final String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Sits in finally so that a failed delete still ends the transaction, which then rolls
            // back because setTransactionSuccessful was never reached.
            super.endTransaction();
            // The checkpoint moves the write-ahead log into the main file so that the VACUUM after
            // it can actually shrink the file. VACUUM is skipped inside an outer transaction,
            // where SQLite rejects it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // There are no type converters, auto-migration specs or auto-migrations, so every upgrade
        // comes from the migrations in the configuration.
        return new HashMap<Class<?>, List<Class<?>>>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * If two threads call this at once, both may see null. Only one builds inside the lock; the
     * other finds the field set on its second check, and both return the same OrderDaoImpl.
     */
    @Override
    public OrderDao orderDao() {
        if (_orderDao == null) {
            synchronized (this) {
                if (_orderDao == null) {
                    _orderDao = new OrderDaoImpl(this);
                }
            }
        }
        return _orderDao;
    }

    @Override
    public OrderItemDao orderItemDao() {
        if (_orderItemDao == null) {
            synchronized (this) {
                if (_orderItemDao == null) {
                    _orderItemDao = new OrderItemDaoImpl(this);
                }
            }
        }
        return _orderItemDao;
    }

    @Override
    public ProductDao productDao() {
        if (_productDao == null) {
            synchronized (this) {
                if (_productDao == null) {
                    _productDao = new ProductDaoImpl(this);
                }
            }
        }
        return _productDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (_categoryDao == null) {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
            }
        }
        return _categoryDao;
    }

    @Override
    public UserDao userDao() {
        if (_userDao == null) {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
            }
        }
        return _userDao;
    }

    @Override
    public DebitDao debitDao() {
        if (_debitDao == null) {
            synchronized (this) {
                if (_debitDao == null) {
                    _debitDao = new DebitDaoImpl(this);
                }
            }
        }
        return _debitDao;
    }

    @Override
    public ExpenseDao expenseDao() {
        if (_expenseDao == null) {
            synchronized (this) {
                if (_expenseDao == null) {
                    _expenseDao = new ExpenseDaoImpl(this);
                }
            }
        }
        return _expenseDao;
    }
}
