/*
 * Adds four default aliases, each forwarding to one alignment call of the inherited printer.
 * Because it extends Printer, anything typed as this one also has applyStyle and getDefaultStyle,
 * and a value from any getter can be passed to write.
 */
package app.printing;

/**
 * The app's printer (app.printer2.Printer) under the name that the daily stock report uses, and
 * the type of the global printer, since it carries every name the screens call. The report opens
 * with write(initCommand()), which centres what follows, and lays its columns out with
 * getAlignLeft() and getAlignRight().
 */
public interface ReceiptPrinter extends Printer {

    default int initCommand() {
        return alignCenter();
    }

    default void write(int alignment) {
        setAlignment(alignment);
    }

    default int getAlignLeft() {
        return alignLeft();
    }

    default int getAlignRight() {
        return alignRight();
    }
}
