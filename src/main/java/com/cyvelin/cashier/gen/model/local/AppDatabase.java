/*
 * Declares one accessor for each DAO the app uses and nothing more. Room's builder creates the
 * concrete subclass, and all reads and writes then go through DAOs fetched from that one instance.
 */
package com.cyvelin.cashier.gen.model.local;

import androidx.room.RoomDatabase;

import app.checkout.data.CategoryDao;
import app.checkout.data.DebitDao;
import app.checkout.data.ExpenseDao;
import app.checkout.data.OrderDao;
import app.checkout.data.OrderItemDao;
import app.checkout.data.ProductDao;
import app.checkout.data.UserDao;

/**
 * The app's Room database, file "cashier_database": products and their categories, the open cart
 * and placed orders, customers with their debits, and expenses. Room finds its implementation,
 * AppDatabase_Impl, beside it; each getter hands out that implementation's single DAO.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Asking again returns the same DAO object, so callers may keep it or fetch it each time.
     */
    public abstract OrderDao orderDao();

    public abstract OrderItemDao orderItemDao();

    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract UserDao userDao();

    public abstract DebitDao debitDao();

    public abstract ExpenseDao expenseDao();
}
