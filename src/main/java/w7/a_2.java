/*
 * Static one-line forwarders to Dagger, lifecycle and Kotlin collection helpers, with no state.
 */
package w7;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import dagger.internal.Preconditions;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers: the provider null check of the graph, a flow as live data, and list building.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Returns instance unchanged, or throws NullPointerException if a provides method returned
     * null.
     */
    public static <T> T j(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /**
     * The live data collects the flow while it has active observers.
     */
    public static <T> LiveData<T> i(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /**
     * An empty array gives the shared empty list. Otherwise the result is a fixed-size view backed
     * by the array, so later writes to the array show through the list.
     */
    public static <T> List<T> z(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Always throws ArithmeticException.
     */
    public static void N() {
        CollectionsKt.throwIndexOverflow();
    }
}
