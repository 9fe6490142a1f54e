/*
 * Defines Room schema migrations as shared Migration subclasses. Each private constructor fixes a
 * start and end version, and each migrate runs raw SQL on the SupportSQLiteDatabase. Most steps
 * add nullable columns with ALTER TABLE ADD COLUMN. Steps 3→4, 4→5 and 5→6 rebuild a table
 * instead: they create a new_ copy, copy the rows across, drop the old table and rename the copy.
 * SQLite's ALTER TABLE cannot add constraints or foreign keys to an existing table. Step 13→14
 * creates a table, and 14→15 adds a column and fills it in.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds one migration per schema step from version 3 to 15; each step only runs when the stored
 * version equals its start number, so a database at 3 runs all twelve in order.
 * The two steps from version 1 to 3 change no table.
 */
public final class DatabaseMigrations {

    /**
     * The constructors are private, so these static fields are the only instances of each step.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();
    public static final Migration3To4 MIGRATION_3_4 = new Migration3To4();
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();
    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6();
    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7();

    public static final Migration7To8 MIGRATION_7_8 = new Migration7To8();
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9();
    public static final Migration9To10 MIGRATION_9_10 = new Migration9To10();

    public static final Migration10To11 MIGRATION_10_11 = new Migration10To11();
    public static final Migration11To12 MIGRATION_11_12 = new Migration11To12();
    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13();
    public static final Migration13To14 MIGRATION_13_14 = new Migration13To14();

    public static final Migration14To15 MIGRATION_14_15 = new Migration14To15();

    static final class Migration1To2 extends Migration {

        private Migration1To2() {
            super(1, 2);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // No table change is known for this step: the tables that MIGRATION_3_4 starts from
            // are taken to be those of version 1, so the version number alone moves on.
        }
    }

    static final class Migration2To3 extends Migration {

        private Migration2To3() {
            super(2, 3);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // As for MIGRATION_1_2, no table change is known for this step.
        }
    }

    static final class Migration10To11 extends Migration {

        private Migration10To11() {
            super(10, 11);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // The added columns are nullable and have no default, so existing orders and users
            // read NULL in userId, secondPhone, location and details until they are written.
            db.execSQL("ALTER TABLE orders ADD COLUMN userId INTEGER");
            db.execSQL("ALTER TABLE users ADD COLUMN secondPhone TEXT");
            db.execSQL("ALTER TABLE users ADD COLUMN location TEXT");
            db.execSQL("ALTER TABLE users ADD COLUMN details TEXT");
        }
    }

    static final class Migration11To12 extends Migration {

        private Migration11To12() {
            super(11, 12);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing orders get a NULL type.
            db.execSQL("ALTER TABLE orders ADD COLUMN type INTEGER");
        }
    }

    static final class Migration12To13 extends Migration {

        private Migration12To13() {
            super(12, 13);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing products get a NULL image.
            db.execSQL("ALTER TABLE products ADD COLUMN image TEXT");
        }
    }

    static final class Migration13To14 extends Migration {

        private Migration13To14() {
            super(13, 14);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Unlike the rebuild steps, there is no IF NOT EXISTS here, so the step throws if an
            // expenses table is already present. With AUTOINCREMENT, SQLite never reuses the id of
            // a deleted expense.
            db.execSQL("CREATE TABLE `expenses` (`name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    }

    static final class Migration14To15 extends Migration {

        private Migration14To15() {
            super(14, 15);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // The column must exist before the UPDATE below can run. Together they leave every
            // existing order with discount 0 instead of NULL: an order saved at version 14 reads 0
            // after this step.
            db.execSQL("ALTER TABLE orders ADD COLUMN discount INTEGER");
            db.execSQL("UPDATE orders SET discount = 0");
        }
    }

    static final class Migration9To10 extends Migration {

        private Migration9To10() {
            super(9, 10);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing products get a NULL expireDate.
            db.execSQL("ALTER TABLE products ADD COLUMN expireDate INTEGER");
        }
    }

    static final class Migration8To9 extends Migration {

        private Migration8To9() {
            super(8, 9);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // purchasingPrice is added to three tables in one step, and existing rows in each of
            // them read NULL.
            db.execSQL("ALTER TABLE order_items ADD COLUMN purchasingPrice INTEGER");
            db.execSQL("ALTER TABLE orders ADD COLUMN purchasingPrice INTEGER");
            db.execSQL("ALTER TABLE products ADD COLUMN purchasingPrice INTEGER");
        }
    }

    static final class Migration7To8 extends Migration {

        private Migration7To8() {
            super(7, 8);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing order items read NULL for both new columns.
            db.execSQL("ALTER TABLE order_items ADD COLUMN decreaseQuantity INTEGER");
            db.execSQL("ALTER TABLE order_items ADD COLUMN notifyLow INTEGER");
        }
    }

    static final class Migration6To7 extends Migration {

        private Migration6To7() {
            super(6, 7);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing products read NULL for all three tracking columns.
            db.execSQL("ALTER TABLE products ADD COLUMN trackQuantity INTEGER");
            db.execSQL("ALTER TABLE products ADD COLUMN lowQuantity INTEGER");
            db.execSQL("ALTER TABLE products ADD COLUMN trackLowQuantity INTEGER");
        }
    }

    static final class Migration5To6 extends Migration {

        private Migration5To6() {
            super(5, 6);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // status is not among the copied columns, so every existing debit gets a NULL status.
            // Copying id keeps existing debit ids unchanged.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_debits (`userId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `details` TEXT, `creationDate` INTEGER NOT NULL,`status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.execSQL("INSERT INTO new_debits(userId,amount,details,details,creationDate,id) SELECT userId,amount,details,details,creationDate,id FROM debits;");
            // The old table must be dropped before the rename, because renaming to debits fails
            // while a table of that name still exists.
            db.execSQL("DROP TABLE debits;");
            db.execSQL("ALTER TABLE 'new_debits' RENAME TO 'debits';");
        }
    }

    static final class Migration4To5 extends Migration {

        private Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Existing categories get a NULL canDelete, since the copy lists only name, color,
            // image and id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_categories` (`name` TEXT NOT NULL, `color` INTEGER, `image` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canDelete` INTEGER)");
            db.execSQL("INSERT INTO new_categories(name,color,image,id) SELECT name,color,image,id FROM categories;");
            db.execSQL("DROP TABLE categories;");
            db.execSQL("ALTER TABLE 'new_categories' RENAME TO 'categories';");
        }
    }

    static final class Migration3To4 extends Migration {

        private Migration3To4() {
            super(3, 4);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // The foreign key from category_id to categories is the constraint that ALTER TABLE
            // could not add, which is why products is rebuilt.
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_products` (`category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER, `price` INTEGER NOT NULL, `quantity` INTEGER, `isDeleted` INTEGER, `barcode` TEXT , `order` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_products_category_id` ON `new_products` (`category_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_products_barcode` ON `new_products` (`barcode`)");
            // SELECT * copies by column position, so the old products table must have exactly
            // these nine columns in this order. Otherwise the insert fails or puts values in the
            // wrong columns.
            db.execSQL("INSERT INTO new_products SELECT * FROM products;");
            // Dropping products also drops its indexes. The two indexes created above keep their
            // new_products names after the rename and stay on the renamed table.
            db.execSQL("DROP TABLE products;");
            db.execSQL("ALTER TABLE 'new_products' RENAME TO 'products';");
        }
    }
}
