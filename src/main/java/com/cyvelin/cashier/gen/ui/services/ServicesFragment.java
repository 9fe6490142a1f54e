/*
 * Shows the view model's service list as a grid of tappable cards. The constructor ties the
 * fragment to a ServicesViewModel held in a ViewModelLazy whose store is this fragment's own,
 * reached through ServicesFragmentOwnerProducer and ServicesFragmentViewModelStoreProducer. B may
 * insert a barcode entry into the shared services list on certain device models. P then walks that
 * list, builds one ServiceCardView per entry and adds each to the grid from ScrollGridBinding. The
 * list is the only state the two share, so an entry added after P has run gets no card until P
 * runs again.
 */
package com.cyvelin.cashier.gen.ui.services;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;

import app.adapters.ItemClickListener;
import app.model.Service;
import app.parcel.ViewInflater;
import app.ui.services.BindingHiltFragment;
import app.ui.services.PinResultHandler;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.UiHelper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.ScrollGridBinding;
import com.cyvelin.cashier.gen.databinding.ServiceCardBinding;

import widget.ServiceCardView;

public final class ServicesFragment extends BindingHiltFragment {
    public static final int DEFAULT_VALUE;
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServicesFragment() {
        ServicesFragmentOwnerProducer ownerProducer = new ServicesFragmentOwnerProducer(this);
        // The store comes from this fragment itself, so the view model is kept in this fragment's
        // own ViewModelStore.
        this.viewModelLazy = l_2.h(this, Reflection.getOrCreateKotlinClass(ServicesViewModel.class),
                new ServicesFragmentViewModelStoreProducer(ownerProducer));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ScrollGridBinding> getBindingInflater() {
        return ServicesFragmentInflater.INSTANCE;
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // The barcode picker is only offered on these SUNMI devices
        if (w7.a_2.z(new String[]{"V2_PRO", "V2s_STGL"}).contains(Build.MODEL)
                && Intrinsics.areEqual(Build.BRAND, "SUNMI") && !hasBarcodeService()) {
            // Inserts at index 4, so the list must already hold at least four entries; the view
            // model starts with seven. It runs in B, but only adds when the view model does not
            // already hold the barcode entry.
            getViewModel().services.add(4, new Service(R.string.label, R.drawable.ic_barcode,
                    new ActionOnlyNavDirections(R.id.action_servicesFragment_to_productPickFragment), false));
        }
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        int i = 0;
        // The loop keeps its own index i because the margins below depend on whether the position
        // is even or odd.
        for (Object obj : getViewModel().services) {
            int nextIndex = i + 1;
            // i only goes negative after int overflow; that branch calls w7.a_2.N() and then ends
            // with throw null, which raises a NullPointerException.
            if (i < 0) {
                w7.a_2.N();
                throw null;
            }
            Service service = (Service) obj;

            // A new card is made for every service each time P runs; the cast means j() must
            // return a ViewComponentManager.FragmentContextWrapper, or a ClassCastException stops
            // the loop.
            ServiceCardView cardView = new ServiceCardView((ViewComponentManager.FragmentContextWrapper) j());
            cardView.setRippleColor(androidx.core.content.ContextCompat.getColorStateList(Z(), R.color.brand_grey));
            cardView.setElevation(0);

            // A null entry in the list fails this check and throws before its card is filled.
            Intrinsics.checkNotNullParameter(service, "service");
            ServiceCardBinding itemBinding = cardView.binding;
            // When the card has no binding, it is still added to the grid, just without an icon
            // and title.
            if (itemBinding != null) {
                itemBinding.ivIcon.setImageResource(service.icon);
                itemBinding.tvTitle.setText(cardView.getContext().getString(service.name));
            }

            // Two square cards per row
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    r().getDisplayMetrics().widthPixels / 2 - ViewInflater.dpToPx(24, this),
                    r().getDisplayMetrics().widthPixels / 2 - ViewInflater.dpToPx(24, this));
            // Cards are W/2 − 24dp wide. Even indices get a 16dp start margin and every card gets
            // a 16dp end margin, so a row of two is 16 + card + 16 + card + 16 = W − 48dp + 48dp =
            // W. The row fills the screen width up to pixel rounding.
            lp.setMarginStart(i % 2 == 0 ? ViewInflater.dpToPx(16, this) : 0);
            lp.setMarginEnd(ViewInflater.dpToPx(16, this));
            lp.bottomMargin = ViewInflater.dpToPx(16, this);
            cardView.setLayoutParams(lp);

            // Each listener is built with this card's own Service object, not with the loop index.
            cardView.setOnClickListener(new ItemClickListener(this, 6, service));
            // The fragment's binding field must already be set when P runs, or checkNotNull throws
            // before this card is added.
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ScrollGridBinding) binding).grid.addView(cardView);
            i = nextIndex;
        }

        // Registered once per P call, after every card is in the grid; the PinResultHandler is
        // tied to the key "ACTION_KEY".
        UiHelper.setResultListener(this, "ACTION_KEY", new PinResultHandler(this));
    }

    /**
     * Each call goes through the ViewModelLazy, which creates the view model on first use and
     * returns the same instance after that.
     */
    public final ServicesViewModel getViewModel() {
        return (ServicesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * An existing barcode entry is found by its icon resource alone, so any Service using
     * ic_barcode counts. This keeps B from adding a second barcode entry when it runs again with
     * the same view model.
     */
    private boolean hasBarcodeService() {
        for (Object obj : getViewModel().services) {
            if (obj instanceof Service && ((Service) obj).icon == R.drawable.ic_barcode) {
                return true;
            }
        }
        return false;
    }
}
