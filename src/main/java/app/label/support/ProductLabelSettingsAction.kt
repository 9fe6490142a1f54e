/*
 * Builds the navigation directions that open the label settings sheet for a chosen product,
 * packing that product into a Bundle under the key "product".
 */
package app.label.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.Product
import java.io.Serializable

/**
 * Navigation action from the product pick screen to the label settings sheet,
 * passing the picked product as the "product" argument.
 */
data class ProductLabelSettingsAction(val product: Product) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productPickFragment_to_labelSettingsSheet
    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable; a type implementing neither fails when the arguments are read, not when
            // the action is created.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionProductPickFragmentToLabelSettingsSheet(product=$product)"
}
