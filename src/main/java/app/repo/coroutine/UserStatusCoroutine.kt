/*
 * Fetches user status; a 2xx response with a body posts UserStatusChanged.
 */
package app.repo.coroutine

suspend fun MainRepo.userStatusCoroutine() = api.getUserStatus().apply {
    if (raw().code in 200..299) body()?.let { userStatus ->
        store.post(UserStatusChanged(userStatus))
    }
}
