/*
 * Counts down sixty seconds on the verify screen, rewriting the fragment's resend label each
 * second with a prompt plus the time left. When the count ends, it shows the resend prompt and
 * passes the label to ViewInflater.enable.
 */
package verify;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.FormatUtils;
import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.FragmentVerifyBinding;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerifyFragment fragment;

    public ResendCountDownTimer(VerifyFragment fragment) {
        // 60000 ms in total with a 1000 ms interval, so onTick fires roughly once per second for a
        // minute.
        super(60000, 1000);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView tvResend = ((FragmentVerifyBinding) this.fragment.binding).tvResend;
        StringBuilder sb = new StringBuilder();
        sb.append("ارسل الرمز بعد ");
        // The shared static FormatUtils.date takes the remaining milliseconds as its time, so the
        // text shown depends on sdf's pattern and time zone.
        FormatUtils.date.setTime(millisUntilFinished);
        String formattedTime = FormatUtils.sdf.format(FormatUtils.date);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "sdf.format(date)");
        sb.append(formattedTime);
        tvResend.setText(sb.toString());
    }

    @Override
    public final void onFinish() {
        ((FragmentVerifyBinding) this.fragment.binding).tvResend.setText("اعادة ارسال الرمز");
        TextView tvResend = ((FragmentVerifyBinding) this.fragment.binding).tvResend;
        Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
        // The label goes through ViewInflater.enable only here, once the count has finished.
        ViewInflater.enable(tvResend);
    }
}
