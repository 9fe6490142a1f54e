/*
 * Base for controllers that each watch one device condition and tell a WorkConstraintsTracker
 * which work specs may run. A subclass chooses the specs it applies to (hasConstraint) and decides
 * when a state blocks them (isConstrained). replaceWorkSpecs stores the matching ids and joins or
 * leaves the shared ConstraintTracker's listener set. The tracker starts tracking for its first
 * listener and stops when the last one leaves. onStateChanged stores each new state and reports it
 * to the listener.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.Collection;

import constraints.ConstraintsCallback;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;
import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;

public abstract class ConstraintController<T> implements ConstraintsCallback<T> {
    /**
     * Latest state received; it is null until the first onStateChanged call, and notifyListener
     * treats null as not met.
     */
    public T currentState;
    /**
     * Must be a WorkConstraintsTracker when set, since notifyListener casts it to that class.
     */
    public ConstraintListener listener;
    public ConstraintTracker<T> tracker;
    /**
     * Ids of specs that need this condition; each replaceWorkSpecs call replaces the whole list.
     */
    public final ArrayList workSpecIds = new ArrayList<>();

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T state);

    public interface ConstraintListener {
    }

    public ConstraintController(ConstraintTracker<T> constraintTracker) {
        this.tracker = constraintTracker;
    }

    @Override
    public final void onStateChanged(T state) {
        this.currentState = state;
        notifyListener(this.listener, state);
    }

    public final void replaceWorkSpecs(Collection collection) {
        // Clearing first means specs left out of the new collection are no longer reported.
        this.workSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) collection) {
            if (hasConstraint(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With no matching spec the controller leaves the tracker; tracking stops only when this
        // removal empties the listener set.
        if (this.workSpecIds.isEmpty()) {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // add returns false when this controller is already registered, so a repeat call
                // skips the report here and relies on the notify at the end.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // A newly added controller gets the tracker's current state at once, and
                    // onStateChanged also reports it.
                    onStateChanged(constraintTracker.currentState);
                }
            }
        }
        // Reports again with the stored state; when the id list is empty or no listener is set,
        // notifyListener does nothing.
        notifyListener(this.listener, this.currentState);
    }

    public final void notifyListener(ConstraintListener constraintListener, T state) {
        if (!this.workSpecIds.isEmpty() && constraintListener != null) {
            // Example: ids are [a, b], the state is not constrained, and only a passes
            // areAllConstraintsMet, so onAllConstraintsMet gets [a]. If the state is null or
            // constrained, both a and b go to onAllConstraintsNotMet.
            if (state != null && !isConstrained(state)) {
                ArrayList ids = this.workSpecIds;
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintListener;
                synchronized (workConstraintsTracker.lock) {
                    ArrayList<String> metIds = new ArrayList<>();
                    for (String id : (ArrayList<String>) ids) {
                        // This check covers the other controllers too, so a spec passes only when
                        // no condition blocks it.
                        if (workConstraintsTracker.areAllConstraintsMet(id)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", id));
                            metIds.add(id);
                        }
                    }
                    WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                    // With no callback set, nothing is reported, but the lock is still taken and
                    // released.
                    if (workConstraintsCallback != null) {
                        workConstraintsCallback.onAllConstraintsMet(metIds);
                    }
                }
                return;
            }
            ArrayList unmetIds = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) constraintListener;
            synchronized (workConstraintsTracker2.lock) {
                WorkConstraintsCallback workConstraintsCallback3 = workConstraintsTracker2.callback;
                if (workConstraintsCallback3 != null) {
                    workConstraintsCallback3.onAllConstraintsNotMet(unmetIds);
                }
            }
        }
    }
}
