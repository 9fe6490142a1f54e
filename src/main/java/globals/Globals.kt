/*
 * Holds the app's two top-level globals. The printer property stores nothing itself: its getter
 * reads the app.util holder, and its setter writes all three holders.
 */
package globals

import android.app.Application
import app.printing.ReceiptPrinter
import app.common.printer as cartPrinter
import app.util.printer as reportPrinter
import common.printer as receiptPrinter

/**
 * The running application; Cashier sets it first thing in onCreate.
 */
lateinit var app: Application

/**
 * The app's one printer, which Cashier picks for the device and binds at start. Setting it also
 * sets the printer field of the common, app.common and app.util holders, which the Java screens
 * read, so every screen prints on this same printer. Reading it before Cashier has set it throws
 * UninitializedPropertyAccessException.
 */
var printer: ReceiptPrinter
    get() = reportPrinter
    set(value) {
        // All three are written together, so the holder the getter reads agrees with the other
        // two.
        receiptPrinter = value
        cartPrinter = value
        reportPrinter = value
    }
