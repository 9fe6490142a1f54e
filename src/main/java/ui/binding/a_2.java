/*
 * Equal only to itself, yet every instance hashes to 0, so hashed collections put them all in one
 * bucket.
 */
package ui.binding;

public final class a_2<O> {

	@Override
	public final boolean equals(final Object object) {
		return object == this;
	}

	@Override
	public final int hashCode() {
		return 0;
	}
}
