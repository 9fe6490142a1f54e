/*
 * Maps cursor rows to full Product objects for a LimitOffsetPagingSource, reading all fifteen
 * columns by name; the query and table names come from the caller. Nullable columns become null,
 * and the three flag columns become Boolean from their integer value. expireDate goes through the
 * ProductDaoImpl's converter, which is why the DAO is kept. The caller supplies and owns the
 * cursor.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.ArrayList;
import java.util.Date;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import k7.w0_2;

public final class ProductListQuery extends LimitOffsetPagingSource<Product> {

    /**
     * Used only for dao.converter when reading expireDate.
     */
    public final ProductDaoImpl dao;

    public ProductListQuery(ProductDaoImpl dao, RoomSQLiteQuery query, RoomDatabase db, String... strings) {
        super(query, db, strings);
        this.dao = dao;
    }

    @Override
    public final ArrayList<Product> convertRows(Cursor cursor) {
        // Each index is found by column name, so the select may list these columns in any order.
        // "category_id" is spelled differently from the rest and must match the column exactly.
        final int _cursorIndexOfCategoryId = w0_2.M(cursor, "category_id");
        final int _cursorIndexOfName = w0_2.M(cursor, "name");
        final int _cursorIndexOfColor = w0_2.M(cursor, "color");
        final int _cursorIndexOfImage = w0_2.M(cursor, "image");
        final int _cursorIndexOfPrice = w0_2.M(cursor, "price");
        final int _cursorIndexOfPurchasingPrice = w0_2.M(cursor, "purchasingPrice");
        final int _cursorIndexOfQuantity = w0_2.M(cursor, "quantity");
        final int _cursorIndexOfTrackQuantity= w0_2.M(cursor, "trackQuantity");
        final int _cursorIndexOfLowQuantity = w0_2.M(cursor, "lowQuantity");
        final int _cursorIndexOfTrackLowQuantity = w0_2.M(cursor, "trackLowQuantity");
        final int _cursorIndexOfIsDeleted = w0_2.M(cursor, "isDeleted");
        final int _cursorIndexOfExpireDate = w0_2.M(cursor, "expireDate");
        final int _cursorIndexOfBarcode = w0_2.M(cursor, "barcode");
        final int _cursorIndexOfOrder = w0_2.M(cursor, "order");
        final int _cursorIndexOfId = w0_2.M(cursor, "id");
        // Capacity is set to the cursor's row count, so the list does not grow while it fills.
        final ArrayList<Product> _result = new ArrayList<Product>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Product _item;
            final int _tmpCategoryId;
            // Category id, price, order and id are read as plain ints with no null check, unlike
            // the nullable columns below.
            _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpColor;
            if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
            } else {
                _tmpColor = cursor.getInt(_cursorIndexOfColor);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = cursor.getInt(_cursorIndexOfPrice);
            final Integer _tmpPurchasingPrice;
            if (cursor.isNull(_cursorIndexOfPurchasingPrice)) {
                _tmpPurchasingPrice = null;
            } else {
                _tmpPurchasingPrice = cursor.getInt(_cursorIndexOfPurchasingPrice);
            }
            final Integer _tmpQuantity;
            if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
            } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
            }
            final Boolean _tmpTrackQuantity;
            // The flag is read as an Integer first so NULL stays distinct from 0: NULL gives null,
            // 0 gives false and 1 gives true.
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfTrackQuantity)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfTrackQuantity);
            }
            if (_tmp == null) {
                _tmpTrackQuantity = null;
            } else {
                _tmpTrackQuantity = _tmp != 0;
            }
            final Integer _tmpLowQuantity;
            if (cursor.isNull(_cursorIndexOfLowQuantity)) {
                _tmpLowQuantity = null;
            } else {
                _tmpLowQuantity = cursor.getInt(_cursorIndexOfLowQuantity);
            }
            final Boolean _tmpTrackLowQuantity;
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfTrackLowQuantity)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfTrackLowQuantity);
            }
            if (_tmp_1 == null) {
                _tmpTrackLowQuantity = null;
            } else {
                _tmpTrackLowQuantity = _tmp_1 != 0;
            }
            final Boolean _tmpIsDeleted;
            // isDeleted uses the same three-way mapping, so a NULL in that column yields null
            // rather than false.
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
                _tmpIsDeleted = null;
            } else {
                _tmpIsDeleted = _tmp_2 != 0;
            }
            final Date _tmpExpireDate;
            final Long _tmp_3;
            if (cursor.isNull(_cursorIndexOfExpireDate)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpireDate);
            }
            // J is called even when the column is NULL, in which case it receives null. Its
            // result, possibly null, becomes expireDate.
            _tmpExpireDate = dao.converter.J(_tmp_3);
            final String _tmpBarcode;
            if (cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
            } else {
                _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpOrder;
            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            // Arguments follow the Product constructor order: category id, name, color, image,
            // price, purchasing price, quantity, track flag, low quantity, low-quantity flag,
            // deleted flag, expire date, barcode, order, id.
            _item = new Product(_tmpCategoryId, _tmpName, _tmpColor, _tmpImage, _tmpPrice, _tmpPurchasingPrice, _tmpQuantity, _tmpTrackQuantity, _tmpLowQuantity, _tmpTrackLowQuantity, _tmpIsDeleted, _tmpExpireDate, _tmpBarcode, _tmpOrder, _tmpId);
            _result.add(_item);
        }
        return _result;
    }
}
