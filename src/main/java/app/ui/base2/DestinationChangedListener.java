/*
 * Updates MainActivity's toolbar, bottom app bar and floating action button whenever navigation
 * moves to a new destination. It first makes all three visible, then branches on the destination
 * id. Cart and home get a print icon and one click listener, and edit gets an add icon and another
 * listener. editPager hides all three, orders and services hide only the button, and any other
 * destination hides the bottom bar and the button. Only the first two branches reach the shared
 * setOnClickListener at the end.
 */
package app.ui.base2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.base.ViewBindingActivity;
import app.ui.events.ClickRouter;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import verify.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ActivityMainBinding;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
   public final MainActivity activity;

   public DestinationChangedListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
      ViewBindingActivity host = this.activity;
      int defaultValue = MainActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(host, "this$0");
      Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      ActivityMainBinding binding = (ActivityMainBinding) host.getBinding();
      Intrinsics.checkNotNullExpressionValue(binding.toolbar, "binding.toolbar");
      // Visibility 0 is View.VISIBLE. Resetting everything first means a view hidden by the
      // previous destination comes back unless the new branch hides it again.
      binding.toolbar.setVisibility(0);
      binding = (ActivityMainBinding) host.getBinding();
      Intrinsics.checkNotNullExpressionValue(binding.bottomAppBar, "binding.bottomAppBar");
      binding.bottomAppBar.setVisibility(0);
      ((ActivityMainBinding) host.getBinding()).fab.show();
      int destinationId = destination.getId();
      View fab;
      View.OnClickListener listener;
      // Cart and home share the print-icon branch, so both get the same kind of click listener.
      if (destinationId == R.id.cartFragment || destinationId == R.id.homeFragment) {
         ((ActivityMainBinding) host.getBinding()).fab.setImageResource(R.drawable.ic_print);
         fab = ((ActivityMainBinding) host.getBinding()).fab;
         listener = new ClickHandler(9, host);
      } else if (destinationId == R.id.editFragment) {
         ((ActivityMainBinding) host.getBinding()).fab.setImageResource(R.drawable.ic_round_add_24);
         fab = ((ActivityMainBinding) host.getBinding()).fab;
         listener = new ClickRouter(7, host);
      } else if (destinationId == R.id.editPagerFragment) {
         binding = (ActivityMainBinding) host.getBinding();
         Intrinsics.checkNotNullExpressionValue(binding.toolbar, "binding.toolbar");
         // 8 is View.GONE, so the toolbar and bottom bar also give up their layout space instead
         // of just becoming invisible.
         binding.toolbar.setVisibility(8);
         binding = (ActivityMainBinding) host.getBinding();
         Intrinsics.checkNotNullExpressionValue(binding.bottomAppBar, "binding.bottomAppBar");
         binding.bottomAppBar.setVisibility(8);
         ((ActivityMainBinding) host.getBinding()).fab.hide();
         return;
      } else if (destinationId == R.id.ordersFragment || destinationId == R.id.servicesFragment) {
         ((ActivityMainBinding) host.getBinding()).fab.hide();
         return;
      } else {
         // Any destination id not listed above falls here: the toolbar stays visible while the
         // bottom bar and button are hidden.
         binding = (ActivityMainBinding) host.getBinding();
         Intrinsics.checkNotNullExpressionValue(binding.bottomAppBar, "binding.bottomAppBar");
         binding.bottomAppBar.setVisibility(8);
         ((ActivityMainBinding) host.getBinding()).fab.hide();
         return;
      }

      // Reached only from the cart/home and edit branches. The hiding branches return early, so
      // the button keeps its previous listener while hidden.
      fab.setOnClickListener(listener);
   }
}
