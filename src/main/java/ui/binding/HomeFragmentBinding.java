/*
 * Inflates the fragment_home layout and binds four required children: the add button, the
 * categories and products lists, and the search input. A missing child fails inflation at once
 * instead of leaving a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnAdd;
    public final RecyclerView rvCategories;
    public final RecyclerView rvProducts;
    public final SearchView searchInput;

    public HomeFragmentBinding(ConstraintLayout root, MaterialButton btnAdd, RecyclerView rvCategories, RecyclerView rvProducts, SearchView searchInput) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.rvCategories = rvCategories;
        this.rvProducts = rvProducts;
        this.searchInput = searchInput;
    }

    @Override @SuppressWarnings("SameReturnValue") public @NonNull View getRoot() { return root; }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand when asked. A ConstraintLayout
        // root is required, because of the cast below.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(view);

        // id always holds the view currently being looked up. When a lookup returns null, that id
        // is the one named in the exception.
        int id = R.id.btn_add;
        MaterialButton btnAdd = (MaterialButton) androidx.activity.l_2.i(view, id);
        if (btnAdd != null) {
            id = R.id.rv_categories;
            RecyclerView rvCategories = (RecyclerView) androidx.activity.l_2.i(view, id);
            if (rvCategories != null) {
                id = R.id.rv_products;
                RecyclerView rvProducts = (RecyclerView) androidx.activity.l_2.i(view, id);
                if (rvProducts != null) {
                    id = R.id.search_input;
                    SearchView searchInput = (SearchView) androidx.activity.l_2.i(view, id);
                    if (searchInput != null) {
                        return new HomeFragmentBinding((ConstraintLayout) view, btnAdd, rvCategories, rvProducts, searchInput);
                    } } } }
        // For example, if rv_products is absent, btn_add and rv_categories succeed, id is left at
        // rv_products, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
