package app.ui.base2;

import com.cyvelin.cashier.gen.ui.main.MainActivity;

import contextaware.ContextAvailableCallback;

/**
 * Injects the host activity once, when its context first becomes available.
 */
public final class ActivityInjectionListener implements ContextAvailableCallback {
   public final BaseViewBindingActivity host;

   public ActivityInjectionListener(BaseViewBindingActivity host) {
      this.host = host;
   }

   @Override
   public final void injectIfNeeded() {
      BaseViewBindingActivity activity = this.host;
      // The injected flag keeps repeated context callbacks from injecting twice.
      if (!activity.injected) {
         activity.injected = true;
         ActivityComponent component = (ActivityComponent) activity.getComponent();
         // The cast throws ClassCastException for any host that is not a MainActivity.
         MainActivity mainActivity = (MainActivity) activity;
         component.inject();
      }
   }
}
