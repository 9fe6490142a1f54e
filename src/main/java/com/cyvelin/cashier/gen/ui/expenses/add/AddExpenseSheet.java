/*
 * Runs a sheet for entering an expense. It builds its view through BindingInflater and gives the
 * add button a click handler. It turns a fixed list of string resources into tappable chips, and
 * fills the description and amount fields when the navigation arguments carry an existing expense.
 * The arguments and the ExpensesViewModel are both held in lazy wrappers, so neither is resolved
 * until first read.
 */
package com.cyvelin.cashier.gen.ui.expenses.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import app.adapters.ItemClickListener;

import com.cyvelin.cashier.gen.model.local.models.Expense;
import com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel;
import com.google.android.material.chip.Chip;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import verify.ClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import expense.HiltSheetFragment;
import expense.AddExpenseSheetArgs;

import com.cyvelin.cashier.gen.databinding.SheetExpenseBinding;

public final class AddExpenseSheet extends HiltSheetFragment<SheetExpenseBinding> {
	public static final int INITIAL_VALUE = 0;
	/**
	 * The companion constant that the chip click handler reads before it acts.
	 */
	public static final int DEFAULT_INDEX = 0;
	public final NavArgsLazy navArgs = new NavArgsLazy(
		Reflection.getOrCreateKotlinClass(AddExpenseSheetArgs.class),
		new Function0() {
			@Override
			public final Object invoke() {
				Bundle bundle = AddExpenseSheet.this.getArguments();
				if (bundle != null) {
					return bundle;
				}
				throw new IllegalStateException("Fragment " + AddExpenseSheet.this + " has null arguments");
			}
		}
	);
	public final List<Integer> suggestions;
	public final ViewModelLazy viewModel;

	public AddExpenseSheet() {
		// Each entry is a string resource id, and P makes one chip per entry in this order, so
		// reordering here reorders the chips.
		Integer[] numArr = {
			com.cyvelin.cashier.gen.R.string.sugg_salaries,
			com.cyvelin.cashier.gen.R.string.sugg_rent,
			com.cyvelin.cashier.gen.R.string.sugg_electricity,
			com.cyvelin.cashier.gen.R.string.sugg_groceries,
			com.cyvelin.cashier.gen.R.string.sugg_internet,
			com.cyvelin.cashier.gen.R.string.sugg_internet,
			com.cyvelin.cashier.gen.R.string.sugg_gas,
			com.cyvelin.cashier.gen.R.string.sugg_cleaning
		};
		this.suggestions = w7.a_2.z(numArr);
		// Returns the fragment itself, so the store below is this sheet's own ViewModelStore and
		// the ExpensesViewModel belongs to this sheet rather than being shared with other screens.
		final Function0 ownerProducer = new Function0() {
			@Override
			public final Object invoke() {
				return AddExpenseSheet.this;
			}
		};
		this.viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(ExpensesViewModel.class), new Function0() {
			@Override
			public final ViewModelStore invoke() {
				ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
				return store;
			}
		});
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, SheetExpenseBinding> getBindingInflater() {
		return BindingInflater.INSTANCE;
	}

	@Override
	public final void P(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Each read of the binding is followed by a non-null check that throws when the binding is
		// absent, so this method must run while the view exists.
		ViewBinding viewBinding = this.binding;
		Intrinsics.checkNotNull(viewBinding);
		((SheetExpenseBinding) viewBinding).btnAdd.setOnClickListener(new ClickHandler(5, this));
		for (Number intValue : this.suggestions) {
			int intValue2 = intValue.intValue();
			Chip chip = new Chip(j(), null);
			chip.setText(u(intValue2));
			// Each chip gets its own listener, which holds this sheet and that particular chip.
			chip.setOnClickListener(new ItemClickListener(this, 5, chip));
			ViewBinding viewBinding2 = this.binding;
			Intrinsics.checkNotNull(viewBinding2);
			((SheetExpenseBinding) viewBinding2).chipGroup.addView(chip);
		}
		// A null expense leaves both fields empty; otherwise both are prefilled from it, with the
		// amount converted through String.valueOf.
		Expense expense = ((AddExpenseSheetArgs) this.navArgs.getValue()).expense;
		if (expense != null) {
			ViewBinding viewBinding3 = this.binding;
			Intrinsics.checkNotNull(viewBinding3);
			((SheetExpenseBinding) viewBinding3).etDesc.setText(expense.getName());
			ViewBinding viewBinding4 = this.binding;
			Intrinsics.checkNotNull(viewBinding4);
			((SheetExpenseBinding) viewBinding4).etAmount.setText(String.valueOf(expense.getAmount()));
		}
	}
}
