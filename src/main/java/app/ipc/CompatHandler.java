/*
 * Handler subclass adding nothing; both constructors pass the looper, and optionally a callback,
 * straight to Handler.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import callback.HandlerCallback;

public class CompatHandler extends Handler {

    public CompatHandler(Looper looper) {
        super(looper);
    }

    public CompatHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
