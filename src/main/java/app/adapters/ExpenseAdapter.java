/*
 * Lists expenses as cards with name, creation date and formatted amount, using ExpenseDiffCallback
 * to compute list updates. Each holder binds its three text views by id when created and throws if
 * the layout lacks one. bind fills them from the Expense and makes the whole card clickable
 * through a listener holding the adapter, code 2 and that expense.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Expense;
import com.google.android.material.card.MaterialCardView;

import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import app.common.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ItemExpenseBinding;

public final class ExpenseAdapter extends DiffListAdapter<Expense, ExpenseAdapter.ExpenseViewHolder> {
    public final Function1<Expense, Unit> onItemClick;

    public ExpenseAdapter(ClickCallback onItemClick) {
        super(ExpenseDiffCallback.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ExpenseViewHolder(DiffListAdapter.inflateView(parent, R.layout.item_expense));
    }

    public final class ExpenseViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final ItemExpenseBinding binding;

        public ExpenseViewHolder(View view) {
            super(view);
            // As in the other holders, id follows each lookup so the message names the missing
            // view; e.g. no tv_price gives "Missing required view with ID: " followed by that
            // resource's name.
            int id = R.id.tv_date;
            TextView tvDate = (TextView) androidx.activity.l_2.i(view, R.id.tv_date);
            if (tvDate != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) androidx.activity.l_2.i(view, R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = (TextView) androidx.activity.l_2.i(view, R.id.tv_price);
                    if (tvPrice != null) {
                        this.binding = new ItemExpenseBinding((MaterialCardView) view, tvDate, tvName, tvPrice);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bind(Object o) {
            Expense data = (Expense) o;
            Intrinsics.checkNotNullParameter(data, "data");
            ItemExpenseBinding binding = this.binding;
            ExpenseAdapter adapter = ExpenseAdapter.this;
            binding.tvName.setText(data.getName());
            // Date and amount are shown through FormatUtils rather than as raw values.
            binding.tvDate.setText(FormatUtils.formatDate(data.getCreationDate()));
            binding.tvPrice.setText(FormatUtils.formatAmount(Integer.valueOf(data.getAmount())));
            // Only the whole row is clickable here; the listener gets code 2 with this Expense.
            itemView.setOnClickListener(new EditClickListener(adapter, 2, data));
        }
    }
}
