/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing each changed value to
 * that function unchanged.
 */
package app.ui.base2;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer {
   /**
    * Only selects the switch branch; any value other than 0 takes the default branch.
    */
   public final int kind;
   public final Function1 callback;

   public ObserverCallback(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object value) {
      // Every kind forwards the value to the callback; kind 0 also touches MainActivity's static state.
      switch (this.kind) {
         case 0: {
            Function1 target = this.callback;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            // Throws if the callback is null, so a null callback is only detected at the first
            // change, not at construction.
            Intrinsics.checkNotNullParameter(target, "$tmp0");
            target.invoke(value);
            return;
         }
         default: {
            Function1 target = this.callback;
            Intrinsics.checkNotNullParameter(target, "$tmp0");
            target.invoke(value);
            return;
         }
      }
   }
}
