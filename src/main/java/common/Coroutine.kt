/*
 * Thin top-level wrappers over Navigation, ViewModel scope, liveData and a preferences helper,
 * plus the shared printer property. Reading printer before it is set throws, because it is
 * lateinit.
 */
package common

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import printing.ReceiptPrinter
import app.util.putObject as putJson

/**
 * The app's one printer as the debit receipt and the label job read it; globals.printer sets it.
 */
lateinit var printer: ReceiptPrinter

/**
 * Throws NullPointerException when the value is null.
 */
fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

/**
 * The fragment must be inside a NavHostFragment, or the lookup throws.
 */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/**
 * The scope is cancelled when the view model is cleared.
 */
fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * Returns the same scope as viewModelScope above.
 */
fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * A LiveData that runs block while it is observed and gives what block emits.
 */
fun <T> runSuspend(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)

/**
 * Forwards the key and value unchanged to app.util.putObject, imported as putJson.
 */
fun SharedPreferences.putObject(key: String, value: Any?) = putJson(key, value)
