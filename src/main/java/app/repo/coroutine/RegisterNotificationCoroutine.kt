/*
 * Registers a player id for notifications; a 2xx response with a body posts
 * NotificationRegistered.
 */
package app.repo.coroutine

import com.cyvelin.cashier.gen.model.netwrok.requests.PlayerId

suspend fun MainRepo.registerNotificationCoroutine(playerId: String) = api.registerNotification(PlayerId(playerId)).apply {
    if (raw().code in 200..299) body()?.let {
        store.post(NotificationRegistered)
    }
}
