/*
 * Injects a BaseViewBindingActivity when its context becomes available, by casting the host's
 * generated component to ActivityComponent and calling inject once.
 */
package app.ui.base2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
   public final BaseViewBindingActivity host;

   public ActivityInjectionListener(BaseViewBindingActivity host) {
      this.host = host;
   }

   @Override
   public final void onContextAvailable(Context context) {
      BaseViewBindingActivity activity = this.host;
      // The host's flag is set before inject runs, so any later context-available callback on the
      // same activity skips injection.
      if (!activity.injected) {
         activity.injected = true;
         ActivityComponent component = (ActivityComponent) activity.generatedComponent();
         component.inject();
      }
   }
}
