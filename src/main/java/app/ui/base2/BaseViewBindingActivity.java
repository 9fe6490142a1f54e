/*
 * Base activity that connects a view-binding activity to Hilt. Its constructor registers a
 * context-available listener that injects the activity. The component manager is created lazily on
 * first request. The default view-model factory is wrapped with Hilt's activity factory.
 */
package app.ui.base2;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Read and set by ActivityInjectionListener to keep injection from running twice.
    */
   public boolean injected = false;

   public BaseViewBindingActivity() {
      addOnContextAvailableListener(new ActivityInjectionListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked check see a published
      // manager, and the second check inside the lock means concurrent first calls create only one
      // manager.
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
