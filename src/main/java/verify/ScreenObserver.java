/*
 * Applies LiveData values to one of five screens, chosen by kind: 0 is verify, 1 customer detail,
 * 2 edit product, 3 order details, and any other value stats. Each case casts both owner and the
 * emitted value to its own types, so kind, owner and the observed data's type must agree. The
 * verify case opens MainActivity once an event carries data. The order details case only stores
 * the User, which ClickHandler's order details case later reads.
 */
package verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.databinding.FragmentCustomerDetailBinding;
import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding;
import com.cyvelin.cashier.gen.databinding.FragmentStatsBinding;
import com.cyvelin.cashier.gen.databinding.FragmentVerifyBinding;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;
import com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;
import com.cyvelin.cashier.gen.ui.stats.StatsFragment;
import com.cyvelin.core.data.events.DataEvent;
import com.google.android.material.button.MaterialButton;

import app.edit.EditProductFragment;

import errors.Errors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Stats;
import app.model.UserDetailResponse;

import app.ui.ToastUtils;

/** Observer shared by several screens; {@code kind} selects the screen it serves. */
public final class ScreenObserver implements Observer {
    public final int kind;
    public final BaseBindingFragment owner;

    public ScreenObserver(final BaseBindingFragment baseBindingFragment, final int kind) {
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final VerifyFragment verifyFragment = (VerifyFragment)this.owner;
                final DataEvent dataEvent = (DataEvent)o;
                final int initialIndex = VerifyFragment.initialIndex;
                final MaterialButton btnConfirm = ((FragmentVerifyBinding)verifyFragment.binding).btnConfirm;
                final ProgressBar progressCircular = ((FragmentVerifyBinding)verifyFragment.binding).progressCircular;
                BaseBindingFragment.bindLoadingState(btnConfirm, dataEvent, progressCircular);
                // Non-null data starts MainActivity from the Activity returned by Y, then finishes
                // that same activity.
                if (dataEvent.getData() != null) {
                    final Activity y = verifyFragment.Y();
                    y.startActivity(new Intent(y, MainActivity.class), null);
                    y.finish();
                }
                // The error is checked after the data branch, so an event carrying both still
                // shows the error toast. A null message becomes empty text.
                final Errors.Failure error = dataEvent.getError();
                if (error != null) {
                    final ConstraintLayout root = ((FragmentVerifyBinding)verifyFragment.binding).root;
                    String message = error.message;
                    if (message == null) {
                        message = "";
                    }
                    ToastUtils.showError(root, message);
                }
                return;
            }
            case 1: {
                final CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment)this.owner;
                final UserDetailResponse userDetailResponse = (UserDetailResponse)o;
                // String.valueOf turns each count into text as it stands, with no number
                // formatting.
                final int initial_VALUE = CustomerDetailFragment.INITIAL_VALUE;
                ((FragmentCustomerDetailBinding)customerDetailFragment.binding).tvTotal.setText(String.valueOf(userDetailResponse.total));
                ((FragmentCustomerDetailBinding)customerDetailFragment.binding).tvTotalThisMonth.setText(String.valueOf(userDetailResponse.totalThisMonth));
                ((FragmentCustomerDetailBinding)customerDetailFragment.binding).tvOrders.setText(String.valueOf(userDetailResponse.orders));
                ((FragmentCustomerDetailBinding)customerDetailFragment.binding).tvOrdersThisMonth.setText(String.valueOf(userDetailResponse.ordersThisMonth));
                return;
            }
            case 2: {
                final EditProductFragment editProductFragment = (EditProductFragment)this.owner;
                final List list = (List)o;
                final int defaultSelection = EditProductFragment.DEFAULT_SELECTION;
                // The list is stored before the adapter is built. The names below are added in the
                // same order, so adapter position i matches categories.get(i).
                editProductFragment.categories = list;
                final Context z = editProductFragment.Z();
                // Only category names are shown. An empty list yields an empty adapter, not an
                // error.
                final ArrayList list2 = new ArrayList(list.size());
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(((Category)iterator.next()).getName());
                }
                // The adapter is kept on the fragment even when no AutoCompleteTextView is found
                // to attach it to.
                editProductFragment.categoriesAdapter = new ArrayAdapter(z, android.R.layout.simple_list_item_1, list2);
                final EditText editText = ((FragmentEditProductBinding)editProductFragment.binding).tilCategory.getEditText();
                AutoCompleteTextView autoCompleteTextView;
                // The adapter is attached only if the category field's EditText is an
                // AutoCompleteTextView. A null or other EditText gets nothing.
                if (editText instanceof AutoCompleteTextView) {
                    autoCompleteTextView = (AutoCompleteTextView)editText;
                }
                else {
                    autoCompleteTextView = null;
                }
                if (autoCompleteTextView != null) {
                    final ArrayAdapter categoriesAdapter = editProductFragment.categoriesAdapter;
                    autoCompleteTextView.setAdapter(categoriesAdapter);
                }
                return;
            }
            case 3: {
                final OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment)this.owner;
                final User user = (User)o;
                final int initialPosition = OrderDetailsFragment.INITIAL_POSITION;
                // The User is only stored here. ClickHandler's order details case reads this field
                // when it builds CheckoutOptions.
                orderDetailsFragment.user = user;
                return;
            }
            // Reached for kind 4 and any other unlisted value. The Stats texts arrive already
            // built and are set unchanged.
            default: {
                final StatsFragment statsFragment = (StatsFragment)this.owner;
                final Stats stats = (Stats)o;
                final int defaultValue = StatsFragment.DEFAULT_VALUE;
                ((FragmentStatsBinding)statsFragment.binding).tvSumToday.setText(stats.sumTodayText);
                ((FragmentStatsBinding)statsFragment.binding).tvProfitToday.setText(stats.profitTodayText);
                ((FragmentStatsBinding)statsFragment.binding).tvOrdersToday.setText(stats.ordersTodayText);
                ((FragmentStatsBinding)statsFragment.binding).tvSumThisMonth.setText(stats.sumThisMonthText);
                ((FragmentStatsBinding)statsFragment.binding).tvProfitThisMonth.setText(stats.profitThisMonthText);
                ((FragmentStatsBinding)statsFragment.binding).tvOrdersThisMonth.setText(stats.ordersThisMonthText);
                ((FragmentStatsBinding)statsFragment.binding).tvExpensesThisMonth.setText(stats.expensesThisMonthText);
                return;
            }
        }
    }
}
