/*
 * Shows the user list. It attaches a UserAdapter to the RecyclerView, wires the search input and
 * add button, starts LoadUsersCoroutine, observes TotalNetDebitCoroutine, and turns list clicks
 * into navigation. The DebitsViewModel is held lazily and comes from this fragment's own store
 * through UsersFragmentOwnerProvider and UsersFragmentViewModelStoreProvider. Results under
 * "USER_ADDED" and "USER_UPDATED", the keys AddUserSheet sets after a save, go to
 * UserAddedMessageAction and UserUpdatedMessageAction.
 */
package com.cyvelin.cashier.gen.ui.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UserAdapter;
import app.cart.coroutines.FragmentObserver;
import app.cashier.users.DebitsToAddUserSheetAction;
import app.cashier.users.LoadUsersCoroutine;
import app.cashier.users.TotalNetDebitCoroutine;
import app.cashier.users.UserAddedMessageAction;
import app.cashier.users.UserToDebitsArgs;
import app.cashier.users.UserUpdatedMessageAction;
import app.cashier.users.UsersFragmentBase;
import app.cashier.users.UsersSearchListener;
import app.inventory.tasks.ClickHandler;
import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.databinding.FragmentUsersBinding;
import com.cyvelin.cashier.gen.model.local.models.User;

import uievents.CustomerEvent;

import app.ui.UiHelper;

import k7.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UsersFragment extends UsersFragmentBase<FragmentUsersBinding> {
    /** The id a customer has before it is saved; the debt-total observer reads it as its marker. */
    public static final int NO_ID = 0;
    /**
     * The lazy is given a supplier of this fragment's own ViewModelStore, so this DebitsViewModel
     * is not the instance AddUserSheet gets from the sheet's store.
     */
    public final ViewModelLazy<DebitsViewModel> viewModel;
    public final UserAdapter adapter;

    public UsersFragment() {
        UsersFragmentOwnerProvider ownerProvider = new UsersFragmentOwnerProvider(this);
        viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(DebitsViewModel.class), new UsersFragmentViewModelStoreProvider(ownerProvider));
        // UserEventHandler is an inner class, so each click navigates from this fragment instance.
        adapter = new UserAdapter(new UserEventHandler());
    }

    @Override
    public final void onViewCreated(View view) {
        // Attach the adapter to the user list RecyclerView
        RecyclerView rvItems = (binding).rvItems;
        ViewInflater.setupAdapter(rvItems, adapter, false, null, 6);

        // Set up the search input
        binding.searchInput.setOnQueryTextListener(new UsersSearchListener(this));
        l5.a_2.v(l5.a_2.p(this), null, 0, new LoadUsersCoroutine(this, null), 3);
        // Reading the lazy value here creates the DebitsViewModel on first use, or returns the one
        // already held in the store.
        DebitsViewModel model = (DebitsViewModel) viewModel.getValue();
        observe(w0_2.Z(new TotalNetDebitCoroutine(model, null)), new FragmentObserver(6, this));
        binding.btnAdd.setOnClickListener(new ClickHandler(3, this));
        // Registered again on every onViewCreated call, together with the listeners above.
        UiHelper.observeResult(this, "USER_ADDED", new UserAddedMessageAction(this));
        UiHelper.observeResult(this, "USER_UPDATED", new UserUpdatedMessageAction(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentUsersBinding> getBindingInflater() {
        return UsersBindingInflater.INSTANCE;
    }

    // Navigates to the edit sheet or the user's debits depending on the list event.
    final class UserEventHandler extends Lambda<Unit> implements Function1<CustomerEvent, Unit> {
        @Override
        public final Unit invoke(CustomerEvent customerEvent) {
            NavDirections action;
            CustomerEvent it = customerEvent;
            // Only EditUserClicked and UserClicked lead to navigation. Any other event falls
            // through and just returns Unit.
            if (it instanceof CustomerEvent.EditUserClicked) {
                final User user = ((CustomerEvent.EditUserClicked) it).user;
                action = new DebitsToAddUserSheetAction(user);
                UiHelper.navigate(action, UsersFragment.this);
            } else if (it instanceof CustomerEvent.UserClicked) {
                User user1 = ((CustomerEvent.UserClicked) it).user;
                action = new UserToDebitsArgs(user1);
                UiHelper.navigate(action, UsersFragment.this);
            }
            return Unit.INSTANCE;
        }

        UserEventHandler() {
            // Arity 1 matches the single CustomerEvent parameter that invoke takes.
            super(1);
        }
    }
}
