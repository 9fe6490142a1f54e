/*
 * Drives the register screen from each DataEvent it observes. onChanged casts its owner to
 * RegisterFragment and takes the binding from that fragment's viewBinding. It then updates the
 * button and spinner, moves to the code screen when the event's one-time content is still
 * unhandled, and shows any failure in a snackbar. The three steps are independent, so one event
 * can show loading, navigate and report an error at once.
 */
package events;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.ToastUtils;
import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.databinding.FragmentRegisterBinding;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterFragment;
import com.cyvelin.core.data.events.DataEvent;

import errors.Errors;

/**
 * Project class (missing from the first commit, written from its caller RegisterFragment): the
 * observer of the register screen's sign-in events. Kind 0, the only kind its caller uses, serves
 * that screen.
 */
public final class AuthEventsObserver implements Observer<DataEvent<?>> {
    public final BaseBindingFragment<?> owner;
    public final int kind;

    public AuthEventsObserver(final BaseBindingFragment<?> owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final DataEvent<?> event) {
        // Only a RegisterFragment owner works; any other owner throws ClassCastException here.
        final RegisterFragment fragment = (RegisterFragment) this.owner;
        final FragmentRegisterBinding binding = (FragmentRegisterBinding) fragment.viewBinding;
        // The button is disabled and the spinner shown while the request runs.
        BaseBindingFragment.bindLoadingState(binding.btnRegister, event, binding.progressCircular);
        // A registered phone goes on to the code screen, which sends the code, once: the event
        // comes again when Back makes the view anew.
        if (event.getOnce().getContentIfNotHandled() != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_registerFragment_to_verifyFragment);
        }
        final Errors.Failure error = event.getError();
        if (error != null) {
            // A failure with no message still shows a snackbar, with empty text.
            ToastUtils.showErrorSnackbar(binding.root, error.message == null ? "" : error.message);
        }
    }
}
