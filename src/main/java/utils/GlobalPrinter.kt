package utils

import app.printing.ReceiptPrinter
import globals.printer as globalPrinter

/**
 * The app's one printer (globals.printer) under the name the expenses report uses.
 */
val printer: ReceiptPrinter
    get() = globalPrinter
