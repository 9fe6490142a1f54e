/*
 * Sits between the application component and each activity component. The entry-point interfaces
 * it implements are how Hilt's managers ask it for activityComponentBuilder and for the retained
 * lifecycle. Both are abstract, so a concrete subclass decides how activity components are built
 * and when the retained lifecycle ends.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes of an activity: it builds the activity
 * components and owns the retained lifecycle.
 */
public abstract class ActivityRetainedComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract DaggerAppComponent.ActivityComponentBuilder activityComponentBuilder();

    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
