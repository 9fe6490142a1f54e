/*
 * Reads getDebitCount from the repository and emits that number into the given LiveData builder
 * scope.
 */
package app.cashier.users

import androidx.lifecycle.LiveDataScope
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel

suspend fun totalNetDebit(viewModel: DebitsViewModel, liveData: LiveDataScope<Int>) {
    val total = viewModel.repository.debits.getDebitCount()
    liveData.emit(total)
}
