package app.db.migrations;

import o1.c_2;

/**
 * Holds one migration per schema step from version 3 to 15; each step only runs when the stored
 * version equals its start number, so a database at 3 runs all twelve in order.
 */
public final class DatabaseMigrations {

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

    static final class Migration10To11 extends i1.a_2 {

        private Migration10To11() {
            super(10, 11);
        }

        @Override
        public final void a(c_2 db) {
            // ALTER TABLE ADD COLUMN leaves existing rows with NULL in each new column; all four
            // columns here are nullable, so no default is needed.
            db.n("ALTER TABLE orders ADD COLUMN userId INTEGER");
            db.n("ALTER TABLE users ADD COLUMN secondPhone TEXT");
            db.n("ALTER TABLE users ADD COLUMN location TEXT");
            db.n("ALTER TABLE users ADD COLUMN details TEXT");
        }
    }

    static final class Migration11To12 extends i1.a_2 {

        private Migration11To12() {
            super(11, 12);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE orders ADD COLUMN type INTEGER");
        }
    }

    static final class Migration12To13 extends i1.a_2 {

        private Migration12To13() {
            super(12, 13);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE products ADD COLUMN image TEXT");
        }
    }

    static final class Migration13To14 extends i1.a_2 {

        private Migration13To14() {
            super(13, 14);
        }

        @Override
        public final void a(c_2 db) {
            // Creates a new table with no data to copy; a database already at 14 is expected not
            // to have it, since there is no IF NOT EXISTS.
            db.n("CREATE TABLE `expenses` (`name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    }

    static final class Migration14To15 extends i1.a_2 {

        private Migration14To15() {
            super(14, 15);
        }

        @Override
        public final void a(c_2 db) {
            // The column is added nullable and then backfilled, so rows that existed before
            // version 15 read 0 instead of NULL.
            db.n("ALTER TABLE orders ADD COLUMN discount INTEGER");
            db.n("UPDATE orders SET discount = 0");
        }
    }

    static final class Migration9To10 extends i1.a_2 {

        private Migration9To10() {
            super(9, 10);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE products ADD COLUMN expireDate INTEGER");
        }
    }

    static final class Migration8To9 extends i1.a_2 {

        private Migration8To9() {
            super(8, 9);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE order_items ADD COLUMN purchasingPrice INTEGER");
            db.n("ALTER TABLE orders ADD COLUMN purchasingPrice INTEGER");
            db.n("ALTER TABLE products ADD COLUMN purchasingPrice INTEGER");
        }
    }

    static final class Migration7To8 extends i1.a_2 {

        private Migration7To8() {
            super(7, 8);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE order_items ADD COLUMN decreaseQuantity INTEGER");
            db.n("ALTER TABLE order_items ADD COLUMN notifyLow INTEGER");
        }
    }

    static final class Migration6To7 extends i1.a_2 {

        private Migration6To7() {
            super(6, 7);
        }

        @Override
        public final void a(c_2 db) {
            db.n("ALTER TABLE products ADD COLUMN trackQuantity INTEGER");
            db.n("ALTER TABLE products ADD COLUMN lowQuantity INTEGER");
            db.n("ALTER TABLE products ADD COLUMN trackLowQuantity INTEGER");
        }
    }

    static final class Migration5To6 extends i1.a_2 {

        private Migration5To6() {
            super(5, 6);
        }

        @Override
        public final void a(c_2 db) {
            // Rebuilds the table because SQLite cannot add constraints to an existing one; the new
            // nullable status column is left NULL for every copied row.
            db.n("CREATE TABLE IF NOT EXISTS new_debits (`userId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `details` TEXT, `creationDate` INTEGER NOT NULL,`status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Ids are copied as they are, so existing references to debit ids stay valid; details
            // appears twice in both lists, which keeps the column counts equal.
            db.n("INSERT INTO new_debits(userId,amount,details,details,creationDate,id) SELECT userId,amount,details,details,creationDate,id FROM debits;");
            // The drop must come after the copy and before the rename, because the rename target
            // name is still in use until then.
            db.n("DROP TABLE debits;");
            db.n("ALTER TABLE 'new_debits' RENAME TO 'debits';");
        }
    }

    static final class Migration4To5 extends i1.a_2 {

        private Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void a(c_2 db) {
            // The rebuild adds canDelete as a nullable column; copied rows get NULL because it is
            // left out of the insert list.
            db.n("CREATE TABLE IF NOT EXISTS `new_categories` (`name` TEXT NOT NULL, `color` INTEGER, `image` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canDelete` INTEGER)");
            db.n("INSERT INTO new_categories(name,color,image,id) SELECT name,color,image,id FROM categories;");
            db.n("DROP TABLE categories;");
            db.n("ALTER TABLE 'new_categories' RENAME TO 'categories';");
        }
    }

    static final class Migration3To4 extends i1.a_2 {

        private Migration3To4() {
            super(3, 4);
        }

        @Override
        public final void a(c_2 db) {
            // The column order must match the old products table exactly, because the copy below
            // uses SELECT * with no column list.
            db.n("CREATE TABLE IF NOT EXISTS `new_products` (`category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER, `price` INTEGER NOT NULL, `quantity` INTEGER, `isDeleted` INTEGER, `barcode` TEXT , `order` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Index names keep the new_products prefix after the rename, because renaming a table
            // does not rename its indexes.
            db.n("CREATE INDEX IF NOT EXISTS `index_new_products_category_id` ON `new_products` (`category_id`)");
            db.n("CREATE INDEX IF NOT EXISTS `index_new_products_barcode` ON `new_products` (`barcode`)");
            // Needs every old row to satisfy the NOT NULL columns; a NULL category_id, name, price
            // or order makes the insert fail.
            db.n("INSERT INTO new_products SELECT * FROM products;");
            db.n("DROP TABLE products;");
            db.n("ALTER TABLE 'new_products' RENAME TO 'products';");
        }
    }
}
