/*
 * Coroutine body that requests a print of one debit. It joins the given user and debit with the
 * local user read from viewModel.prefs.userStore and sets the result, wrapped in an Event, on the
 * view model's _users holder. create copies the captured view model, user and debit into a new
 * instance for each run. invoke builds that instance and runs its invokeSuspend right away with
 * Unit.
 */
package app.cashier.users;

import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel;
import com.cyvelin.core.data.events.Event;

import app.localuser.LocalUser;
import app.model.DebitPrintingData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.cyvelin.cashier.gen.ui.users.DebitsViewModel$printDebit$1", f="DebitsViewModel.kt", l={}, m="invokeSuspend")
public final class PrintDebitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Debit debit;
	public final User user;
	public final DebitsViewModel viewModel;

	public PrintDebitCoroutine(final DebitsViewModel model, final User user, final Debit debit,
			final Continuation<? super PrintDebitCoroutine> continuation) {
		// The arity of 2 matches the scope and continuation pair that invoke receives.
		super(2, (Continuation) continuation);
		viewModel = model;
		this.user = user;
		this.debit = debit;
	}

	@Override public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new PrintDebitCoroutine(viewModel, user, debit, (Continuation) completion);
	}

	@Override public final Object invoke(final Object scope, final Object continuation) {
		return ((PrintDebitCoroutine)(Object) create((CoroutineScope)scope, (Continuation<? super Unit>)continuation)).invokeSuspend(
				Unit.INSTANCE);
	}

	@Override public final Object invokeSuspend(final Object result) {
		n5.b_2.p(result);
		final LocalUser localUser = viewModel.prefs.userStore.getLocalUser();
		// The debit fills the fourth argument and the second is left null, which is the reverse of
		// the net-debit print.
		final DebitPrintingData data = new DebitPrintingData(user, null, localUser, debit, 2);
		// Sets the value on _users, whereas the net-debit print sets it on _events.
		viewModel._users.setValue(new Event<>(data));
		return Unit.INSTANCE;
	}
}
