/*
 * Implements the product data-access interface over a Room database. Writes go through two entity
 * adapters and three shared single-column UPDATE statements. Reads bind a RoomSQLiteQuery against
 * the products table, then either map cursor rows straight into Product objects or hand the bound
 * statement to a query wrapper class. Each write runs in a callable that opens a transaction,
 * marks it successful only after its statement returns, and ends it in finally, so an exception
 * rolls the change back. Booleans are stored as 1, 0 or NULL, and every read skips rows whose
 * isDeleted is not 0.
 */
package app.checkout.data;

import static util.CoroutineKt.getColumnIndexOrThrow;
import static util.CoroutineKt.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import k7.w0_2;
import util.CoroutineKt;

/**
 * One instance builds its adapters and shared statements once in the constructor and reuses them
 * on every call, so all work goes through the same __db.
 */
public final class ProductDaoImpl implements ProductDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to; it also
   * supplies the begin, success and end calls that each write wraps around its statement.
   */
  public final RoomDatabase __db;

  /**
   * Built in the constructor; each insert call runs the INSERT from createQuery below with one
   * Product bound to it.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * Built in the constructor; each handle call runs the UPDATE from createQuery below for one
   * Product, matched by id.
   */
  public final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Shared UPDATE used by updateNotifyLow, acquired at the start of each call and released in its
   * finally block.
   */
  public final SetDeletedStatement setDeletedStatement;

  /**
   * Shared UPDATE used by updateProductName, and through it by addBarcode.
   */
  public final UpdateBarcodeStatement updateBarcodeStatement;

  /**
   * Shared UPDATE used by updateCreationDate.
   */
  public final UpdateExpireDateStatement updateExpireDateStatement;

  public final w0_2 converter = new w0_2();

  public ProductDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Placeholders 1 to 15 follow the column list in createQuery, so moving or adding a column
        // there means renumbering every bind here.
        final Product product = (Product) entity;
        // category_id, price, order and id are bound without a null check; every other column
        // binds NULL when its getter returns null.
        statement.bindLong(1, product.getCategoryId());
        if (product.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, product.getName());
        }
        if (product.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, product.getColor());
        }
        if (product.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, product.getImage());
        }
        statement.bindLong(5, product.getPrice());
        if (product.getPurchasingPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, product.getPurchasingPrice());
        }
        if (product.getQuantity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, product.getQuantity());
        }
        // A Boolean flag becomes 1 or 0, and a null Boolean stays NULL rather than 0, so a flag
        // that was never set still reads back as null instead of false.
        final Integer _tmpTrackQuantity;
        if (product.getTrackQuantity() == null) {
          _tmpTrackQuantity = null;
        } else {
          _tmpTrackQuantity = product.getTrackQuantity() ? 1 : 0;
        }
        if (_tmpTrackQuantity == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpTrackQuantity);
        }
        if (product.getLowQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, product.getLowQuantity());
        }
        final Integer _tmpTrackLowQuantity;
        if (product.getTrackLowQuantity() == null) {
          _tmpTrackLowQuantity = null;
        } else {
          _tmpTrackLowQuantity = product.getTrackLowQuantity() ? 1 : 0;
        }
        if (_tmpTrackLowQuantity == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmpTrackLowQuantity);
        }
        final Integer _tmpIsDeleted;
        if (product.isDeleted() == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = product.isDeleted() ? 1 : 0;
        }
        if (_tmpIsDeleted == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmpIsDeleted);
        }
        // The Date goes through CoroutineKt.toTimestamp, and a null result is stored as NULL in
        // expireDate.
        final Long _tmpExpireDate = CoroutineKt.toTimestamp(product.getExpireDate());
        if (_tmpExpireDate == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpExpireDate);
        }
        if (product.getBarcode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, product.getBarcode());
        }
        statement.bindLong(14, product.getOrder());
        // The id is bound last to fill the nullif(?, 0) placeholder at the end of the VALUES list.
        statement.bindLong(15, product.getId());
      }

      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Product with id 0 leaves the key for SQLite
        // to assign; an id of 42 is kept as given, and OR REPLACE makes it replace any row that
        // conflicts with it on a unique key.
        return "INSERT OR REPLACE INTO `products` (`category_id`,`name`,`color`,`image`,`price`,`purchasingPrice`,`quantity`,`trackQuantity`,`lowQuantity`,`trackLowQuantity`,`isDeleted`,`expireDate`,`barcode`,`order`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Binds the same fifteen values in the same order as the insert adapter, so a column
        // change has to be made in both bind methods and both queries.
        final Product product = (Product) entity;
        statement.bindLong(1, product.getCategoryId());
        if (product.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, product.getName());
        }
        if (product.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, product.getColor());
        }
        if (product.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, product.getImage());
        }
        statement.bindLong(5, product.getPrice());
        if (product.getPurchasingPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, product.getPurchasingPrice());
        }
        if (product.getQuantity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, product.getQuantity());
        }
        final Integer _tmpTrackQuantity;
        if (product.getTrackQuantity() == null) {
          _tmpTrackQuantity = null;
        } else {
          _tmpTrackQuantity = product.getTrackQuantity() ? 1 : 0;
        }
        if (_tmpTrackQuantity == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpTrackQuantity);
        }
        if (product.getLowQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, product.getLowQuantity());
        }
        final Integer _tmpTrackLowQuantity;
        if (product.getTrackLowQuantity() == null) {
          _tmpTrackLowQuantity = null;
        } else {
          _tmpTrackLowQuantity = product.getTrackLowQuantity() ? 1 : 0;
        }
        if (_tmpTrackLowQuantity == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmpTrackLowQuantity);
        }
        final Integer _tmpIsDeleted;
        if (product.isDeleted() == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = product.isDeleted() ? 1 : 0;
        }
        if (_tmpIsDeleted == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmpIsDeleted);
        }
        final Long _tmpExpireDate = CoroutineKt.toTimestamp(product.getExpireDate());
        if (_tmpExpireDate == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpExpireDate);
        }
        if (product.getBarcode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, product.getBarcode());
        }
        statement.bindLong(14, product.getOrder());
        // Position 15 writes id into the SET list; it carries the same value as the WHERE
        // placeholder, so the row's key never changes.
        statement.bindLong(15, product.getId());
        // the id is bound again for the WHERE clause
        statement.bindLong(16, product.getId());
      }

      @Override
      public String createQuery() {
        // A Product whose id matches no row updates nothing and raises no error; OR REPLACE only
        // takes effect when the new values clash with another row's unique constraint.
        return "UPDATE OR REPLACE `products` SET `category_id` = ?,`name` = ?,`color` = ?,`image` = ?,`price` = ?,`purchasingPrice` = ?,`quantity` = ?,`trackQuantity` = ?,`lowQuantity` = ?,`trackLowQuantity` = ?,`isDeleted` = ?,`expireDate` = ?,`barcode` = ?,`order` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    // Each of these wraps one fixed UPDATE, defined in its own class, that sets a single column by
    // id.
    this.setDeletedStatement = new SetDeletedStatement(__db);
    this.updateBarcodeStatement = new UpdateBarcodeStatement(__db);
    this.updateExpireDateStatement = new UpdateExpireDateStatement(__db);
  }

  @Override
  public Object insertProduct(final Product product, final Continuation<? super Unit> $completion) {
    return CoroutineKt.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally; if insert throws,
        // endTransaction in finally rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          insertAdapter.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the barcode column through the shared barcode statement, the same one that
   * updateProductName uses.
   */
  @Override
  public Object addBarcode(final int productId, final String barcode,
      final Continuation<? super Unit> $completion) {
    // A null barcode binds NULL and clears the column, and an id that matches no row leaves the
    // table unchanged.
    return updateProductName(productId, barcode, $completion);
  }

  @Override
  public Object updateProduct(final Product product, final Continuation<? super Unit> $completion) {
    return CoroutineKt.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and runs the UPDATE for this one product; a failure rolls back the same
          // way as in insertProduct.
          updateAdapter.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNotifyLow(final int productId, final boolean deleted,
      final Continuation<? super Unit> $completion) {
    return CoroutineKt.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Values are bound before the transaction begins: index 1 takes the flag as 1 or 0, and
        // index 2 takes the product id.
        final SupportSQLiteStatement _stmt = setDeletedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleted ? 1 : 0);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
          // Setting the flag to true hides the row from every read in this class, since each one
          // filters on isDeleted = 0; setting it to false makes the row visible again.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction, even when the update throws, and hands the compiled
          // statement back so the next call can reuse it.
          setDeletedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow getProductFlowById(final Integer categoryId) {
    // Selects only ten columns, so color, quantity, lowQuantity, isDeleted and expireDate are not
    // in the rows this query returns.
    final String _sql = "SELECT name,price,barcode,category_id,id,image,`order`,trackQuantity,trackLowQuantity,purchasingPrice FROM products WHERE category_id = ? and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and category_id = NULL is never true in SQL, so that query
    // returns no rows.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // The statement is not released here; it passes into ProductListCallable along with this DAO,
    // and products is named as the table the flow reads from.
    return CoroutineKt.createFlow(__db, new String[]{"products"}, new ProductListCallable(this, _statement));
  }

  @Override
  public ProductQuery getProductFlowByName(final String categoryId) {
    // Despite the parameter name, the bound text is matched against name, wrapped in % on both
    // sides: "ola" matches "Cola" and "Granola", and a % or _ in the input also acts as a
    // wildcard. A null argument makes the concatenation NULL, so no row matches.
    final String _sql = "SELECT name,price,barcode,category_id,id,image,`order`,trackQuantity,trackLowQuantity,purchasingPrice FROM products where name LIKE '%' || ? || '%' and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // ProductQuery receives the bound statement, the database and the table name; this method does
    // not release the statement.
    return new ProductQuery(_statement,__db,"products");
  }

  @Override
  public ProductSecondaryQuery getProductFlowByCategory(final String categoryId) {
    // Same name filter as getProductFlowByName, but SELECT * returns every column instead of the
    // ten listed there.
    final String _sql = "SELECT * FROM products where name LIKE '%' || ? || '%' and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return new ProductSecondaryQuery(this,_statement,__db,"products");
  }

  @Override
  public ProductListQuery getProductFlow(final String name) {
    // One search string is checked against both name and barcode: "123" matches a product named
    // "Pack 123" as well as one whose barcode contains 123. Rows with a NULL isDeleted also fail
    // the isDeleted = 0 test.
    final String _sql = "SELECT * FROM products where (name LIKE '%' || ? || '%' or barcode LIKE '%' || ? || '%') and  isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    // The same value fills both placeholders, one for the name test and one for the barcode test,
    // so the two binds must stay together.
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ProductListQuery(this,_statement,__db,"products");
  }

  @Override
  public Object findProductByName(final String name,
      final Continuation<? super Product> $completion) {
    // Despite the parameter name, the value is compared with barcode for an exact match, and LIMIT
    // 1 keeps only the first row when several products share a barcode.
    final String _sql = "SELECT * FROM products where barcode=? and isDeleted=0 Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    // The cancellation signal is passed to CoroutineKt.execute together with the callable that
    // runs the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineKt.execute(__db, _cancellationSignal, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        final Cursor _cursor = query(__db, _statement);
        try {
          // Column positions are looked up by name once, before any row is read, because SELECT *
          // does not fix their order in this code.
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImage = getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPurchasingPrice = getColumnIndexOrThrow(_cursor, "purchasingPrice");
          final int _cursorIndexOfQuantity = getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfTrackQuantity = getColumnIndexOrThrow(_cursor, "trackQuantity");
          final int _cursorIndexOfLowQuantity = getColumnIndexOrThrow(_cursor, "lowQuantity");
          final int _cursorIndexOfTrackLowQuantity = getColumnIndexOrThrow(_cursor, "trackLowQuantity");
          final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfExpireDate = getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfBarcode = getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final Product _result;
          // When no row matches, _result stays null and the caller receives null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpCategory_id;
            // category_id, price, order and id are read as plain int without a NULL check, unlike
            // the other columns.
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final Integer _tmpPurchasingPrice;
            if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
              _tmpPurchasingPrice = null;
            } else {
              _tmpPurchasingPrice = _cursor.getInt(_cursorIndexOfPurchasingPrice);
            }
            // The purchasing price passes through unchanged; only the local variable's name
            // differs.
            final Integer _tmp_purchasePrice;
            _tmp_purchasePrice = _tmpPurchasingPrice;
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpTrackQuantity;
            if (_cursor.isNull(_cursorIndexOfTrackQuantity)) {
              _tmpTrackQuantity = null;
            } else {
              _tmpTrackQuantity = _cursor.getInt(_cursorIndexOfTrackQuantity);
            }
            final Boolean _tmp_trackQuality;
            if (_tmpTrackQuantity == null) {
              _tmp_trackQuality = null;
            } else {
              // Any non-zero value reads as true, so a stored 2 becomes true and 0 becomes false,
              // while NULL stays null.
              _tmp_trackQuality = _tmpTrackQuantity != 0;
            }
            final Integer _tmpLowQuantity;
            if (_cursor.isNull(_cursorIndexOfLowQuantity)) {
              _tmpLowQuantity = null;
            } else {
              _tmpLowQuantity = _cursor.getInt(_cursorIndexOfLowQuantity);
            }
            final Integer _tmpTrackLowQuantity;
            if (_cursor.isNull(_cursorIndexOfTrackLowQuantity)) {
              _tmpTrackLowQuantity = null;
            } else {
              _tmpTrackLowQuantity = _cursor.getInt(_cursorIndexOfTrackLowQuantity);
            }
            final Boolean _tmp_trackLowQltyNotification;
            if (_tmpTrackLowQuantity == null) {
              _tmp_trackLowQltyNotification = null;
            } else {
              _tmp_trackLowQltyNotification = _tmpTrackLowQuantity != 0;
            }
            final Integer _tmpIsDeleted;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmp_isDeleted;
            if (_tmpIsDeleted == null) {
              _tmp_isDeleted = null;
            } else {
              _tmp_isDeleted = _tmpIsDeleted != 0;
            }
            final Long _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            }
            final Date _tmp_expireDate;
            // The stored Long, or null when the column was NULL, is turned back into a Date by
            // CoroutineKt.toDate.
            _tmp_expireDate = CoroutineKt.toDate(_tmpExpireDate);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor arguments follow the table's column order, the same order in which both
            // adapters bind their values.
            _result = new Product(_tmpCategory_id,_tmpName,_tmpColor,_tmpImage,_tmpPrice,_tmp_purchasePrice,_tmpQuantity,_tmp_trackQuality,_tmpLowQuantity,_tmp_trackLowQltyNotification,_tmp_isDeleted,_tmp_expireDate,_tmpBarcode,_tmpOrder,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen on the found path, the not-found
          // path and when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public ArrayList<Product> getAllProducts() {
    // Returns only products that are not deleted and have an expiry date; calling
    // updateCreationDate with a null date drops a product from this list.
    final String _sql = "SELECT * FROM products where expireDate is not null and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Runs synchronously on the caller's thread; the assert rejects a call made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(__db, _statement);
    try {
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImage = getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPurchasingPrice = getColumnIndexOrThrow(_cursor, "purchasingPrice");
      final int _cursorIndexOfQuantity = getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTrackQuantity = getColumnIndexOrThrow(_cursor, "trackQuantity");
      final int _cursorIndexOfLowQuantity = getColumnIndexOrThrow(_cursor, "lowQuantity");
      final int _cursorIndexOfTrackLowQuantity = getColumnIndexOrThrow(_cursor, "trackLowQuantity");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExpireDate = getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfBarcode = getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final ArrayList<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final Integer _tmpPurchasingPrice;
        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
          _tmpPurchasingPrice = null;
        } else {
          _tmpPurchasingPrice = _cursor.getInt(_cursorIndexOfPurchasingPrice);
        }
        final Integer _tmp_purchasePrice;
        _tmp_purchasePrice = _tmpPurchasingPrice;
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Integer _tmpTrackQuantity;
        if (_cursor.isNull(_cursorIndexOfTrackQuantity)) {
          _tmpTrackQuantity = null;
        } else {
          _tmpTrackQuantity = _cursor.getInt(_cursorIndexOfTrackQuantity);
        }
        final Boolean _tmp_trackQuality;
        if (_tmpTrackQuantity == null) {
          _tmp_trackQuality = null;
        } else {
          _tmp_trackQuality = _tmpTrackQuantity != 0;
        }
        final Integer _tmpLowQuantity;
        if (_cursor.isNull(_cursorIndexOfLowQuantity)) {
          _tmpLowQuantity = null;
        } else {
          _tmpLowQuantity = _cursor.getInt(_cursorIndexOfLowQuantity);
        }
        final Integer _tmpTrackLowQuantity;
        if (_cursor.isNull(_cursorIndexOfTrackLowQuantity)) {
          _tmpTrackLowQuantity = null;
        } else {
          _tmpTrackLowQuantity = _cursor.getInt(_cursorIndexOfTrackLowQuantity);
        }
        final Boolean _tmp_trackLowQltyNotification;
        if (_tmpTrackLowQuantity == null) {
          _tmp_trackLowQltyNotification = null;
        } else {
          _tmp_trackLowQltyNotification = _tmpTrackLowQuantity != 0;
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmp_isDeleted;
        if (_tmpIsDeleted == null) {
          _tmp_isDeleted = null;
        } else {
          _tmp_isDeleted = _tmpIsDeleted != 0;
        }
        final Long _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        final Date _tmp_expireDate;
        _tmp_expireDate = CoroutineKt.toDate(_tmpExpireDate);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The fields map from each row exactly as in findProductByName, one Product per row, in
        // cursor order.
        _item = new Product(_tmpCategory_id,_tmpName,_tmpColor,_tmpImage,_tmpPrice,_tmp_purchasePrice,_tmpQuantity,_tmp_trackQuality,_tmpLowQuantity,_tmp_trackLowQltyNotification,_tmp_isDeleted,_tmp_expireDate,_tmpBarcode,_tmpOrder,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed in finally, so an exception thrown while mapping still
      // releases them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateProductName(final int productId, final String productName,
      final Continuation<? super Unit> $completion) {
    return CoroutineKt.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Despite the method name, this statement writes the barcode column: index 1 takes
        // productName, bound as NULL when it is null, and index 2 takes the id.
        final SupportSQLiteStatement _stmt = updateBarcodeStatement.acquire();
        int _argIndex = 1;
        if (productName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
          // The affected-row count returned here is ignored, so an id that matches no row
          // completes without any signal.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, on success and on failure, so
          // the next call can reuse it.
          updateBarcodeStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCreationDate(final int productId, final Long date,
      final Continuation<? super Unit> $completion) {
    return CoroutineKt.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The Long goes into expireDate exactly as given, with no toTimestamp conversion, and
        // reads convert it back through toDate like any other stored value.
        final SupportSQLiteStatement _stmt = updateExpireDateStatement.acquire();
        int _argIndex = 1;
        // A null date clears expireDate, which also removes the product from the results of
        // getAllProducts.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, date);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally after endTransaction, on success and on failure, like the other
          // shared statements.
          updateExpireDateStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
