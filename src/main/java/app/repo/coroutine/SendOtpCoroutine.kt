/*
 * Requests an OTP via the API and returns its response unchanged.
 */
package app.repo.coroutine

suspend fun AuthRepo.sendOtpCoroutine() = api.sendOtp()
