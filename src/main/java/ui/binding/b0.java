/*
 * Abstract u0_2 subtype that adds f, taking a d_2.a_2 connection.
 */
package ui.binding;

public abstract class b0 extends u0_2 {
	public abstract void f(final d_2.a_2 connection);
}
