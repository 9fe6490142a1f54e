/*
 * Holds the ExpenseRepository given at construction and a public list of expenses that starts
 * empty; no code here reads the repository or replaces the list.
 */
package com.cyvelin.cashier.gen.ui.expenses;

import androidx.lifecycle.ViewModel;

import app.repo.coroutine.ExpenseRepository;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExpensesViewModel extends ViewModel {
	public final ExpenseRepository repository;
	public List<Expense> expenses;
	public ExpensesViewModel(ExpenseRepository repository) {
		super();
		this.repository = repository;
		this.expenses = CollectionsKt.emptyList();
	}
}
