/*
 * Sets up a sheet for choosing a customer. When the view is created, it wires the print and
 * add-user buttons and builds an ArrayAdapter from the names in users. It gives that adapter to
 * the name field for suggestions and attaches a CustomerSearchWatcher to the customer input. The
 * CartViewModel is resolved lazily through CustomerSheetFragmentProvider and
 * CustomerSheetViewModelStoreProvider, and the layout comes from CustomerSheetBindingInflater
 * through getBindingInflater.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.ViewUtils;
import androidx.lifecycle.ViewModelLazy;

import app.cart.coroutines.CustomerSearchWatcher;
import app.cart.coroutines.CustomerSheetBase;
import app.listeners.ButtonClickListener;

import com.cyvelin.cashier.gen.model.local.models.User;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import verify.ClickHandler;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import com.cyvelin.cashier.gen.databinding.SheetCustomerBinding;

public final class CustomerSheet extends CustomerSheetBase {

   public static final int ZERO = 0;
   public static final int REQUEST_CODE = 0;

   // The view model store is taken from this fragment itself
   public final ViewModelLazy viewModel = ViewUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new CustomerSheetViewModelStoreProvider(new CustomerSheetFragmentProvider(this)));
   /**
    * Replaced on each onViewCreated with an adapter built from the current users, so later changes
    * to users are not seen by the old adapter.
    */
   public ArrayAdapter<String> usersAdapter;
   /**
    * Starts as Kotlin's shared empty list, so a view created before users is replaced gets an
    * adapter with no names.
    */
   public List<User> users = (List) EmptyList.INSTANCE;

   @Override
   public final void onViewCreated(View view) {
      SheetCustomerBinding sheet = (SheetCustomerBinding)this.binding;
      sheet.btnPrint.setOnClickListener(new ButtonClickListener(2, this));
      sheet.btnAddUser.setOnClickListener(new ClickHandler(1, this));
      Context context = requireContext();
      List<User> userList = this.users;
      // Capacity is the list size, or 10 when the Iterable is not a Collection, e.g. 0 for the
      // initial empty list.
      Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userList, 10));
      Iterator<User> iterator = userList.iterator();

      // Names keep the order of users.
      while(iterator.hasNext()) {
         names.add(iterator.next().getName());
      }

      this.usersAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, (List<String>)names);
      SheetCustomerBinding inputSheet = (SheetCustomerBinding)this.binding;
      // getEditText may give null or an EditText that is not an AutoCompleteTextView; the
      // instanceof check is false for both, and the field then shows no suggestions.
      EditText editText = inputSheet.inputName.getEditText();
      if (editText instanceof AutoCompleteTextView) {
         ((AutoCompleteTextView)editText).setAdapter(this.usersAdapter);
      }

      SheetCustomerBinding nameSheet = (SheetCustomerBinding)this.binding;
      nameSheet.customerInput.addTextChangedListener(new CustomerSearchWatcher(this));
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, SheetCustomerBinding> getBindingInflater() {
      return CustomerSheetBindingInflater.INSTANCE;
   }
}
