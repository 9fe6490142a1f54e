/*
 * Reads every row of the categories table into an ArrayList of Category objects.
 * CategoryDaoImpl.getAll builds it with a pooled RoomSQLiteQuery and passes it to w0_2.z. Each
 * call gets a cursor from w0_2.d0 with the DAO's database and this query, looks up five columns by
 * name, builds one Category per row, and closes the cursor in finally.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Category;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import k7.w0_2;

public final class AllCategoriesQuery implements Callable {
    public final CategoryDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public AllCategoriesQuery(CategoryDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    // the pooled query is released only when this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        String str;
        Cursor cursor = w0_2.d0(this.daoImpl.__db, this.query);
        try {
            // Column positions are looked up once by name before the loop and reused for every
            // row, so the column order of SELECT * does not matter here.
            int columnIndexOrThrow = w0_2.M(cursor, "name");
            int columnIndexOrThrow2 = w0_2.M(cursor, "color");
            int columnIndexOrThrow3 = w0_2.M(cursor, "image");
            int columnIndexOrThrow4 = w0_2.M(cursor, "id");
            int columnIndexOrThrow5 = w0_2.M(cursor, "canDelete");
            // The list is sized to the row count, so an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(columnIndexOrThrow)) {
                    str = null;
                } else {
                    str = cursor.getString(columnIndexOrThrow);
                }
                Integer num2 = null;
                Boolean canDelete = null;
                Integer valueOf = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                String string = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                // Unlike the other four columns, id has no null check and is read as a primitive
                // int.
                int i = cursor.getInt(columnIndexOrThrow4);
                // A NULL canDelete stays null; otherwise any nonzero value becomes true, so 1
                // gives true and 0 gives false.
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    num2 = Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                }
                if (num2 != null) {
                    canDelete = num2.intValue() != 0;
                }
                arrayList.add(new Category(str, valueOf, string, i, canDelete));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
