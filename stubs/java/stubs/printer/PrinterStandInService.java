/*
 * Lets tests read back what a print job would put on paper. Both printer controllers bind to the
 * one Device binder, which appends to the shared printed list. Size and bold carry over from call
 * to call, starting at 24.0 and plain, so a print without its own size uses the last one set.
 */
package stubs.printer;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import printerservice.PrinterInterface;
import printservice.PrinterService;

/**
 * Stand-in for the receipt and label printer, a device that is not available here. It is a bound
 * service whose binder serves both printer service interfaces, printservice.PrinterService (for
 * app.printer.PrinterController) and printerservice.PrinterInterface (for printer.PrinterController,
 * the PosPrinter), and instead of printing it records in order, in printed, what each call puts
 * on paper:
 * "align N", "text SIZE bold: TEXT" or "text SIZE plain: TEXT", "feed N" for a text of N line
 * breaks only, "columns [WIDTHS] [ALIGNS]: A | B | C", "barcode: CODE" and "bitmap WxH".
 * Setting up the printer, framing a job and raw commands change nothing here.
 */
public final class PrinterStandInService extends Service {

    public final List<String> printed = new ArrayList<>();

    private final Device device = new Device();

    @Override
    public IBinder onBind(Intent intent) {
        return device;
    }

    /**
     * One binder for both interfaces: it answers the descriptor of each, so either back-end that
     * binds it gets its own interface.
     */
    private final class Device extends PrinterService.Stub implements PrinterInterface {
        private float size = 24.0f;
        private boolean bold;

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return PrinterInterface.Stub.DESCRIPTOR.equals(descriptor) ? this : super.queryLocalInterface(descriptor);
        }

        @Override
        public void initPrinter() {
        }

        @Override
        public void resetPrinter() {
        }

        @Override
        public void updatePrinterState() {
        }

        @Override
        public void sendRawData(byte[] data) {
        }

        @Override
        public void startPrint() {
        }

        @Override
        public void finishPrint() {
        }

        @Override
        public void setAlignment(int alignment) {
            printed.add("align " + alignment);
        }

        @Override
        public void setTextMode(int mode) {
            bold = mode == 1;
        }

        @Override
        public void setTextSize(float size) {
            this.size = size;
        }

        @Override
        public void setTextBold(boolean bold) {
            this.bold = bold;
        }

        @Override
        public void printText(String text, float size) {
            this.size = size;
            printText(text);
        }

        @Override
        public void printText(String text) {
            if (!text.isEmpty() && text.replace("\n", "").isEmpty()) {
                printed.add("feed " + text.length());
            } else {
                printed.add("text " + size + (bold ? " bold: " : " plain: ") + text);
            }
        }

        @Override
        public void printColumnsText(String[] texts, int[] widths, int[] aligns) {
            printTableText(texts, widths, aligns);
        }

        @Override
        public void printTableText(String[] texts, int[] widths, int[] aligns) {
            printed.add("columns " + Arrays.toString(widths) + " " + Arrays.toString(aligns) + ": "
                    + String.join(" | ", texts));
        }

        @Override
        public void printCode(String code) {
            printed.add("barcode: " + code);
        }

        @Override
        public void printBitmap(Bitmap bitmap) {
            printed.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }
    }
}
