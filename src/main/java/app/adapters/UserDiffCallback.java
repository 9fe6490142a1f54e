/*
 * Tells DiffUtil that two users are the same row when their ids match, and unchanged when equals
 * holds, so an edited user is rebound in place.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvelin.cashier.gen.model.local.models.User;

public final class UserDiffCallback extends DiffUtil.ItemCallback<User> {

    public static final UserDiffCallback INSTANCE = new UserDiffCallback();

    @Override
    public boolean areItemsTheSame(User oldItem, User newItem) {
        return oldItem.getId() == newItem.getId();
    }


    @Override
    public boolean areContentsTheSame(User oldItem, User newItem) {
        return oldItem.equals(newItem);
    }
}
