package pos

/**
 * The printer that Cashier picks on POSH5 brands and the listed models: printer.PrinterController,
 * which prints through the device's receipt service (recieptservice.com.recieptservice).
 */
typealias PosPrinter = printer.PrinterController
