package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.core.data.events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import k7.w0_2;

public final class UiHelper {
    /**
     * Shared slide transitions: right-in and left-out when navigating forward, left-in and
     * right-out when popping.
     */
    public static final NavOptions slideNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();

    public static final void navigateFromFragment(NavDirections directions, Fragment fragment) {
        NavAction action;
        Intrinsics.checkNotNullParameter(directions, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        int actionId = directions.getActionId();
        // Looks up the action on the current destination first, then on the whole graph.
        NavController navController = w0_2.I(fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        NavAction currentAction = currentDestination != null ? currentDestination.getAction(actionId) : null;
        if (currentAction != null) {
            action = currentAction;
        } else {
            NavDestination graph = navController.getGraph();
            action = graph.getAction(actionId);
        }
        // An action id unknown to both the current destination and the graph is ignored rather
        // than throwing.
        if (action != null) {
            // Navigate only when not already at the action's destination
            if (currentDestination == null || currentDestination.getId() != action.getDestinationId()) {
                NavOptions navOptions = slideNavOptions;
                navController.navigate(directions.getActionId(), directions.getArguments(), navOptions);
            }
        }
    }

    /**
     * Same lookup and guard as navigateFromFragment, but uses the activity's controller.
     * Directions is not null-checked here.
     */
    public static final void navigateFromActivity(NavDirections directions, Activity mainActivity) {
        NavAction action;
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        int actionId = directions.getActionId();
        NavController navController = Navigation.findNavController(mainActivity, R.id.fragment_container_view);
        NavDestination currentDestination = navController.getCurrentDestination();
        NavAction currentAction = currentDestination != null ? currentDestination.getAction(actionId) : null;
        if (currentAction != null) {
            action = currentAction;
        } else {
            NavDestination graph = navController.getGraph();
            action = graph.getAction(actionId);
        }
        if (action != null) {
            // Navigate only when not already at the action's destination
            if (currentDestination == null || currentDestination.getId() != action.getDestinationId()) {
                NavOptions navOptions = slideNavOptions;
                navController.navigate(directions.getActionId(), directions.getArguments(), navOptions);
            }
        }
    }

    public static final <T> void observeEvent(Fragment fragment, String key, final Function1<? super T, Unit> onEvent) {
        SavedStateHandle savedStateHandle;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController navController = w0_2.I(fragment);
        // Uses the last back stack entry. Returns without observing when the stack is empty or the
        // entry has no saved state handle.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry == null || (savedStateHandle = backStackEntry.getSavedStateHandle()) == null) {
            return;
        }
        // Reuses the live data already cached for this key. Otherwise it creates one, seeded with
        // any value already stored under the key so an event posted earlier still arrives, and
        // caches it.
        MutableLiveData<Event<T>> liveData = savedStateHandle.getLiveData(key);
        // Tied to the view lifecycle, so observation ends when the fragment's view is destroyed.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        final class ObserverLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Event event = (Event) obj;
                // Each Event hands out its content once; later deliveries get null and are
                // skipped.
                Object contentIfNotHandled = event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    onEvent.invoke((T) contentIfNotHandled);
                }
                return Unit.INSTANCE;
            }

            public ObserverLambda() {
                super(1);
            }
        }
        ObserverLambda observerLambda = new ObserverLambda();
        liveData.observe(viewLifecycleOwner, observerLambda::invoke);
    }

    public static final <T> void postEvent(Fragment fragment, String key, T value) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Writes into the previous back stack entry. Nothing is posted when that entry or its handle
        // is null. The value is wrapped in an Event so the receiver consumes it once.
        NavBackStackEntry backStackEntry = w0_2.I(fragment).getPreviousBackStackEntry();
        if (backStackEntry == null) {
            return;
        }
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
            savedStateHandle.set(key, new Event(value));
        }
    }

    /**
     * Navigates from the fragment with the shared slide animations, as navigateFromFragment does.
     */
    public static void navigate(NavDirections directions, Fragment fragment) {
        navigateFromFragment(directions, fragment);
    }

    /**
     * Opens a dialog or sheet destination from the fragment, as navigateFromFragment does.
     */
    public static void showDialogFromFragment(NavDirections directions, Fragment fragment) {
        navigateFromFragment(directions, fragment);
    }

    /**
     * Opens a dialog or sheet destination from MainActivity, as navigateFromActivity does.
     */
    public static void showDialogFromActivity(NavDirections directions, Activity activity) {
        navigateFromActivity(directions, activity);
    }

    /**
     * Hands a result back to the screen below this one, as postEvent does.
     */
    public static <T> void setResult(Fragment fragment, String key, T value) {
        postEvent(fragment, key, value);
    }

    /**
     * Hands a result back to the screen below this one, as postEvent does.
     */
    public static <T> void setNavigationResult(Fragment fragment, String key, T value) {
        postEvent(fragment, key, value);
    }

    /**
     * Receives each result handed back under key once, as observeEvent does.
     */
    public static <T> void listen(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        observeEvent(fragment, key, onResult);
    }

    /**
     * Receives each result handed back under key once, as observeEvent does.
     */
    public static <T> void observeResult(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        observeEvent(fragment, key, onResult);
    }

    /**
     * Receives each result handed back under key once, as observeEvent does.
     */
    public static <T> void setResultListener(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        observeEvent(fragment, key, onResult);
    }

    /**
     * Receives each result handed back under key once, as observeEvent does.
     */
    public static <T> void listenForResult(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        observeEvent(fragment, key, onResult);
    }
}
