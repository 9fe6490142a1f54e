/*
 * This is the block a liveData builder runs: invoke makes the logout request inside the builder's
 * scope and hands its response to observers.
 */
package settingstasks

import androidx.lifecycle.LiveDataScope
import app.repo.coroutine.logoutCoroutine
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Written for the build: the live data block of the settings screen's log-out confirmation,
 * under the name ConfirmClickListener starts it by. It logs out with the backend, which
 * clears the stored preferences on a 2xx answer, and emits the backend's response once.
 */
class VerifyPinCoroutine(val viewModel: SettingsViewModel, c: Continuation<*>?) : suspend (LiveDataScope<Response<*>>) -> Unit {
    /**
     * The block emits exactly once per run, and emit suspends until the value reaches the live
     * data. Nothing here catches an exception thrown by logoutCoroutine.
     */
    override suspend fun invoke(scope: LiveDataScope<Response<*>>) = scope.emit(viewModel.repository.logoutCoroutine())
}
