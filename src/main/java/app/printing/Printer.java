/*
 * Holds only default methods, so any printing.ReceiptPrinter gains these names with no extra code.
 * Each one forwards to its alignCenter or setAlignment.
 */
package app.printing;

import printing.ReceiptPrinter;

/**
 * The app's printer (app.printer2.Printer) under the name that the net-debt receipt uses. That
 * receipt opens with applyStyle(getDefaultStyle()), which centres what follows.
 */
public interface Printer extends ReceiptPrinter {

    default int getDefaultStyle() {
        return alignCenter();
    }

    default void applyStyle(int alignment) {
        setAlignment(alignment);
    }
}
