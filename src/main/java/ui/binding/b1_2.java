/*
 * Routes the outcome of g into the c6.j_2 held in a: a Status failure is wrapped in e5.a_2, and a
 * runtime exception is passed straight to its b method.
 */
package ui.binding;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class b1_2<T> extends b0 {

	public final c6.j_2<T> a;

	public b1_2(final c6.j_2<T> a) {
		this.a = a;
	}

	@Override
	public final void a(final Status status) {
		this.a.b(new e5.a_2(status));
	}

	@Override
	public final void c(final RuntimeException exception) {
		this.a.b(exception);
	}

	/**
	 * A DeadObjectException is reported and then rethrown, any other RemoteException is reported
	 * and swallowed, and a RuntimeException goes to c. The catch order matters because
	 * DeadObjectException is a subclass of RemoteException.
	 */
	@Override
	public final void e(final d_2.a_2<?> connection) throws DeadObjectException {
		try {
			this.g(connection);
			return;
		} catch (final DeadObjectException deadObjectException) {
			this.a(u0_2.d(deadObjectException));
			throw deadObjectException;
		} catch (final RemoteException remoteException) {
			this.a(u0_2.d(remoteException));
			return;
		} catch (final RuntimeException exception) {
			this.c(exception);
			return;
		}
	}

	public abstract void g(final d_2.a_2<?> connection) throws RemoteException;
}
