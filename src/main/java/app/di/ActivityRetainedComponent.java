package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The component that outlives configuration changes of an activity: it builds the activity
 * components and owns the retained lifecycle.
 */
public abstract class ActivityRetainedComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent {

    public abstract DaggerAppComponent.ActivityComponentBuilder activityComponentBuilder();

    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
