package app.edit;

/**
 * Supplies the fragment's owner lazily, so it is only read when the view model is first requested.
 */
public final class OwnerProvider extends ra.j_2 implements qa.a_2 {
    public final EditCategoryFragment fragment;

    public OwnerProvider(EditCategoryFragment editCategoryFragment) {
        super(0);
        this.fragment = editCategoryFragment;
    }

    @Override
    public final Object d() {
        return this.fragment.a0();
    }
}
