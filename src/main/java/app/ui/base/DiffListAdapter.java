package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

public abstract class DiffListAdapter<T, VH extends BaseListAdapter.BaseViewHolder> extends PagingDataAdapter {
    public DiffListAdapter(@NonNull final DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    /** The adapter builds its holders in the RecyclerView that is always the parent here. */
    @NonNull @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent);

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reading the item also tells the pager which position is shown, so it loads further
        // pages as the list scrolls.
        Object item = getItem(position);
        //noinspection unchecked
        if (item != null) ((VH) holder).bind((T) item);
    }

    public static View inflateView(@NonNull final RecyclerView parent, @LayoutRes int layout) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false uses the parent's layout params without attaching the view; RecyclerView
        // attaches it later.
        return inflater.inflate(layout, parent, false);
    }
}
