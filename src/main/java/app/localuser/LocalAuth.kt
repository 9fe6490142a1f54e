package app.localuser

/**
 * The signed-in state kept under "Auth_Key" (token, verified flag, subscription status, push flag)
 * is the class LocalOrderState; LocalAuth is the name most callers give it.
 */
typealias LocalAuth = LocalOrderState
