/*
 * Static Java entry points to two Kotlin standard-library functions: closing a resource at the end
 * of a use block, and making a one-element list.
 */
package util;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Holder class: two Kotlin standard-library calls that the shrunk build merged under one name. Each
 * member calls the standard library itself.
 */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    /** Closes the resource; a failure while closing is added to cause, if there is one. */
    public static void closeFinally(final Closeable closeable, final Throwable cause) {
        // A null closeable does nothing. With a null cause, a failure while closing propagates as
        // thrown.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** A list holding only the given element. */
    public static <T> List<T> listOf(final T element) {
        // The list cannot be modified; add or set on it throws UnsupportedOperationException.
        return CollectionsKt.listOf(element);
    }
}
