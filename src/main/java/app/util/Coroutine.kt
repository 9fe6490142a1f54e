/*
 * Top-level helpers. printer must be set before its first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.util

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.printing.ReceiptPrinter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * The app's one printer as the daily stock report reads it; globals.printer sets it.
 */
lateinit var printer: ReceiptPrinter

/**
 * viewModelScope is an extension property that Java can't call directly; this returns the same
 * scope, which is cancelled when the view model is cleared.
 */
fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * Stores value as its Gson JSON under key, so it reads back with Gson's fromJson. The write is
 * applied in memory at once and saved to disk in the background.
 */
fun SharedPreferences.putObject(key: String, value: Any?) {
    // A new Gson is made on each call, and a null value is stored as the JSON text null.
    edit().putString(key, Gson().toJson(value)).apply()
}
