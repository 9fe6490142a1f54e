package app.printer2;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Printing device abstraction. EventObserver casts it to PrinterController, so any other
 * implementation fails there.
 */
public interface Printer {

    int getStatus();

    void connect(Context context);

    void disconnect();

    void handlePermissionResult(
            String[] permissions,
            int[] grantResults,
            int[] requestCodes
    );

    int getPaperWidth();

    void printImage(Bitmap bitmap);

    void printText(String text, float fontScale, boolean bold);

    void setAlignment(int alignment);

}
