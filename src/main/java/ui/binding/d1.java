/*
 * Mutable holder of an int and a boolean whose a method always ends in throw null, raising
 * NullPointerException.
 */
package ui.binding;

public final class d1 {
	public int a;
	public boolean b;

	public final void a(final a_2<?> key, final d5.b_2 result, String message) {
		throw null;
	}
}
