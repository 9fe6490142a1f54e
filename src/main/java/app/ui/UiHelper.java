package app.ui;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.m0_2;
import androidx.navigation.NavController;
import androidx.navigation.d_2;
import androidx.navigation.n_2;
import androidx.navigation.o_2;
import androidx.navigation.t_2;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.core.data.events.Event;

import ga.k_2;

import k7.w0_2;

import app.ui.base2.ObserverCallback;

import qa.l_2;

import ra.i_2;
import ra.j_2;

public final class UiHelper {
    /**
     * Shared slide transitions: right-in and left-out when navigating forward, left-in and
     * right-out when popping.
     */
    public static final t_2 slideNavOptions = new t_2(false, -1, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    public static final void navigateFromFragment(o_2 directions, androidx.fragment.app.o_2 fragment) {
        d_2 action;
        i_2.f(directions, "<this>");
        i_2.f(fragment, "fragment");
        int actionId = directions.b();
        // Looks up the action on the current destination first, then on the whole graph.
        NavController navController = w0_2.I(fragment);
        n_2 currentDestination = navController.d();
        d_2 currentAction = currentDestination != null ? currentDestination.g(actionId) : null;
        if (currentAction != null) {
            action = currentAction;
        } else {
            n_2 graph = navController.f();
            action = graph.g(actionId);
        }
        // An action id unknown to both the current destination and the graph is ignored rather
        // than throwing.
        if (action != null) {
            // Navigate only when not already at the action's destination
            if (currentDestination == null || currentDestination.s_3 != action.a) {
                t_2 navOptions = slideNavOptions;
                navController.h(directions.b(), directions.a(), navOptions);
            }
        }
    }

    /**
     * Same lookup and guard as navigateFromFragment, but uses the activity's controller.
     * Directions is not null-checked here.
     */
    public static final void navigateFromActivity(o_2 directions, MainActivity mainActivity) {
        d_2 action;
        i_2.f(mainActivity, "activity");
        int actionId = directions.b();
        NavController navController = mainActivity.getNavController();
        n_2 currentDestination = navController.d();
        d_2 currentAction = currentDestination != null ? currentDestination.g(actionId) : null;
        if (currentAction != null) {
            action = currentAction;
        } else {
            n_2 graph = navController.f();
            action = graph.g(actionId);
        }
        if (action != null) {
            // Navigate only when not already at the action's destination
            if (currentDestination == null || currentDestination.s_3 != action.a) {
                t_2 navOptions = slideNavOptions;
                navController.h(directions.b(), directions.a(), navOptions);
            }
        }
    }

    public static final <T> void observeEvent(androidx.fragment.app.o_2 fragment, String key, final l_2<? super T, k_2> onEvent) {
        m0_2 savedStateHandle;
        i_2.f(fragment, "<this>");
        NavController navController = w0_2.I(fragment);
        // Uses the last back stack entry. Returns without observing when the stack is empty or the
        // entry has no saved state handle.
        androidx.navigation.i_2 backStackEntry = navController.h.isEmpty() ? null : (androidx.navigation.i_2) navController.h.getLast();
        if (backStackEntry == null || (savedStateHandle = backStackEntry.a()) == null) {
            return;
        }
        Object stored = savedStateHandle.c.get(key);
        e0_2 liveData = stored instanceof e0_2 ? (e0_2) stored : null;
        // Reuses the live data already cached for this key. Otherwise it creates one, seeded with
        // any value already stored under the key so an event posted earlier still arrives, and
        // caches it.
        if (liveData == null) {
            liveData = savedStateHandle.a.containsKey(key) ? new m0_2.b_2(savedStateHandle, key, savedStateHandle.a.get(key)) : new m0_2.b_2(savedStateHandle, key);
            savedStateHandle.c.put(key, liveData);
        }
        // Tied to the view lifecycle, so observation ends when the fragment's view is destroyed.
        q0_2 viewLifecycleOwner = fragment.v();
        final class ObserverLambda extends j_2 implements l_2 {
            @Override
            public final Object r(Object obj) {
                Event event = (Event) obj;
                // Each Event hands out its content once; later deliveries get null and are
                // skipped.
                Object contentIfNotHandled = event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    onEvent.r((T) contentIfNotHandled);
                }
                return k_2.a;
            }

            public ObserverLambda() {
                super(1);
            }
        }
        ObserverLambda observerLambda = new ObserverLambda();
        liveData.d(viewLifecycleOwner, new ObserverCallback(observerLambda, 1));
    }

    public static final <T> void postEvent(androidx.fragment.app.o_2 fragment, String key, T value) {
        i_2.f(fragment, "<this>");
        // Writes into the entry returned by g(). Nothing is posted when that entry or its handle
        // is null. The value is wrapped in an Event so the receiver consumes it once.
        androidx.navigation.i_2 backStackEntry = w0_2.I(fragment).g();
        if (backStackEntry == null) {
            return;
        }
        m0_2 savedStateHandle = backStackEntry.a();
        if (savedStateHandle != null) {
            savedStateHandle.b(new Event(value), key);
        }
    }
}
