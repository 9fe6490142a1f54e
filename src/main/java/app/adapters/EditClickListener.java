/*
 * Handles taps for several adapters, two screens and a settings sheet, choosing the branch by the
 * integer type passed to the constructor. Type 0 keeps single-choice selection in
 * SelectableCategoryAdapter and reports the chosen category. Types 1 to 3 send customer, expense
 * or user data to adapter callbacks. Type 4 passes a menu item to CartFragment's option handler.
 * Any other type resets the settings profile picture and queues an ImageDeleteWorker with
 * WorkManager. Owner and data must match the casts in the chosen branch, or the click throws
 * ClassCastException.
 */
package app.adapters;

import android.view.MenuItem;
import android.view.View;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.common.workers.ImageDeleteWorker;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Expense;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsSheet;

import java.util.Collections;

import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding;
import androidx.work.WorkManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import uievents.CustomerEvent;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public final class EditClickListener implements View.OnClickListener {
    /**
     * Types 0 to 4 each have a branch; every other value runs the settings branch.
     */
    public final int type;
    public final Object owner;
    public final Object data;

    public EditClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectableCategoryAdapter selectableCategoryAdapter = (SelectableCategoryAdapter) this.owner;
                SelectableCategoryAdapter.SelectableCategoryViewHolder selectableCategoryViewHolder = (SelectableCategoryAdapter.SelectableCategoryViewHolder) this.data;
                Intrinsics.checkNotNullParameter(selectableCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectableCategoryViewHolder, "this$1");
                // Example: selectedPosition is 2 and d() gives 5. Item 5 is selected, item 2 is
                // cleared and refreshed, item 5 is refreshed, and selectedPosition becomes 5. A
                // second tap with d() at 5 takes the equal branch and turns item 5 off.
                int currentPosition = selectableCategoryAdapter.selectedPosition;
                int clickedPosition = selectableCategoryViewHolder.d();
                // A tap on the row already stored as selected flips its flag, so a second tap
                // clears the selection instead of keeping it.
                if (currentPosition == clickedPosition) {
                    selectableCategoryAdapter.items.get(selectableCategoryViewHolder.d()).setSelected(!selectableCategoryAdapter.items.get(selectableCategoryViewHolder.d()).isSelected());
                } else {
                    selectableCategoryAdapter.items.get(selectableCategoryViewHolder.d()).setSelected(true);
                    int previousPosition = selectableCategoryAdapter.selectedPosition;
                    // A stored value of -1 means no earlier row has been chosen, so there is no
                    // old selection to clear or refresh.
                    if (previousPosition != -1) {
                        selectableCategoryAdapter.items.get(previousPosition).setSelected(false);
                        int changedPosition = selectableCategoryAdapter.selectedPosition;
                        // The old row is refreshed before selectedPosition is overwritten, because
                        // this line still reads the old value.
                        selectableCategoryAdapter.notifyItemRangeChanged(changedPosition, 1, null);
                    }
                }
                int newPosition = selectableCategoryViewHolder.d();
                // The tapped row is refreshed on both paths so its check mark is drawn again with
                // the new flag.
                selectableCategoryAdapter.notifyItemRangeChanged(newPosition, 1, null);
                selectableCategoryAdapter.selectedPosition = selectableCategoryViewHolder.d();
                Function1 function1 = selectableCategoryAdapter.onCategoryClick;
                Category selectedCategory = null;
                // The callback gets the first selected item in the list rather than the tapped
                // one. After a toggle turns the only selected item off, the loop finds nothing and
                // the value stays null.
                for (Category category : selectableCategoryAdapter.items) {
                    if (category.isSelected()) {
                        selectedCategory = category;
                        break;
                    }
                }
                // onCategoryClick receives null when no category is selected, so any handler must
                // accept null.
                function1.invoke(selectedCategory);
                return;
            case 1:
                CustomerAdapter customerAdapter = (CustomerAdapter) this.owner;
                User user = (User) this.data;
                int customerViewType = CustomerAdapter.CustomerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(customerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$data");
                // A customer row tap sends UserClicked; ItemClickListener type 1 sends
                // EditUserClicked for the same adapter.
                customerAdapter.onItemClick.invoke(new CustomerEvent.UserClicked(user));
                return;
            case 2:
                ExpenseAdapter expenseAdapter = (ExpenseAdapter) this.owner;
                Expense expense = (Expense) this.data;
                int expenseViewType = ExpenseAdapter.ExpenseViewHolder.viewType;
                Intrinsics.checkNotNullParameter(expenseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(expense, "$data");
                // The expense goes to onItemClick as it is, with no event wrapper.
                expenseAdapter.onItemClick.invoke(expense);
                return;
            case 3:
                UserAdapter userAdapter = (UserAdapter) this.owner;
                User selectedUser = (User) this.data;
                int userDefaultValue = UserAdapter.UserViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedUser, "$data");
                // This user tap sends EditUserClicked; IndexedClickListener type 2 sends
                // UserClicked to the same callback.
                userAdapter.onUserSelected.invoke(new CustomerEvent.EditUserClicked(selectedUser));
                return;
            case 4:
                CartFragment cartFragment = (CartFragment) this.owner;
                MenuItem menuItem = (MenuItem) this.data;
                int cartIndex = CartFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItem, "discountMenuItem");
                // The menu item is passed on as if it had been chosen from the options menu, so
                // the fragment's usual option handling runs.
                cartFragment.onOptionsItemSelected(menuItem);
                return;
            default:
                final SheetSettingsBinding settingsBinding = (SheetSettingsBinding) this.owner;
                final SettingsSheet settingsSheet = (SettingsSheet) this.data;
                int settingsDefaultValue = SettingsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                Intrinsics.checkNotNullParameter(settingsSheet, "this$0");
                // The picture is reset before the work is queued, so the screen changes at once
                // and does not wait for the worker.
                settingsBinding.ivProfile.setImageResource(R.drawable.ic_add_image);
                WorkManager workManager = WorkManager.getInstance(settingsSheet.Y());
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                // The request has no constraints and is expedited, running as plain work when the
                // quota is out. It is enqueued as a single-item list.
                OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(ImageDeleteWorker.class).setConstraints(Constraints.NONE);
                builder.setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
                WorkRequest request = builder.build();
                Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026\n                .build()");
                // enqueue returns without waiting for the work; ImageDeleteWorker runs later, when
                // WorkManager schedules it.
                workManager.enqueue(Collections.singletonList(request));
                return;
        }
    }
}
