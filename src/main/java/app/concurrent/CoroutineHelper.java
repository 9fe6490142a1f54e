/*
 * Passes launch and lifecycleScope straight to l5.a_2.v and l5.a_2.p with every argument
 * unchanged, so both return whatever those methods return.
 */
package app.concurrent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Holder class written from its callers (the cart's handlers): the coroutine launch of the
 * kotlinx-coroutines library and the lifecycle scope of an owner, as Java calls them. It hands on
 * to l5.a_2, which does the same for the other screens.
 */
public final class CoroutineHelper {

    private CoroutineHelper() {
    }

    /** Launches block in scope with the default start; the int arguments are the default masks. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // The start and mask ints are passed on as given; nothing here checks them.
        return l5.a_2.v(scope, context, start, block, mask);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        // The scope is tied to the owner's lifecycle, so coroutines launched in it are cancelled
        // when that lifecycle is destroyed.
        return l5.a_2.p(owner);
    }
}
