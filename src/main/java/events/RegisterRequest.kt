/*
 * Implements the (scope, continuation) function that a coroutine launch runs, wrapping the
 * register call in a suspend block started on the given continuation. The call goes through
 * request, so authEvents shows loading, then the body or a failure.
 */
package events

import app.repo.coroutine.registerCoroutine
import com.cyvelin.cashier.gen.ui.auth.register.RegisterViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.cyvelin.cashier.gen.model.netwrok.requests.RegisterRequest as RegisterBody

/**
 * Project class (missing from the first commit, written from its caller RegisterFragment): the
 * register screen's request, launched in the view model's scope. It registers the phone and the
 * device with the backend; the answer is saved by the repository and shown through the view
 * model's authEvents. The last argument is the unused completion of the compiled lambda.
 */
class RegisterRequest(
    private val viewModel: RegisterViewModel,
    private val deviceId: String?,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * startCoroutineUninterceptedOrReturn runs the block at once on the caller's thread and
     * returns COROUTINE_SUSPENDED if the block suspends, or else its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        viewModel.authEvents.request { viewModel.repository.registerCoroutine(RegisterBody(deviceId, phone)) }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
