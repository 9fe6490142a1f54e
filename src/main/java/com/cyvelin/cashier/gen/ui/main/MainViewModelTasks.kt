/*
 * Main-screen work that runs in viewModelScope or a liveData block. IOException is treated as the
 * backend being unreachable. Push registration then simply ends, and the subscription check gives
 * Done. reminderOf turns an HTTP response into a ReminderState. barcodeScanned adds a scanned
 * product to the cart and reports the outcome through events.
 */
package com.cyvelin.cashier.gen.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.reminder.AlmostFinished
import app.reminder.Recurring
import app.reminder.ReminderState
import app.repo.coroutine.registerNotificationCoroutine
import app.repo.coroutine.userStatusCoroutine
import com.cyvelin.cashier.gen.model.local.enums.Status
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.netwrok.responses.UserStatus
import com.cyvelin.core.data.events.Event
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Response
import scan.result.ScanResult

/*
 * Project code (missing from the first commit, written from MainActivity, MainRepo's coroutines,
 * the reminder states and the cart's DAOs): the main screen's view model work.
 */

/**
 * Registers the push token (OneSignal's player id) with the backend. When the backend can't be
 * reached the token stays unregistered, and the next start tries again.
 */
fun MainViewModel.launchSync(playerId: String) {
    // Launched in viewModelScope, so the call is cancelled if the view model is cleared.
    viewModelScope.launch {
        try {
            // Only IOException is caught here; any other exception is not handled in this
            // function.
            repository.registerNotificationCoroutine(playerId)
        } catch (e: IOException) {
        }
    }
}

/**
 * Asks the backend for the subscription status and gives the reminder the main screen shows,
 * once: Done (the offline sheet) when the backend can't be reached, otherwise as reminderOf maps
 * the answer.
 */
fun MainViewModel.loadReminders(): LiveData<Event<ReminderState>> = liveData {
    // The block runs when the LiveData gets an active observer, and it emits once.
    val reminder = try {
        reminderOf(repository.userStatusCoroutine())
    } catch (e: IOException) {
        // Unreachable backend gives Done, not Pending, so a network failure does not block the
        // app.
        ReminderState.Done.instance
    }
    // Wrapped in Event, so an observer that attaches again does not show the reminder twice.
    emit(Event(reminder))
}

/**
 * A refused answer, or a status of none or expired, gives Pending (the expired sheet, which
 * blocks the app). A demo counts its days down in the toolbar (AlmostFinished); a paid
 * subscription (month, year, basic or pro) renews and shows nothing (Recurring).
 */
fun reminderOf(response: Response<UserStatus>): ReminderState {
    // Retrofit gives a null body for a non-2xx response.
    val status = response.body()
    // Example: a 404 gives Pending, and so does a 200 with an empty body.
    if (response.raw().code !in 200..299 || status == null) return ReminderState.Pending.instance
    // The status value is mapped through Status.StatusCompanion.fromValue before matching.
    return when (Status.StatusCompanion.fromValue(status.userStatus)) {
        Status.NONE, Status.EXPIRED -> ReminderState.Pending.instance
        // Example: a demo with daysLeft 3 gives AlmostFinished(3).
        Status.DEMO -> AlmostFinished(status.daysLeft)
        else -> Recurring(status.daysLeft)
    }
}

/**
 * A scanned barcode: its product goes into the open cart (a new item, or one more of an item
 * already there) and ReadSuccess is posted; a barcode that no product carries posts ReadFailure.
 */
fun MainViewModel.barcodeScanned(barcode: String) {
    viewModelScope.launch {
        // The scanned text is looked up with findProductByName.
        val product = checkoutRepository.productDao.findProductByName(barcode)
        if (product == null) {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            events.value = Event(ScanResult.ReadFailure(barcode))
            // Returns before any cart change for an unknown barcode.
            return@launch
        }
        // Example: the first scan of a barcode inserts an item and a second scan increments it, so
        // the cart never holds two items for one product id.
        if (checkoutRepository.getOrderItem(product.id) == null) {
            // Name, prices and both tracking flags are copied from the product as it is at scan
            // time.
            checkoutRepository.orderItemDao.insertOrderItem(OrderItem(product.name, product.price, product.purchasingPrice,
                product.id, decreaseQuantity = product.trackQuantity, notifyLow = product.trackLowQuantity))
        } else {
            checkoutRepository.incrementOrderItem(product.id)
        }
        // Posted only after the cart write has finished.
        events.value = Event(ScanResult.ReadSuccess(barcode))
    }
}
