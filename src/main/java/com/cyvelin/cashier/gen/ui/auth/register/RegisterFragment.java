/*
 * Phone-number registration screen. onViewCreated observes the view model's auth events and sets
 * listeners on the register button, the phone field's editor action and the contact link.
 * submitRegistration checks the trimmed phone against a fixed pattern. On a match it clears the
 * field error, hides the keyboard and passes a RegisterRequest, built from the view model, the
 * Android ID and the phone text, to l5.a_2.v. On a mismatch it shows an Arabic error and vibrates
 * briefly. The view model is obtained lazily from this fragment's own ViewModelStore.
 */
package com.cyvelin.cashier.gen.ui.auth.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.cyvelin.cashier.gen.databinding.FragmentRegisterBinding;

import events.AuthEventsObserver;
import events.BaseFragment;
import app.ui.events.ClickRouter;
import app.ui.events.EditorActionRouter;
import events.RegisterRequest;

import java.util.regex.Pattern;

import k7.w0_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.listeners.ButtonClickListener;

import app.ui.ToastUtils;

import kotlin.text.StringsKt;

@SuppressLint({"HardwareIds"})
public final class RegisterFragment extends BaseFragment {

    // Built in the constructor, but the view model is only looked up on the first getValue.
    public final ViewModelLazy viewModelLazy;
    public static final int DEFAULT_FLAG;

    @Override
    public final void onViewCreated(View view) {
        // Observers are set before any listener, so results of a request started from the button
        // reach the screen.
        this.observe(((RegisterViewModel) this.viewModelLazy.getValue()).authEventsLive, new AuthEventsObserver(this, 0));
        ((FragmentRegisterBinding) this.viewBinding).btnRegister.setOnClickListener(new ClickRouter(0, this));
        ((FragmentRegisterBinding) this.viewBinding).etPhone.setOnEditorActionListener(new EditorActionRouter(0, this));
        ((FragmentRegisterBinding) this.viewBinding).tvContactUs.setOnClickListener(new ButtonClickListener(1, this));
    }

    public final void submitRegistration() {
        // Trimming lets surrounding spaces pass the check; an 11-character body such as 07 then 7
        // then eight digits is accepted.
        String phone = StringsKt.trim(String.valueOf(((FragmentRegisterBinding)
                this.viewBinding).etPhone.getText())).toString();
        // 07, then a digit from 3 to 9, then eight more digits.
        Pattern pattern = Pattern.compile("^07[3-9][0-9]{8}$");
        // The anchors force the whole string to match, so a valid number followed by more digits
        // is rejected.
        if (pattern.matcher((CharSequence) phone).matches()) {
            ((FragmentRegisterBinding) this.viewBinding).inputPhone.setError((CharSequence) null);
            ConstraintLayout parent = ((FragmentRegisterBinding) this.viewBinding).parent;
            ToastUtils.hideKeyboard(parent);
            RegisterViewModel viewModel = (RegisterViewModel) this.viewModelLazy.getValue();
            String phoneText = String.valueOf(((FragmentRegisterBinding) this.viewBinding).etPhone.getText());
            Context context = this.getContext();
            // When the fragment has no context, a null resolver is passed.
            String deviceUniqueIdentifier = Settings.Secure.getString(context != null ? context.getContentResolver() : null, "android_id");
            l5.a_2.v(w0_2.T(viewModel), null, 0,
                    new RegisterRequest(viewModel, deviceUniqueIdentifier, phoneText, null), 3);
        } else {
            ((FragmentRegisterBinding) this.viewBinding).inputPhone.setError((CharSequence) "ادخل رقم يبدأ ب 07");
            View root = ((FragmentRegisterBinding) this.viewBinding).root;
            // The vibrator service can be absent, hence the null check below.
            Vibrator vibrator = (Vibrator) root.getContext().getSystemService("vibrator");
            if (vibrator != null) {
                // Vibrates for 250 milliseconds.
                vibrator.vibrate(250L);
            }
        }

    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentRegisterBinding> getInflater() {
        return RegisterFragmentInflater.INSTANCE;
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public RegisterFragment() {
        // The owner lambda returns this fragment, and the store lambda asks it for its
        // ViewModelStore, so the view model is scoped to this fragment.
        RegisterFragmentOwner owner = new RegisterFragmentOwner(this);
        this.viewModelLazy = androidx.activity.l_2.h(this,
                Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
                new RegisterFragmentViewModelStore(owner));
    }
}
