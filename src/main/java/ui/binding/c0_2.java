/*
 * Seven-method interface; d returns a call of the same type T it is given, and f and k match the
 * signatures in c_2.
 */
package ui.binding;

import android.os.Bundle;

public interface c0_2 {
	boolean b();

	void c();

	<A, T extends com.google.android.gms.common.api.internal.a_2<? extends e5.e_2, A>> T d(T call);

	void f(int code);

	void k(Bundle bundle);

	void l(d5.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean flag);

	void m();
}
