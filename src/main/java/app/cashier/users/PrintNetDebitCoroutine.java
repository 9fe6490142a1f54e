/*
 * Coroutine body that requests a net debit print for a user and a position. It reads the local
 * user from the view model's preferences and sets a DebitPrintingData, wrapped in an Event, on the
 * view model's _events holder. As in the single-debit print, create copies the captured fields
 * into a new instance. invoke then runs that instance's invokeSuspend at once with Unit, and no
 * step in it suspends.
 */
package app.cashier.users;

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

@DebugMetadata(c="com.cyvelin.cashier.gen.ui.users.DebitsViewModel$printNetDebit$1", f="DebitsViewModel.kt", l={}, m="invokeSuspend")
public final class PrintNetDebitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final User user;
	public final int position;
	public final DebitsViewModel viewModel;

	public PrintNetDebitCoroutine(final User user, final int position, final DebitsViewModel model,
			final Continuation<? super PrintNetDebitCoroutine> continuation) {
		// The arity of 2 matches the scope and continuation pair passed to invoke.
		super(2, (Continuation) continuation);
		this.user = user;
		this.position = position;
		viewModel = model;
	}

	@Override public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new PrintNetDebitCoroutine(user, position, viewModel, (Continuation) completion);
	}

	@Override public final Object invoke(final Object scope, final Object continuation) {
		return ((PrintNetDebitCoroutine)(Object) create((CoroutineScope)scope, (Continuation<? super Unit>)continuation)).invokeSuspend(
				Unit.INSTANCE);
	}

	@Override public final Object invokeSuspend(final Object result) {
		n5.b_2.p(result);
		final User user = this.user;
		final int position = this.position;
		// Boxed so the position can fill the second DebitPrintingData argument, which the
		// single-debit print leaves null. Here the debit argument is null instead.
		final Integer integer = new Integer(position);
		final LocalUser localUser = viewModel.prefs.userStore.getLocalUser();
		final DebitPrintingData debitPrintingData = new DebitPrintingData(user, integer, localUser, null, 8);
		final DebitPrintingData data = debitPrintingData;
		// Uses _events, while the single-debit print uses _users.
		viewModel._events.setValue(new Event<>(data));
		return Unit.INSTANCE;
	}
}
