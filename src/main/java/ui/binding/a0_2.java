/*
 * Handles messages on the given Looper for a z client and logs under the GoogleApiClientImpl tag.
 * Messages 1 and 2 both take the client's lock r, set s.e and call t.c(). Message 1 needs h() to
 * be true, and message 2 needs y. The unlock sits in finally, so an exception from t.c() never
 * leaves r held, and other ids are only logged.
 */
package ui.binding;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class a0_2 extends p5.c_2 {
	public final z a;

	public a0_2(z client, Looper looper) {
		super(looper);
		this.a = client;
	}

	@Override
	public final void handleMessage(Message msg) {
		int what = msg.what;
		switch(what) {
			case 1: {
				z client = this.a;
				client.r.lock();
				try {
					if (client.h()) {
						client.s.e = true;
						client.t.c();
					}
				} finally {
					client.r.unlock();
				}
				return;
			}
			case 2: {
				z client = this.a;
				client.r.lock();
				try {
					if (client.y) {
						client.s.e = true;
						client.t.c();
					}
				} finally {
					client.r.unlock();
				}
				return;
			}
			default:
				Log.w("GoogleApiClientImpl", (new StringBuilder(31)).append("Unknown message id: ").append(what).toString());
		}
	}
}
