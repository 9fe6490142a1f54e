/*
 * Keeps one printer for the whole process, unset until something assigns it, and gives Java a
 * plain function for a view model's viewModelScope extension.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.printing.Printer
import kotlinx.coroutines.CoroutineScope

/**
 * The app's one printer as the cart and the net-debt receipt read it; globals.printer sets it.
 */
lateinit var printer: Printer

fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
