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

import ya.c0_2;

@ma.e_2(c = "com.cyvelin.cashier.gen.ui.label.LabelViewModel$printLabel$1", f = "LabelViewModel.kt", l = {
    
}, m = "invokeSuspend")
public final class PrintLabelCoroutine extends ma.h_2 implements qa.p_2 {
    public final Product product;
    public final LabelViewModel model;
    public final LabelConfig request;

    public PrintLabelCoroutine(Product product,  LabelViewModel model, LabelConfig request, ka.d_2<? super PrintLabelCoroutine> continuation) {
        super(2, (ka.d_2) continuation);
        this.product = product;
        this.model = model;
        this.request = request;
    }

    @Override
    public final ka.d_2<ga.k_2> a(Object obj, ka.d_2<?> continuation) {
        return (ka.d_2<ga.k_2>) (ka.d_2) new PrintLabelCoroutine(product, model, request, (ka.d_2) continuation);
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        return ((PrintLabelCoroutine) (Object) a((c0_2) obj, (ka.d_2) obj2)).t(ga.k_2.a);
    }

    @Override
    public final Object t(Object obj) {
        n5.b_2.p(obj);
        // The label holds the product name, the barcode, the current user name and the chosen
        // size.
        Label label = new Label(
                product.getName(),
                product.getBarcode(),
                model.repository.preferencesManager.getUser().userName,
                request
        );
        // Wrapping the label in an Event lets an observer handle each print request only once.
        model.printJob.j(new Event<>(label));
        // Stores the chosen label size through the repository's preferences.
        LabelViewModel viewModel = this.model;
        int labelSize = request.labelSize;
        LabelRepository repository = viewModel.repository;
        repository.getClass();
        // Throws if labelSize is null; the value is not written anywhere else in this method.
        androidx.activity.m_2.d(labelSize, "labelSize");
        PreferencesManager preferencesManager = repository.preferencesManager;
        LocalUser user = preferencesManager.getUser();
        // Writes the stored user back through the storage adapter, leaving it as it was read.
        w0_2.c0(preferencesManager.storage, preferencesManager.userAdapter, user);
        return ga.k_2.a;
    }
}
