/*
 * Abstraction over printer services: binding, disconnecting, and printing text, columns and
 * bitmaps, with center and right alignment codes supplied by each implementation.
 */
package app.printer2;

import android.content.Context;
import android.graphics.Bitmap;

public interface Printer {

    int alignCenter();

    /**
     * Left is alignment 0 on both printer services.
     */
    default int alignLeft() {
        return 0;
    }

    void bind(Context context);

    void disconnect();

    void printColumns(
            String[] texts,
            int[] widths,
            int[] aligns
    );

    int alignRight();

    void printBitmap(Bitmap bitmap);

    void printText(String text, float fontScale, boolean bold);

    void setAlignment(int alignment);

}
