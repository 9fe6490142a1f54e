/*
 * Turns each debts action into an object that is itself a suspend function of its scope, so Java
 * code can hand it to a launch or liveData builder. invoke makes one call to the matching function
 * of this package, using the values given at construction. Only the net-debt block uses its scope,
 * and it passes that scope on so totalNetDebit can emit. The Continuation argument is neither
 * stored nor read, so callers pass null.
 */
package app.cashier.users

import androidx.lifecycle.LiveDataScope
import com.cyvelin.cashier.gen.model.local.models.Debit
import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Written for the build: the launch blocks that the debts screens start from Java as
 * `new XCoroutine(..., null)`. Each one runs the suspend function of this package that does the
 * work; the trailing continuation argument of those call sites is not used.
 */

/** Saves a new debtor; started by the add-user sheet. */
class AddUserCoroutine(val viewModel: DebitsViewModel, val user: User, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The user is held by reference, so any change made to that object before the block runs is
     * what addUser receives.
     */
    override suspend fun invoke(scope: CoroutineScope) = addUser(viewModel, user)
}

/** Saves the edited debtor; started by the add-user sheet in edit mode. */
class UpdateUserCoroutine(val viewModel: DebitsViewModel, val user: User, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateUser(viewModel, user)
}

/** Records a debit or a payment; started by the add-debit sheet. */
class AddDebitCoroutine(val viewModel: DebitsViewModel, val debit: Debit, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addDebit(viewModel, debit)
}

/** Settles all of one user's debts; started by the debits screen's confirm dialog. */
class PayAllDebitsCoroutine(val viewModel: DebitsViewModel, val userId: Int, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = payAllDebits(viewModel, userId)
}

/** The live data block that emits the total net debt of all users once. */
class TotalNetDebitCoroutine(val viewModel: DebitsViewModel, c: Continuation<*>?) : suspend (LiveDataScope<Int>) -> Unit {
    /**
     * Nothing is emitted here; whatever the live data shows comes from totalNetDebit's emits on
     * this scope.
     */
    override suspend fun invoke(scope: LiveDataScope<Int>) = totalNetDebit(viewModel, scope)
}
