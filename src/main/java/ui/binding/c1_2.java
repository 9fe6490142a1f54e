/*
 * g removes key b from the connection's g map and, if no entry was there, completes a with
 * Boolean.FALSE. A present entry in f or g reaches throw null, which raises NullPointerException,
 * and b does nothing.
 */
package ui.binding;

public final class c1_2 extends b1_2<Boolean> {
	public final g_2.a_2<?> b;

	public c1_2(final g_2.a_2<?> b, final c6.j_2<Boolean> source) {
		super(source);
		this.b = b;
	}

	@Override
	public final void f(final d_2.a_2 connection) {
		if (connection.g.get(this.b) != null) {
			throw null;
		}
	}

	@Override
	public final void b(i1_2 listener, boolean flag) {}

	@Override
	public final void g(final d_2.a_2<?> connection) {
		if (connection.g.remove(this.b) != null) {
			throw null;
		}
		this.a.c(Boolean.FALSE);
	}
}
