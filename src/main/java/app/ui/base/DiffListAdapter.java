package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import paging.PagingAdapter;
import paging.PagingDiffer;

public abstract class DiffListAdapter<T, VH extends BaseListAdapter.BaseViewHolder<T>> extends PagingAdapter {
    public DiffListAdapter(@NonNull final DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item;
        PagingDiffer<T> differ = this.differ;
        // Throws NullPointerException if differ is unset.
        differ.getClass();
        try {
            // inGetItem is true only while this read runs and is reset in finally, even if get
            // throws.
            differ.inGetItem = true;
            item = differ.items.get(position);
        } finally {
            differ.inGetItem = false;
        }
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
