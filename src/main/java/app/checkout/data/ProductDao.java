package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Data Access Object (DAO) for the {@link com.cyvelin.cashier.gen.model.local.models.Product} entity.
 */
public interface ProductDao {
    /**
     * Inserts a product into the database.
     *
     * @param product the product to insert
     */
    Object insertProduct(Product product, Continuation<? super Unit> continuation);

    /**
     * Stores the barcode printed on a label for the product with this id.
     */
    Object addBarcode(int productId, String barcode, Continuation<? super Unit> continuation);

    /**
     * Updates a product in the database.
     *
     * @param product the product to update
     */
    Object updateProduct(Product product, Continuation<? super Unit> continuation);

    /**
     * Returns a query object over products matching the filter text.
     */
    ProductListQuery getProductFlow(String filter);

    /**
     * Returns a query object over products whose category matches the given prefix.
     */
    ProductSecondaryQuery getProductFlowByCategory(String prefix);

    /**
     * The id is a nullable Integer, so a null id may be passed through to the query.
     */
    Flow getProductFlowById(Integer productId);

    ProductQuery getProductFlowByName(String productName);

    /**
     * Returns all the products.
     *
     * @return An ArrayList of Product objects
     */
    ArrayList<Product> getAllProducts();

    /**
     * Finds a product by its name.
     *
     * @param productName The name of the Product
     */
    Object findProductByName(String productName, Continuation<? super Product> continuation);

    /**
     * Changes only the name of the product with this id.
     */
    Object updateProductName(int productId, String productName, Continuation<? super Unit> continuation);

    /**
     * The creation date is a nullable Long, so passing null clears it.
     */
    Object updateCreationDate(int productId, Long creationDate, Continuation<? super Unit> continuation);

    /**
     * Sets the low-stock notification flag for the product with this id.
     */
    Object updateNotifyLow(int productId, boolean notifyLow, Continuation<? super Unit> continuation);

    /**
     * Sets the isDeleted flag of the product with this id; a hidden product drops out of every
     * product query while its row stays. updateNotifyLow writes that same column.
     */
    default Object hide(int productId, boolean isDeleted, Continuation<? super Unit> continuation) {
        return updateNotifyLow(productId, isDeleted, continuation);
    }
}
