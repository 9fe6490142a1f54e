/*
 * Runs a print request as a coroutine body. It builds a Label from the product's name and barcode,
 * the stored user's name and the chosen LabelConfig. It then publishes the label through the view
 * model's printJob, wrapped in an Event, and writes the stored user back through the preferences
 * manager. The product, view model and config are captured at construction and carried over by
 * create, so every run uses the same three values.
 */
package app.label.support;

import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.label.LabelViewModel;
import com.cyvelin.core.data.events.Event;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import app.model.Label;
import app.model.LabelConfig;
import app.repo.coroutine.LabelRepository;

import k7.w0_2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.cyvelin.cashier.gen.ui.label.LabelViewModel$printLabel$1", f = "LabelViewModel.kt", l = {
    
}, m = "invokeSuspend")
public final class PrintLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Product product;
    public final LabelViewModel model;
    public final LabelConfig request;

    public PrintLabelCoroutine(Product product,  LabelViewModel model, LabelConfig request, kotlin.coroutines.Continuation<? super PrintLabelCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.product = product;
        this.model = model;
        this.request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured product, model and request into a new instance bound to the given
        // continuation. The receiver obj is not used.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PrintLabelCoroutine(product, model, request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the two-argument entry point: it creates a fresh instance for the scope and
        // continuation and runs its body at once with Unit.
        return ((PrintLabelCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n5.b_2.p(obj);
        // The user name is read from the preferences manager at the moment the label is built.
        Label label = new Label(
                product.getName(),
                product.getBarcode(),
                model.repository.preferencesManager.getUser().userName,
                request
        );
        // Publishing comes before the preference write, so printJob already holds the label if any
        // later step throws.
        model.printJob.setValue(new Event<>(label));
        // Stores the chosen label size through the repository's preferences.
        LabelViewModel viewModel = this.model;
        int labelSize = request.labelSize;
        LabelRepository repository = viewModel.repository;
        repository.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelSize, "labelSize");
        PreferencesManager preferencesManager = repository.preferencesManager;
        LocalUser user = preferencesManager.getUser();
        w0_2.c0(preferencesManager.storage, preferencesManager.userAdapter, user);
        // There are no suspending calls, so the body runs straight through and returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
