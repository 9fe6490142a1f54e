/*
 * Single-method callback that receives a BasePendingResult.
 */
package ui.binding;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface a1_2 {
	void a(BasePendingResult<?> result);
}
