/*
 * Navigation directions that carry a User to the debits screen: actionId selects the navigation
 * action, and each read of arguments builds a new Bundle holding the user under the key "user".
 */
package app.cashier.users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.User
import java.io.Serializable

data class UserToDebitsArgs(
    val user: User
) : NavDirections {
    override val actionId: Int = R.id.action_userFragment_to_debitsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the Bundle write from User's class; Parcelable is checked first, so a type
            // implementing both is stored as Parcelable.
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

    override fun toString(): String = "ActionUserFragmentToDebitsFragment(user=" + user + ')'
}
