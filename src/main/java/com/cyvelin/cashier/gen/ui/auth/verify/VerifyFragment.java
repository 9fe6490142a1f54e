/*
 * Runs the code-entry screen on a VerifyViewModel taken from this fragment's own ViewModelStore. B
 * launches a StartVerifyLambda with the model. P subscribes ScreenObserver and ResultObserver to
 * the model's authData and messageData, wires the resend text, the confirm button and the editor
 * action, and starts a ResendCountDownTimer. submitCode checks the typed code locally and hands
 * only codes of four or more characters, together with the model, to a SubmitCodeLambda.
 */
package com.cyvelin.cashier.gen.ui.auth.verify;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.cyvelin.cashier.gen.R;

import com.cyvelin.cashier.gen.databinding.FragmentVerifyBinding;

import app.ui.events.ClickRouter;
import app.ui.events.EditorActionRouter;

import app.ui.ToastUtils;

import k7.w0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import verify.ClickHandler;
import verify.HiltBindingFragment;
import verify.ResendCountDownTimer;
import verify.ResultObserver;
import verify.ScreenObserver;
import verify.StartVerifyLambda;
import verify.SubmitCodeLambda;

import app.parcel.ViewInflater;

/**
 * Screen where the user enters the received verification code.
 */
public final class VerifyFragment extends HiltBindingFragment {

	/**
	 * Lazily provides the {@link VerifyViewModel}.
	 */
	public final ViewModelLazy viewModel$delegate;

	/**
	 * Assigned only in P and cancelled in F, so F depends on P having run for the same view.
	 */
	public ResendCountDownTimer timer;

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentVerifyBinding> getBindingInflater() {
		return VerifyBindingInflater.INSTANCE;
	}

	/**
	 * Starts the initial request in the view model's scope once the fragment is created.
	 */
	@Override
	public final void B(Bundle savedInstanceState) {
		super.B(savedInstanceState);
		VerifyViewModel model = getViewModel();
		l5.a_2.v(w0_2.T(model), null, 0, new StartVerifyLambda(model, false, null), 3);
	}

	/**
	 * Cancels the resend timer when the view is destroyed.
	 */
	@Override
	public final void F() {
		super.F();
		timer.cancel();
	}

	/**
	 * Sets up the observers, the resend timer and the input listeners.
	 */
	@Override
	public final void P(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		TextView tvResend = ((FragmentVerifyBinding) binding).tvResend;
		Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
		// Done before the timer is created and started, so the resend text is already in this
		// state when the countdown begins.
		ViewInflater.disableView(tvResend);
		observe(getViewModel().authData, new ScreenObserver(this, initialIndex));
		observe(getViewModel().messageData, new ResultObserver(this, initialIndex));

		((FragmentVerifyBinding) binding).tvResend.setOnClickListener(new ClickHandler(initialIndex, this));

		timer = new ResendCountDownTimer(this);
		timer.start();

		((FragmentVerifyBinding) binding).btnConfirm.setOnClickListener(new ClickRouter(1, this));
		((FragmentVerifyBinding) binding).etCode.setOnEditorActionListener(new EditorActionRouter(1, this));
	}

	/**
	 * etCode is read twice, once for the length check and once for the value that is submitted.
	 * With "123" the method sets the error and vibrates for 250 ms; with "1234" it clears any
	 * earlier error, hides the keyboard and submits.
	 */
	public final void submitCode() {
		// Codes shorter than four characters are rejected with an error and a short vibration.
		if (String.valueOf(((FragmentVerifyBinding) binding).etCode.getText()).length() < 4) {
			((FragmentVerifyBinding) binding).inputCode.setError("\u0642\u0645 \u0628\u0627\u062f\u062e\u0627\u0644 \u0631\u0645\u0632 \u0635\u062d\u064a\u062d");
			View root = ((FragmentVerifyBinding) binding).root;
			Intrinsics.checkNotNullExpressionValue(root, "binding.root");
			// The vibrator service may come back null, and then the error shows without any
			// vibration.
			Vibrator vibrator = (Vibrator) root.getContext().getSystemService("vibrator");
			if (vibrator == null) {
				return;
			}
			vibrator.vibrate(250L);
			return;
		}
		((FragmentVerifyBinding) binding).inputCode.setError(null);
		ConstraintLayout constraintLayout = ((FragmentVerifyBinding) binding).parent;
		Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parent");
		ToastUtils.hideKeyboard(constraintLayout);
		VerifyViewModel model = getViewModel();
		String code = String.valueOf(((FragmentVerifyBinding) binding).etCode.getText());
		l5.a_2.v(w0_2.T(model), null, 0, new SubmitCodeLambda(model, code, null), 3);
	}

	public VerifyFragment() {
		// The owner provider returns this fragment and the store provider asks it for its
		// ViewModelStore, so the model lives in this fragment's own store. That lookup runs only
		// when the lazy is first read, not here in the constructor.
		VerifyOwnerProvider ownerProvider = new VerifyOwnerProvider(this);
		VerifyStoreProvider storeProvider = new VerifyStoreProvider(ownerProvider);
		this.viewModel$delegate = l_2.h(this, Reflection.getOrCreateKotlinClass(VerifyViewModel.class), storeProvider);
	}

	public final VerifyViewModel getViewModel() {
		VerifyViewModel invoke = (VerifyViewModel) this.viewModel$delegate.getValue();
		return invoke;
	}

	/**
	 * Zero, passed as the int argument to ScreenObserver, ResultObserver and ClickHandler in P.
	 */
	public static final int initialIndex = 0;
}
