/*
 * Function0 for ViewModelStoreProvider. Each invoke calls the fragment's a0() again, without
 * keeping the result.
 */
package app.edit;

public final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EditCategoryFragment fragment;

    public OwnerProvider(EditCategoryFragment editCategoryFragment) {
        super(0);
        this.fragment = editCategoryFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.a0();
    }
}
