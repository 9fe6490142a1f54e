/*
 * Has the same launch shape as SendCodeCoroutine. invoke starts a suspend block on the given
 * continuation, and that block hands the code check to events.request, which reports its course
 * through authEvents. The code to check is fixed when the object is built.
 */
package verify

import app.repo.coroutine.checkOtpCoroutine
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel
import events.request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Project class (missing from the first commit, written from its caller VerifyFragment): checks
 * the entered one-time code with the backend, launched in the view model's scope. A right code
 * signs the shop in (the repository saves it) and reaches the screen through authEvents. The last
 * argument is the unused completion of the compiled lambda.
 */
class SubmitCodeLambda(
    private val viewModel: VerifyViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The block runs on the calling thread until its first suspension, and invoke returns either
     * the suspended marker or the block's finished result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        viewModel.authEvents.request { viewModel.repository.checkOtpCoroutine(code) }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
