/*
 * Ten-second countdown attached to a LockSheet. Each tick writes the remaining whole seconds into
 * the sheet's timer text. When it finishes, the settings view model's failed-attempt count is
 * reset, and its state is set to Ready and then Completed.
 */
package app.settings.handlers;

import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.settings.LockSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;

import com.cyvelin.cashier.gen.databinding.SheetLockBinding;

import scan.result.ScanState;

import kotlin.jvm.internal.Intrinsics;

public final class LockCountdownTimer extends CountDownTimer {
    public final LockSheet sheet;

    public LockCountdownTimer(LockSheet sheet) {
        super(10000L, 1000L);
        this.sheet = sheet;
    }

    @Override// android.os.CountDownTimer
    public final void onFinish() {
        LockSheet this$0 = this.sheet;
        int defaultValue = LockSheet.DEFAULT_VALUE;
        SettingsViewModel setttingsViewModel = this$0.getViewModel();
        // The count is cleared before either state value is set.
        setttingsViewModel.failedAttempts = 0;
        setttingsViewModel.mutableState.setValue(ScanState.Ready.INSTANCE);
        // Completed then ends the lockout: the button takes a PIN again, and the error and the
        // timer go.
        setttingsViewModel.mutableState.setValue(ScanState.Completed.INSTANCE);
    }

    @Override// android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        ViewBinding binding = this.sheet.binding;
        // The binding must still exist at every tick or this throws NullPointerException; the
        // seconds shown use integer division, so 9400 ms left displays as 9.
        Intrinsics.checkNotNull(binding);
        ((SheetLockBinding) binding).tvTimer.setText(this.sheet.r().getString(R.string.seconds_remaining, new Object[]{millisUntilFinished / 1000}));
    }
}
