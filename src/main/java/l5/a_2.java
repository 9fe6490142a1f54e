/*
 * Java entry points to Kotlin coroutine and string extensions. v always launches with
 * CoroutineStart.DEFAULT, so the block is scheduled at once; p gives an owner's lifecycle scope,
 * and z parses whole numbers.
 */
package l5;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers for launching coroutines from Java: launch in a scope, the lifecycle scope of an
 * owner, and a lenient number parse.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Launches block in scope. A null context means no extra context; the start and mask arguments
     * stand for the default start, which is the only one the callers use.
     */
    public static Job v(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // The given context is joined to the scope's own, and its elements win over the scope's.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static LifecycleCoroutineScope p(LifecycleOwner owner) {
        // That scope is cancelled when the owner's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Parses a whole number, or gives null when the text is not one. */
    public static Integer z(String text) {
        // E.g. 12 gives 12, while 12.5 and 3000000000 give null, the last because it is beyond Int
        // range.
        return StringsKt.toIntOrNull(text);
    }
}
