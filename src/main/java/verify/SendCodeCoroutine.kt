/*
 * Each object has the shape of a compiled coroutine lambda: the launcher calls invoke with a scope
 * and a continuation, and invoke starts a suspend block on that continuation. The resend flag
 * decides whether the send is reported through messageEvents or done silently. StartVerifyLambda
 * adds nothing and only gives the class the name its caller uses.
 */
package verify

import app.repo.coroutine.sendOtpCoroutine
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel
import events.request
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Project class (missing from the first commit, written from its callers VerifyFragment and
 * ClickHandler): asks the backend to send the one-time code to the registered phone, launched in
 * the view model's scope. With resend true (the resend link) the course of the request is shown
 * through messageEvents; the first send, when the screen opens, is silent, so the resend link
 * stays as its timer leaves it. The last argument is the unused completion of the compiled lambda.
 */
open class SendCodeCoroutine(
    private val viewModel: VerifyViewModel,
    private val resend: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The block runs on the calling thread until its first suspension. invoke then returns the
     * suspended marker, or returns Unit if the block finished without suspending, which is the
     * contract the launcher expects.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        // request receives the call as a block, so request, not this class, decides how loading,
        // success and failure reach messageEvents.
        if (resend) viewModel.messageEvents.request { viewModel.repository.sendOtpCoroutine() }
        // A first send that can't reach the backend is left to the resend link.
        else try { viewModel.repository.sendOtpCoroutine() } catch (e: IOException) { }
        // Both branches end with Unit, which matches the Continuation<Unit> the block resumes.
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The first send of the code, when the verify screen is created; VerifyFragment's name for it. */
class StartVerifyLambda(viewModel: VerifyViewModel, resend: Boolean, completion: Continuation<*>?) :
    SendCodeCoroutine(viewModel, resend, completion)
