/*
 * Sealed, so Failure is the only kind of request error.
 */
package errors

/**
 * Errors that a request can end with; a failure carries the message the screen shows.
 */
sealed class Errors {
    /**
     * The message may be null.
     */
    class Failure(@JvmField val message: String?) : Errors()
}
