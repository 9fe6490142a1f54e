/*
 * Adds two defaults to Printer: header gives the centre alignment value, and printHeader only sets
 * the alignment and prints nothing.
 */
package printing;

/**
 * The app's printer (app.printer2.Printer) under the name that the debit receipt uses. The debit
 * receipt opens with printHeader(header()), which centres what follows.
 */
public interface ReceiptPrinter extends app.printer2.Printer {

    default int header() {
        return alignCenter();
    }

    default void printHeader(int alignment) {
        setAlignment(alignment);
    }
}
