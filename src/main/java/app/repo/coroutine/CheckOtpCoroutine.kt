/*
 * Checks an OTP code; a 2xx response with a body posts LocalAuth to the store.
 */
package app.repo.coroutine

import com.cyvelin.cashier.gen.model.netwrok.requests.CodeRequest

suspend fun AuthRepo.checkOtpCoroutine(otpCode: String) = api.checkOtp(CodeRequest(otpCode)).apply {
    if (raw().code in 200..299) body()?.let { auth ->
        store.post(LocalAuth(auth))
    }
}
