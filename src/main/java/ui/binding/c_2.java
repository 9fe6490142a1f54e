/*
 * Two callbacks, one taking an int code and one a Bundle, with the same signatures as in c0_2.
 */
package ui.binding;

import android.os.Bundle;

public interface c_2 {
	void f(int code);

	void k(Bundle bundle);
}
