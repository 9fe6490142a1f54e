/*
 * Shows users as customer cards with name and phone, using UserDiffCallback so list updates go
 * through a diff instead of full redraws. The holder binds three child views by id when it is
 * created and fails fast if the layout lacks one. bind wires two click targets per row, the whole
 * card and the icon, to listeners that hold the adapter and that row's User.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.google.android.material.card.MaterialCardView;

import uievents.CustomerEvent;
import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CardItemBinding;

public final class CustomerAdapter extends DiffListAdapter<User, CustomerAdapter.CustomerViewHolder> {
   public final Function1<CustomerEvent, Unit> onItemClick;

   public CustomerAdapter(ClickCallback onItemClick) {
      super(UserDiffCallback.INSTANCE);
      // The handler is stored as a Function1; a ClickCallback that is not one fails here with
      // ClassCastException.
      this.onItemClick = (Function1)onItemClick;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new CustomerViewHolder(DiffListAdapter.inflateView(parent, R.layout.item_customer));
   }

   public final class CustomerViewHolder extends BaseListAdapter.BaseViewHolder {
      public static final int viewType = 0;
      public final CardItemBinding binding;

      public CustomerViewHolder(View view) {
         super(view);
         // id always holds the id of the view looked up last, so when a lookup returns null the
         // exception below names exactly that view; e.g. a layout without tv_phone reports
         // tv_phone.
         int id = R.id.btn_edit;
         ImageView btnEdit = (ImageView) androidx.activity.l_2.i(view, R.id.btn_edit);
         if (btnEdit != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) androidx.activity.l_2.i(view, R.id.tv_name);
            if (tvName != null) {
               id = R.id.tv_phone;
               TextView tvPhone = (TextView) androidx.activity.l_2.i(view, R.id.tv_phone);
               if (tvPhone != null) {
                  this.binding = new CardItemBinding((MaterialCardView) view, btnEdit, tvName, tvPhone, 0);
                  return;
               }
            }
         }
         // Reached only when one of the three lookups returned null.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      @Override
      public final void bind(Object o) {
         User data = (User) o;
         Intrinsics.checkNotNullParameter(data, "data");
         CardItemBinding binding = this.binding;
         CustomerAdapter adapter = CustomerAdapter.this;
         binding.title.setText(data.getName());
         binding.subtitle.setText(data.getPhone());
         // The whole card and the icon carry different listener types built with the same code 1
         // and the same User.
         itemView.setOnClickListener(new EditClickListener(adapter, 1, data));
         binding.icon.setOnClickListener(new ItemClickListener(adapter, 1, data));
      }
   }
}
