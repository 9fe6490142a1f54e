/*
 * Holds its z client only weakly, so v does nothing once the client is collected; otherwise it
 * takes lock r and, if y is set, sets s.e and calls t.c().
 */
package ui.binding;

import java.lang.ref.WeakReference;

public final class d0_2 extends a8.a_2 {
	public WeakReference<z> r;

	public d0_2(final z client) {
		this.r = new WeakReference<z>(client);
	}

	@Override
	public final void v() {
		final z client = this.r.get();
		if (client == null) {
			return;
		}

		client.r.lock();
		try {
			if (client.y) {
				(client.s).e = true;
				(client.t).c();
			}
		} finally {
			client.r.unlock();
		}
	}
}
