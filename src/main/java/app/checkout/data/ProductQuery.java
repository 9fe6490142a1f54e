/*
 * Maps paged product rows by fixed column position, for queries that select ten product columns in
 * a set order. It needs no DAO because it reads no dates. The five columns it does not read are
 * passed to Product as null.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class ProductQuery extends LimitOffsetPagingSource<Product> {

    public ProductQuery(RoomSQLiteQuery inv, RoomDatabase db, String... strings) {
        super(inv, db, strings);
    }

    @Override
    public final ArrayList<Product> convertRows(Cursor cursor) {
        // Positions must follow the select list: name, price, barcode, category id, id, image,
        // order, trackQuantity, trackLowQuantity, purchasingPrice. This is the same layout
        // ProductListCallable expects.
        final int _cursorIndexOfName = 0;
        final int _cursorIndexOfPrice = 1;
        final int _cursorIndexOfBarcode = 2;
        final int _cursorIndexOfCategoryId = 3;
        final int _cursorIndexOfId = 4;
        final int _cursorIndexOfImage= 5;
        final int _cursorIndexOfOrder = 6;

        final int _cursorIndexOfTrackQuantity = 7;
        final int _cursorIndexOfTrackLowQuantity = 8;
        final int _cursorIndexOfPurchasingPrice = 9;

        final ArrayList<Product> result = new ArrayList<>(cursor.getCount());

        // The caller supplies and owns the cursor, and rows are consumed from its current
        // position.
        while (cursor.moveToNext()) {
            final Product item;

            final int
                    _tmpPrice,
                    _tmpCategoryId,
                    _tmpId,
                    _tmpOrder;

            final String
                    _tmpName,
                    _tmpImage,
                    _tmpBarcode;

            final Integer
                    _tmpTrackQuantity,
                    _tmpTrackLowQuantity,
                    _tmpPurchasingPrice;

            final Boolean
                    _tmpFinalTrackQuantity,
                    _tmpFinalTrackLowQuantity;

            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }

            _tmpPrice = cursor.getInt(_cursorIndexOfPrice);

            if (cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
            } else {
                _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
            }

            _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            _tmpId = cursor.getInt(_cursorIndexOfId);

            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }

            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);

            // NULL keeps the flag null, 0 becomes false, and any nonzero value such as 1 becomes
            // true.
            _tmpTrackQuantity = cursor.isNull(_cursorIndexOfTrackQuantity)
                    ? null : cursor.getInt(_cursorIndexOfTrackQuantity);

            if (_tmpTrackQuantity == null) {
                _tmpFinalTrackQuantity = null;
            } else {
                _tmpFinalTrackQuantity = _tmpTrackQuantity != 0;
            }

            _tmpTrackLowQuantity = cursor.isNull(_cursorIndexOfTrackLowQuantity)
                    ? null : cursor.getInt(_cursorIndexOfTrackLowQuantity);

            if (_tmpTrackLowQuantity == null) {
                _tmpFinalTrackLowQuantity = null;
            } else {
                _tmpFinalTrackLowQuantity = _tmpTrackLowQuantity != 0;
            }

            // purchasingPrice stays nullable as an Integer, while price at position 1 is read as a
            // plain int.
            _tmpPurchasingPrice = cursor.isNull(_cursorIndexOfPurchasingPrice)
                    ? null : cursor.getInt(_cursorIndexOfPurchasingPrice);

            // color, quantity, lowQuantity, isDeleted and expireDate are passed as null because
            // this query does not select them.
            item = new Product(_tmpCategoryId, _tmpName, null, _tmpImage, _tmpPrice, _tmpPurchasingPrice,
                    null, _tmpFinalTrackQuantity, null, _tmpFinalTrackLowQuantity, null, null, _tmpBarcode,
                    _tmpOrder, _tmpId);

            result.add(item);
        }
        return result;
    }
}
