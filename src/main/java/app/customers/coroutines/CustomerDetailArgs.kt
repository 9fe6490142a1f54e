/*
 * Navigation directions for the action from the customers list to the customer detail screen,
 * carrying one User. A new Bundle is built each time arguments is read, with the user stored under
 * the key "user". Equality, hashing and toString depend only on that user.
 */
package app.customers.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.User
import java.io.Serializable

class CustomerDetailArgs (
  val user: User,
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // The check is made on the User class rather than on the instance. Parcelable is tried before
    // Serializable, so a class that implements both is stored as Parcelable. If it implements
    // neither, reading arguments throws.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(User::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = R.id.action_customersFragment_to_customerDetailFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerDetailArgs) return false
    if (this.user != other.user) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = user.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionCustomersFragmentToCustomerDetailFragment(user=" + user + ")"}
