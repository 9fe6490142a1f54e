/*
 * Keeps a list of items for a RecyclerView adapter and updates it by diffing. submitList compares
 * the held list with the new one, swaps the contents, then sends the computed inserts, removals
 * and moves to the adapter. Each subclass builds holders from the RecyclerView parent, and each
 * holder draws one item through bind.
 */
package app.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseListAdapter.BaseViewHolder> extends RecyclerView.Adapter {

    public final ArrayList<T> items = new ArrayList<>();

    @Override public final int getItemCount() {
        return items.size();
    }

    @Override public final long getItemId(int position) {
        // The id is just the position, so a row's id changes whenever rows are inserted or removed
        // above it.
        return position;
    }

    /** The adapter builds its holders in the RecyclerView that is always the parent here. */
    @NonNull @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent);

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //noinspection unchecked
        ((VH) holder).bind(items.get(position));
    }

    public final void submitList(@Nullable List<? extends T> data) {
        // A null list leaves the current items and rows as they are; pass an empty list to clear
        // them.
        if (data == null) {
            return; // ignore null values
        }
        // The diff must run before items is cleared, because DiffCallback reads items as the old
        // list. For old [a, b] and new [b], it reports one removal at position 0.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(data));
        items.clear();
        items.addAll(data);
        // AdapterListUpdateCallback turns each change into a ranged insert, remove, move or change
        // notification on this adapter, so rows update one by one rather than with a full refresh.
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull final View view) {
            super(view);
        }

        public abstract void bind(T t);

        /**
         * The holder's position in the adapter, under the short name the click handlers use; a row
         * already removed gives NO_POSITION.
         */
        public final int d() {
            return getBindingAdapterPosition();
        }
    }

    public final class DiffCallback extends DiffUtil.Callback {

        public final List<T> newItems;

        public DiffCallback(List<? extends T> newItems) {
            this.newItems = (List<T>) newItems;
        }

        @Override public final int getOldListSize() {
            return items.size();
        }

        @Override public final int getNewListSize() {
            return newItems.size();
        }

        // Items are compared by reference
        @Override public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseListAdapter.this.items.get(oldItemPosition) == newItems.get(newItemPosition);
        }

        @Override public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseListAdapter.this.items.get(oldItemPosition) == newItems.get(newItemPosition);
        }
    }
}
