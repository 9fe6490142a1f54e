/*
 * Observer that forwards each emitted list to the fragment's categoryAdapter. Both mode branches
 * make the same submitList call, so mode does not change the outcome. The value must be a List or
 * the cast fails, and categoryAdapter must be set before the first value arrives.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.ui.edit.EditFragment;

import java.util.List;

public final class ListObserver implements Observer {
    public final int mode;
    public final EditFragment fragment;

    public ListObserver(EditFragment editFragment, int mode) {
        this.mode = mode;
        this.fragment = editFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                EditFragment editFragment = this.fragment;
                List list = (List) value;
                int defaultIndex = EditFragment.DEFAULT_INDEX;
                editFragment.categoryAdapter.submitList(list);
                return;
            }
            default: {
                EditFragment editFragment = this.fragment;
                List list = (List) value;
                editFragment.categoryAdapter.submitList(list);
                return;
            }
        }
    }
}
