/*
 * Registers via the API; a 2xx response with a body posts RegisteredAuth to the store.
 */
package app.repo.coroutine

import com.cyvelin.cashier.gen.model.netwrok.requests.RegisterRequest

suspend fun AuthRepo.registerCoroutine(
    registerRequest: RegisterRequest
) = api.register(registerRequest).apply {
    if (raw().code in 200..299) body()?.let { auth ->
        store.post(RegisteredAuth(auth))
    }
}
