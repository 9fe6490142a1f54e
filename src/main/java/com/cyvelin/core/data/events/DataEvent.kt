package com.cyvelin.core.data.events

import errors.Errors

/**
 * The state of a request as a screen shows it: loading, its data once it came, or its failure.
 */
data class DataEvent<out T>(
    val isLoading: Boolean = false,
    val data: T? = null,
    val error: Errors.Failure? = null
) {
    /** The data as the app's one-shot [Event], so a screen that observes again acts on it once. */
    val once: Event<out T?> = Event(data)
}
