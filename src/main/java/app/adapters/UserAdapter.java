/*
 * Lists customers, each row showing a name and phone plus an edit icon, with DiffListAdapter and
 * UserDiffCallback matching rows by id. onCreateViewHolder inflates item_user, and the view holder
 * constructor gathers btn_edit, tv_name and tv_phone into a CardItemBinding. bind fills title and
 * subtitle and puts separate listeners on the whole row and on the edit icon, each given this
 * adapter and the user.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uievents.CustomerEvent;
import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.CardItemBinding;

public final class UserAdapter extends DiffListAdapter<User, UserAdapter.UserViewHolder> {

    /**
     * The constructor accepts a raw Function1, so the CustomerEvent type of this field is not
     * checked at the call site.
     */
    public final Function1<CustomerEvent, Unit> onUserSelected;

    public UserAdapter(Function1 onUserSelected) {
        super(UserDiffCallback.INSTANCE);
        this.onUserSelected = onUserSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new UserViewHolder(DiffListAdapter.inflateView(parent, R.layout.item_user));
    }

    public final class UserViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final CardItemBinding binding;

        public UserViewHolder(View itemView) {
            super(itemView);
            // missingId holds the id of the lookup about to be checked, so the exception below
            // names the first view that came back null.
            int missingId = R.id.btn_edit;
            ImageView btnEdit = (ImageView) androidx.activity.l_2.i(itemView, R.id.btn_edit);
            if (btnEdit != null) {
                missingId = R.id.tv_name;
                TextView tvName = (TextView) androidx.activity.l_2.i(itemView, R.id.tv_name);
                if (tvName != null) {
                    missingId = R.id.tv_phone;
                    TextView tvPhone = (TextView) androidx.activity.l_2.i(itemView, R.id.tv_phone);
                    if (tvPhone != null) {
                        // The cast needs item_user's root to be a MaterialCardView.
                        this.binding = new CardItemBinding((MaterialCardView) itemView, btnEdit, tvName, tvPhone, 1);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void bind(Object o) {
            User data = (User) o;
            binding.title.setText(data.getName());
            binding.subtitle.setText(data.getPhone());
            // Row taps and edit-icon taps go to different listener classes, each given this
            // adapter and the bound user; every rebind replaces both listeners.
            itemView.setOnClickListener(new IndexedClickListener(UserAdapter.this, 2, data));
            binding.icon.setOnClickListener(new EditClickListener(UserAdapter.this, 3, data));
        }
    }


}
