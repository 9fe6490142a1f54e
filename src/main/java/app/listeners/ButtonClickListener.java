/*
 * Handles clicks for several screens through one View.OnClickListener: the action number fixed at
 * construction picks a branch, and host is cast to the fragment type that branch expects, so a
 * mismatched pair fails with a ClassCastException on the first click. The form branches read input
 * through the host's view binding and check it field by field. At the first failure they set an
 * error on that field and stop. Valid input becomes User, Category or Product objects, which are
 * either returned with UiHelper.setResult or handed to a view model action. The remaining branches
 * open the dialer, navigate, step a label count, pass a PIN for checking or launch an image pick
 * request.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;

import dialogs.DialogArgs;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.enums.OrderType;
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.about.AboutUsSheet;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterFragment;
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet;
import com.cyvelin.cashier.gen.ui.cart.QuantityDialog;
import com.cyvelin.cashier.gen.ui.edit.EditViewModel;
import com.cyvelin.cashier.gen.ui.edit.EditFragment;
import com.cyvelin.cashier.gen.ui.inventory.AddToInventorySheet;
import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel;
import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet;
import com.cyvelin.cashier.gen.ui.label.LabelViewModel;
import com.cyvelin.cashier.gen.ui.settings.LockSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;

import androidx.activity.result.contract.ActivityResultContracts;

import app.adapters.ColorAdapter;

import java.util.Iterator;

import k7.w0_2;

import app.edit.EditCategoryFragment;
import app.edit.EditProductFragment;
import app.edit.AddCategoryAction;
import app.edit.AddProductAction;
import app.edit.UpdateCategoryAction;
import app.edit.UpdateProductAction;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding;
import com.cyvelin.cashier.gen.databinding.SheetCustomerBinding;
import com.cyvelin.cashier.gen.databinding.FragmentEditCategoryBinding;
import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding;
import com.cyvelin.cashier.gen.databinding.SheetLabelSettingsBinding;
import com.cyvelin.cashier.gen.databinding.SheetLockBinding;

import app.ui.ToastUtils;
import app.ui.UiHelper;

import app.inventory.tasks.AddToInventorySheetArgs;
import app.inventory.tasks.UpdateProductCoroutine;

import kotlin.text.StringsKt;
import kotlinx.coroutines.NonCancellable;

// Shared click listener; the action index selects which screen's click handling runs.
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Branch selector read by onClick. Values 0 to 9 pick a specific screen, and every other
     * value, negatives included, falls through to the image-pick branch.
     */
    public final int action;
    /**
     * Fragment the chosen branch works on. It must be the type that branch casts to, because the
     * cast is unchecked and a wrong type throws ClassCastException.
     */
    public final Fragment host;

    /**
     * Stores both values as given. Nothing is checked here, so a wrong action and host pairing
     * only shows up when a click arrives.
     */
    public ButtonClickListener(int action, Fragment host) {
        this.action = action;
        this.host = host;
    }


    /**
     * Runs exactly one branch per click. Each branch ends in break, and validation failures in the
     * form branches end the click early, leaving an error on screen instead of saving anything.
     */
    @Override
    public void onClick(View v) {
        // Each case declares its own fragment local, so the same name holds a different type in
        // each branch.
        switch (action) {
            case 0: {
                AboutUsSheet fragment = (AboutUsSheet) host;
                int index = AboutUsSheet.DEFAULT_FLAG;

                // A null host passes the cast above, so this check is where it fails, with a
                // NullPointerException. The other branches repeat the same check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Create an Intent with ACTION_DIAL
                try {
                    // Builds a tel: URI for the fixed number. ACTION_DIAL opens a dialer with the
                    // number filled in and does not place the call itself.
                    var uri = Uri.fromParts("tel", "07700000000", null);

                    fragment.startActivity(new Intent(Intent.ACTION_DIAL, uri));

                } catch (Exception e) {
                    // Reached when starting the activity throws, for example
                    // ActivityNotFoundException when no app handles the dial intent. The number is
                    // then passed to ToastUtils.show with fragment.Y() instead of being dialled.
                    ToastUtils.show(fragment.Y(), "07700000000");
                }
                break;
            }

            // Same dial-or-show behaviour as action 0, run for the registration screen with the
            // same number.
            case 1: {
                RegisterFragment fragment = (RegisterFragment) host;
                int index = RegisterFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {
                    var uri = Uri.fromParts("tel", "07700000000", null);

                    fragment.startActivity(new Intent(Intent.ACTION_DIAL, uri));

                } catch (Exception e) {
                    ToastUtils.show(fragment.Y(), "07700000000");
                }
                break;
            }

            case 2: {
                CustomerSheet fragment = (CustomerSheet) host;
                int index = CustomerSheet.REQUEST_CODE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Intrinsics.checkNotNull throws a NullPointerException when fragment.binding is
                // null, and every read of the binding in this class is guarded the same way.
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                SheetCustomerBinding binding2 = (SheetCustomerBinding) binding;

                Editable text = binding2.customerInput.getText();
                // Blank means null, empty or whitespace only. In that case only the name error is
                // set and no result is returned.
                if (text == null || StringsKt.isBlank(text)) {
                    androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((SheetCustomerBinding) binding3).inputName.setError("\u0627\u062f\u062e\u0644 \u0627\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646");
                } else {
                    // Linear search for the first user whose name equals the raw input text
                    // exactly, case and surrounding spaces included. found stays null when no name
                    // matches or the list is empty.
                    Iterator<User> it = fragment.users.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();

                        if (Intrinsics.areEqual(((User) found).getName(), binding2.customerInput.getText().toString())) {
                            break;
                        }
                    }

                    User user3 = (User) found;

                    // A missing user and a user whose id is 0 are treated alike: both give id 0
                    // and the error below. For example, a list holding Cafe with id 4 and the
                    // input Cafe give 4, while the input " Cafe" with a leading space gives 0.
                    int id = user3 != null ? user3.getId() : 0;

                    if (id == 0) {
                        androidx.viewbinding.ViewBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((SheetCustomerBinding) binding4).inputName.setError("\u0627\u062f\u062e\u0644 \u0627\u0633\u0645 \u0632\u0628\u0648\u0646 \u0645\u0648\u062c\u0648\u062f");
                    } else {
                        androidx.viewbinding.ViewBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((SheetCustomerBinding) binding5).inputName.setError(null);
                        // Clears any earlier error, then looks the name up again with the same
                        // exact comparison, so userId ends up as the id just found.
                        Iterator<User> it2 = fragment.users.iterator();
                        Object user;

                        while (true) {
                            if (!it2.hasNext()) {
                                user = null;
                                break;
                            }

                            Object user2 = it2.next();
                            var candidate = (User) user2;

                            if (Intrinsics.areEqual(candidate.getName(), binding2.customerInput.getText().toString())) {
                                user = user2;
                                break;
                            }
                        }

                        // The search above only stops on a match, so user4 is the same user that
                        // gave a non-zero id.
                        User user4 = (User) user;
                        int userId = user4 != null ? user4.getId() : 0;
                        String obj2 = binding2.customerInput.getText().toString();
                        // The returned customer carries the trimmed name and the matched id as its
                        // last argument; the second argument is 0 and the others are null.
                        User user5 = new User(StringsKt.trim(obj2).toString(), 0, null, null, null, null, userId);

                        var customerBinding = fragment.binding;
                        Intrinsics.checkNotNull(customerBinding);
                        // Only the button with id R.id.paid gives OrderType.PAID; any other
                        // checked id gives OrderType.DEBIT.
                        var orderType = ((SheetCustomerBinding) customerBinding).orderTypeGroup.getCheckedButtonId() == R.id.paid ? OrderType.PAID : OrderType.DEBIT;

                        // The CheckoutOptions result is stored under the key USER_KEY with a
                        // trailing 0, and only after that is fragment.g0() called.
                        UiHelper.setResult(fragment, "USER_KEY", new CheckoutOptions(user5, orderType, 0));
                        fragment.g0();
                    }
                }
                break;
            }

            case 3: {
                QuantityDialog fragment = (QuantityDialog) host;
                int index = QuantityDialog.REQUEST_CODE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // All of the quantity dialog's work happens in submitQuantity; this branch only
                // forwards the click there.
                fragment.submitQuantity();
                break;
            }

            case 4: {
                EditCategoryFragment fragment = (EditCategoryFragment) host;
                int index = EditCategoryFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Checks run in order, name and then colour, and the first failure stops the save.
                // A passing name clears any error it showed before.
                Editable text = ((FragmentEditCategoryBinding) binding).etName.getText();
                if (text == null || StringsKt.isBlank(text)) {
                    androidx.viewbinding.ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentEditCategoryBinding) binding2).nameLayout.setError("\u0644\u0627 \u062a\u062a\u0631\u0643 \u0647\u0630\u0627 \u0627\u0644\u062d\u0642\u0644 \u0641\u0627\u0631\u063a\u0627");
                } else {
                    androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentEditCategoryBinding) binding3).nameLayout.setError(null);
                    // colorsAdapter is a late-initialised field. Null here means it was never set,
                    // and Intrinsics.throwUninitializedPropertyAccessException throws, so the
                    // throw null after it is never reached.
                    ColorAdapter colorAdapter = fragment.colorsAdapter;
                    if (colorAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                        throw null;
                    }

                    // With no colour chosen, the colour list shakes using R.anim.shake and nothing
                    // is saved or cleared, so the user can pick a colour and click again.
                    if (colorAdapter.getSelectedColor() == null) {
                        androidx.viewbinding.ViewBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        View view = ((FragmentEditCategoryBinding) binding4).rvColors;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.rvColors");
                        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
                    } else {
                        // A non-null category means an existing one is being edited. The new
                        // Category then keeps that id and goes to UpdateCategoryAction; otherwise
                        // id 0 is used with AddCategoryAction.
                        if (fragment.category != null) {

                            EditViewModel editViewModel = (EditViewModel) fragment.viewModel.getValue();
                            androidx.viewbinding.ViewBinding binding5 = fragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            // The name is taken untrimmed, so spaces around it are saved as typed.
                            String name = String.valueOf(((FragmentEditCategoryBinding) binding5).etName.getText());
                            ColorAdapter colorAdapter2 = fragment.colorsAdapter;
                            if (colorAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                                throw null;
                            }
                            String selectedColor = colorAdapter2.getSelectedColor();
                            Category category = fragment.category;
                            Intrinsics.checkNotNull(category);
                            int id = category.getId();
                            editViewModel.getClass();
                            // The Category is built fresh from the form, with null in the second
                            // and fifth slots, in both the edit and add cases.
                            Category category2 = new Category(name, null, selectedColor, id, null);
                            // The update action is handed to l5.a_2.v together with w0_2.T of the
                            // view model; the add case below uses the same call shape.
                            l5.a_2.v(w0_2.T(editViewModel), null, 0, new UpdateCategoryAction(editViewModel, category2, null), 3);
                        } else {
                            EditViewModel editViewModel2 = (EditViewModel) fragment.viewModel.getValue();
                            androidx.viewbinding.ViewBinding binding6 = fragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            String name2 = String.valueOf(((FragmentEditCategoryBinding) binding6).etName.getText());
                            ColorAdapter colorAdapter3 = fragment.colorsAdapter;
                            if (colorAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                                throw null;
                            }
                            String selectedColor2 = colorAdapter3.getSelectedColor();
                            editViewModel2.getClass();
                            Category category3 = new Category(name2, null, selectedColor2, 0, null);
                            l5.a_2.v(w0_2.T(editViewModel2), null, 0, new AddCategoryAction(editViewModel2, category3, null), 3);
                        }

                        // Reached after either save. The 0 is Toast.LENGTH_SHORT, and clearForm
                        // runs straight after the action is handed off.
                        Toast.makeText(fragment.Y(), "\u062a\u0645\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629", 0).show();
                        fragment.clearForm();
                    }
                }
                break;
            }

            case 5: {
                EditFragment fragment = (EditFragment) host;
                int index = EditFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Builds dialog arguments with DialogArgs.withDefaults and navigates from the edit
                // screen with UiHelper.navigate. No input is read in this branch.
                var action = DialogArgs.withDefaults(true, null, null, 6);

                UiHelper.navigate(action, fragment);
                break;
            }

            case 6: {
                EditProductFragment fragment = (EditProductFragment) host;
                int index = EditProductFragment.DEFAULT_SELECTION;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Fields are checked in this order: name, price, cost against price, category,
                // then colour. Each failure sets one error and ends the click. Only fields already
                // passed have their errors cleared, so a later field can keep an old error until
                // the check reaches it again.
                Editable nameText = ((FragmentEditProductBinding) binding).etName.getText();
                if (nameText == null || StringsKt.isBlank(nameText)) {
                    androidx.viewbinding.ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentEditProductBinding) binding2).nameLayout.setError("\u0644\u0627 \u062a\u062a\u0631\u0643 \u0647\u0630\u0627 \u0627\u0644\u062d\u0642\u0644 \u0641\u0627\u0631\u063a\u0627");
                } else {
                    androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentEditProductBinding) binding3).nameLayout.setError(null);
                    androidx.viewbinding.ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    Editable priceText = ((FragmentEditProductBinding) binding4).etPrice.getText();
                    if (priceText == null || StringsKt.isBlank(priceText)) {
                        androidx.viewbinding.ViewBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((FragmentEditProductBinding) binding5).priceLayout.setError("\u0644\u0627 \u062a\u062a\u0631\u0643 \u0647\u0630\u0627 \u0627\u0644\u062d\u0642\u0644 \u0641\u0627\u0631\u063a\u0627");
                    } else if (l5.a_2.z(priceText.toString()) == null) {
                        // Digits beyond the int range are no price; both saves below parse it.
                        ((FragmentEditProductBinding) binding4).priceLayout.setError("\u0627\u0644\u0633\u0639\u0631 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d");
                    } else {
                        androidx.viewbinding.ViewBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        ((FragmentEditProductBinding) binding6).priceLayout.setError(null);
                        androidx.viewbinding.ViewBinding binding7 = fragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        Editable costText = ((FragmentEditProductBinding) binding7).etPurchasingPrice.getText();
                        boolean shouldDisplay;

                        // The cost check only applies when the cost field has text. shouldDisplay
                        // becomes true when price is below cost, because Intrinsics.compare
                        // returns -1 when its first argument is smaller. A price of 50 with a cost
                        // of 80 gives -1 and the cost error; a cost of 50, or a blank cost, gives
                        // no error.
                        if (costText != null && !StringsKt.isBlank(costText)) {
                            String o02 = String.valueOf(((FragmentEditProductBinding) binding7).etPrice.getText());
                            Integer priceValue = l5.a_2.z(o02);

                            if (priceValue != null) {
                                int actualPrice = priceValue.intValue();
                                androidx.viewbinding.ViewBinding binding8 = fragment.binding;
                                Intrinsics.checkNotNull(binding8);

                                Integer parsedCost = l5.a_2.z(String.valueOf(((FragmentEditProductBinding) binding8).etPurchasingPrice.getText()));

                                // A cost text for which l5.a_2.z returns null counts as 0 in this
                                // check, so it never raises the cost error when the price is 0 or
                                // more.
                                int costValue = parsedCost != null ? parsedCost.intValue() : 0;

                                shouldDisplay = Intrinsics.compare(actualPrice, costValue) == -1;
                            } else {
                                shouldDisplay = false;
                            }
                        } else {
                            shouldDisplay = false;
                        }
                        if (shouldDisplay) {
                            androidx.viewbinding.ViewBinding binding9 = fragment.binding;
                            Intrinsics.checkNotNull(binding9);
                            ((FragmentEditProductBinding) binding9).costLayout.setError("\u0633\u0639\u0631 \u0627\u0644\u0634\u0631\u0627\u0621 \u0627\u0643\u0628\u0631 \u0645\u0646 \u0633\u0639\u0631 \u0627\u0644\u0628\u064a\u0639");
                        } else {
                            androidx.viewbinding.ViewBinding binding10 = fragment.binding;
                            Intrinsics.checkNotNull(binding10);
                            ((FragmentEditProductBinding) binding10).costLayout.setError(null);
                            androidx.viewbinding.ViewBinding binding11 = fragment.binding;
                            Intrinsics.checkNotNull(binding11);
                            Editable categoryText = ((FragmentEditProductBinding) binding11).etCategory.getText();
                            // The category field only has to be non-blank here. Whether it names a
                            // real category is found out by the lookup further down.
                            if (categoryText == null || StringsKt.isBlank(categoryText)) {
                                androidx.viewbinding.ViewBinding binding12 = fragment.binding;
                                Intrinsics.checkNotNull(binding12);
                                ((FragmentEditProductBinding) binding12).tilCategory.setError("\u0642\u0645 \u0628\u0627\u062e\u062a\u064a\u0627\u0631 \u0642\u0633\u0645");
                            } else {
                                androidx.viewbinding.ViewBinding binding13 = fragment.binding;
                                Intrinsics.checkNotNull(binding13);
                                ((FragmentEditProductBinding) binding13).tilCategory.setError(null);
                                ColorAdapter colorAdapter = fragment.colorsAdapter;
                                if (colorAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                                    throw null;
                                }

                                // Same colour rule as the category screen: with no colour
                                // selected, the list shakes and nothing is saved.
                                if (colorAdapter.getSelectedColor() == null) {
                                    androidx.viewbinding.ViewBinding binding14 = fragment.binding;
                                    Intrinsics.checkNotNull(binding14);
                                    View view2 = ((FragmentEditProductBinding) binding14).rvColors;
                                    Intrinsics.checkNotNullExpressionValue(view2, "binding.rvColors");
                                    view2.startAnimation(AnimationUtils.loadAnimation(view2.getContext(), R.anim.shake));
                                } else {
                                    // A null fragment.product means a new product is being
                                    // created; otherwise the one held by the fragment is updated.
                                    if (fragment.product == null) {
                                        final EditViewModel editViewModel = (EditViewModel) fragment.viewModel.getValue();
                                        // Finds the first category whose name equals the category
                                        // field text exactly. With no match, next stays null and
                                        // the checkNotNull below throws a NullPointerException, so
                                        // the field must hold one of the names in
                                        // fragment.categories.
                                        Iterator<Category> it4 = fragment.categories.iterator();
                                        Object next = (Category) null;
                                        while (true) {
                                            if (!it4.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            Object item = it4.next();
                                            var category = (Category) item;
                                            androidx.viewbinding.ViewBinding binding15 = fragment.binding;
                                            Intrinsics.checkNotNull(binding15);
                                            if (!Intrinsics.areEqual(category.getName(), ((FragmentEditProductBinding) binding15).etCategory.getText().toString())) {
                                                continue;
                                            } else {
                                                next = item;
                                                break;
                                            }
                                        }

                                        Intrinsics.checkNotNull(next);

                                        int id = ((Category) next).getId();
                                        androidx.viewbinding.ViewBinding binding17 = fragment.binding;
                                        Intrinsics.checkNotNull(binding17);

                                        // The name and the category text are used untrimmed, the
                                        // same as on the category screen.
                                        String name = String.valueOf(((FragmentEditProductBinding) binding17).etName.getText());
                                        ColorAdapter colorAdapter3 = fragment.colorsAdapter;
                                        if (colorAdapter3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                                            throw null;
                                        }

                                        String selectedColor = colorAdapter3.getSelectedColor();
                                        androidx.viewbinding.ViewBinding binding18 = fragment.binding;
                                        Intrinsics.checkNotNull(binding18);

                                        // The price check above let only a whole number in the int
                                        // range through.
                                        int price = Integer.parseInt(String.valueOf(((FragmentEditProductBinding) binding18).etPrice.getText()));
                                        androidx.viewbinding.ViewBinding binding19 = fragment.binding;
                                        Intrinsics.checkNotNull(binding19);

                                        String description = String.valueOf(((FragmentEditProductBinding) binding19).etBarcode.getText());
                                        androidx.viewbinding.ViewBinding binding20 = fragment.binding;
                                        Intrinsics.checkNotNull(binding20);

                                        // The cost is whatever l5.a_2.z returns for the cost text,
                                        // with no fallback to 0 as in the check above.
                                        Integer cost = l5.a_2.z(String.valueOf(((FragmentEditProductBinding) binding20).etPurchasingPrice.getText()));

                                        // The matched category id is the first argument and the
                                        // product id the last, which is 0 for a new product. The
                                        // etBarcode text fills the description slot, and the stock
                                        // fields start at 0 and false.
                                        Product product = new Product(id, name, null, selectedColor, price, cost, 0, false, 0, false, false, null, description, 0, 0);
                                        editViewModel.getClass();
                                        l5.a_2.v(
                                                w0_2.T(editViewModel), null, 0,
                                                new AddProductAction(editViewModel, product, null), 3
                                        );
                                    } else {
                                        final EditViewModel editViewModel2 = (EditViewModel) fragment.viewModel.getValue();
                                        Iterator<Category> it6 = fragment.categories.iterator();
                                        Object next2 = (Category) null;
                                        while (true) {
                                            if (!it6.hasNext()) {
                                                next2 = null;
                                                break;
                                            }
                                            Object item2 = it6.next();
                                            var category2 = (Category) item2;
                                            androidx.viewbinding.ViewBinding binding21 = fragment.binding;
                                            Intrinsics.checkNotNull(binding21);

                                            if (!Intrinsics.areEqual(category2.getName(), ((FragmentEditProductBinding) binding21).etCategory.getText().toString())) {
                                                continue;
                                            } else {
                                                next2 = item2;
                                                break;
                                            }
                                        }

                                        Intrinsics.checkNotNull(next2);

                                        int id2 = ((Category) next2).getId();
                                        androidx.viewbinding.ViewBinding binding24 = fragment.binding;
                                        Intrinsics.checkNotNull(binding24);

                                        String name2 = String.valueOf(((FragmentEditProductBinding) binding24).etName.getText());
                                        ColorAdapter colorAdapter4 = fragment.colorsAdapter;
                                        if (colorAdapter4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                                            throw null;
                                        }
                                        String selectedColor2 = colorAdapter4.getSelectedColor();
                                        androidx.viewbinding.ViewBinding binding25 = fragment.binding;
                                        Intrinsics.checkNotNull(binding25);
                                        int price2 = Integer.parseInt(String.valueOf(((FragmentEditProductBinding) binding25).etPrice.getText()));
                                        Product product2 = fragment.product;
                                        Intrinsics.checkNotNull(product2);
                                        int id3 = product2.getId();
                                        androidx.viewbinding.ViewBinding binding26 = fragment.binding;
                                        Intrinsics.checkNotNull(binding26);

                                        String description2 = String.valueOf(((FragmentEditProductBinding) binding26).etBarcode.getText());
                                        Product product3 = fragment.product;
                                        Intrinsics.checkNotNull(product3);
                                        // Quantity, low-quantity level and both tracking flags are
                                        // copied from the product being edited. Building the
                                        // Product with the add branch's zeros and falses would
                                        // reset its stock settings.
                                        Integer quantity = product3.getQuantity();

                                        Product product4 = fragment.product;
                                        Intrinsics.checkNotNull(product4);
                                        Integer lowQuantity = product4.getLowQuantity();

                                        Product product5 = fragment.product;
                                        Intrinsics.checkNotNull(product5);

                                        Boolean trackQuantity = product5.getTrackQuantity();

                                        Product product6 = fragment.product;
                                        Intrinsics.checkNotNull(product6);

                                        Boolean trackLowQuantity = product6.getTrackLowQuantity();
                                        androidx.viewbinding.ViewBinding binding33 = fragment.binding;
                                        Intrinsics.checkNotNull(binding33);

                                        Integer cost2 = l5.a_2.z(String.valueOf(((FragmentEditProductBinding) binding33).etPurchasingPrice.getText()));

                                        // Same argument layout as the add branch, except that the
                                        // last argument is the edited product's id rather than 0.
                                        Product product7 = new Product(id2, name2, null, selectedColor2, price2, cost2, quantity, trackQuantity, lowQuantity, trackLowQuantity, false, null, description2, 0, id3);
                                        editViewModel2.getClass();
                                        l5.a_2.v(
                                                w0_2.T(editViewModel2), null, 0,
                                                new UpdateProductAction(editViewModel2, product7, null), 3
                                        );
                                    }

                                    // Shown once either save has been handed off, followed by
                                    // clearFields. A validation failure above never reaches this
                                    // point.
                                    Toast.makeText(fragment.Y(), "\u062a\u0645\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629", 0).show();
                                    fragment.clearFields();
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 7: {
                AddToInventorySheet fragment = (AddToInventorySheet) host;
                int index = AddToInventorySheet.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // When cbAmount is checked, the amount text must give a non-null result from
                // l5.a_2.z. Otherwise its error is set and break leaves the switch without saving.
                if (((SheetAddAmountBinding) binding).cbAmount.isChecked()) {
                    androidx.viewbinding.ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    Editable text = ((SheetAddAmountBinding) binding1).etAmount.getText();
                    if (text == null || l5.a_2.z(text.toString()) == null) {
                        androidx.viewbinding.ViewBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((SheetAddAmountBinding) binding2).quantityLayout.setError("\u0642\u0645 \u0628\u0627\u062f\u062e\u0627\u0644 \u0643\u0645\u064a\u0629");
                        break;
                    }
                }

                androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                // The same rule applies to the warning level: a checked cbWarning needs text that
                // l5.a_2.z accepts. These errors are only ever set in this branch, never cleared.
                if (((SheetAddAmountBinding) binding3).cbWarning.isChecked()) {
                    androidx.viewbinding.ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    Editable text = ((SheetAddAmountBinding) binding4).etWarning.getText();
                    if (text == null || l5.a_2.z(text.toString()) == null) {
                        androidx.viewbinding.ViewBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((SheetAddAmountBinding) binding5).lowQuantityLayout.setError("\u0642\u0645 \u0628\u0627\u062f\u062e\u0627\u0644 \u0643\u0645\u064a\u0629");
                        break;
                    }
                }

                // The product from the sheet's arguments is changed through its setters rather
                // than rebuilt, then sent for update.
                final var updatedProduct = ((AddToInventorySheetArgs) fragment.itemViewModel.getValue()).product;
                androidx.viewbinding.ViewBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);

                // Both tracking flags mirror the checkbox states, so unchecking a box turns that
                // tracking off for the product.
                Boolean bool = ((SheetAddAmountBinding) binding6).cbWarning.isChecked();

                updatedProduct.setTrackLowQuantity(bool);

                androidx.viewbinding.ViewBinding binding7 = fragment.binding;
                Intrinsics.checkNotNull(binding7);

                updatedProduct.setTrackQuantity(((SheetAddAmountBinding) binding7).cbAmount.isChecked());

                androidx.viewbinding.ViewBinding binding8 = fragment.binding;
                Intrinsics.checkNotNull(binding8);

                Editable quantityText = ((SheetAddAmountBinding) binding8).etAmount.getText();

                Integer defaultValue = 0;
                Integer quantity;

                // The amount text is read whether or not cbAmount is checked, and blank text gives
                // 0.
                if (quantityText == null || StringsKt.isBlank(quantityText)) {
                    quantity = defaultValue;
                } else {
                    androidx.viewbinding.ViewBinding binding9 = fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    // The check above let only a whole number in the int range through.
                    quantity = Integer.parseInt(String.valueOf(((SheetAddAmountBinding) binding9).etAmount.getText()));
                }

                updatedProduct.setQuantity(quantity);
                androidx.viewbinding.ViewBinding binding10 = fragment.binding;
                Intrinsics.checkNotNull(binding10);
                Editable lowQuantityText = ((SheetAddAmountBinding) binding10).etWarning.getText();

                // defaultValue is reused for the low-quantity level. It stays 0 for blank warning
                // text and otherwise takes the parsed number. For example, a blank amount with a
                // warning of 5 gives quantity 0 and low quantity 5.
                if (lowQuantityText != null && !StringsKt.isBlank(lowQuantityText)) {
                    androidx.viewbinding.ViewBinding binding11 = fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    defaultValue = Integer.parseInt(String.valueOf(((SheetAddAmountBinding) binding11).etWarning.getText()));
                }

                updatedProduct.setLowQuantity(defaultValue);

                final var inventoryViewModel = (InventoryViewModel) fragment.inventoryViewModel.getValue();
                inventoryViewModel.getClass();
                // Passes kotlinx NonCancellable.INSTANCE along with the update. It is a job that
                // is never cancelled, so work run in it is not stopped when an enclosing job is
                // cancelled.
                l5.a_2.v(
                        w0_2.T(inventoryViewModel), NonCancellable.INSTANCE, 0,
                        new UpdateProductCoroutine(inventoryViewModel, updatedProduct, null), 3
                );
                // The ADD flag is set to true before fragment.g0() is called, right after the
                // update is handed off.
                UiHelper.setResult(fragment, "ADD", Boolean.TRUE);
                fragment.g0();
                break;
            }

            case 8: {
                LabelSettingsSheet fragment = (LabelSettingsSheet) host;
                int index = LabelSettingsSheet.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                LabelViewModel labelViewModel = fragment.getViewModel();
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The count shown in tvCount is the starting point for each click. It is parsed
                // back into labelViewModel.count, so text that Integer.parseInt rejects throws
                // NumberFormatException.
                String count = String.valueOf(((SheetLabelSettingsBinding) binding).tvCount.getText());

                labelViewModel.count = Integer.parseInt(count);
                androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);

                SheetLabelSettingsBinding binding4 = (SheetLabelSettingsBinding) binding3;

                // Steps the count up with a cap of 30: a shown 29 becomes 30 and a shown 30 stays
                // 30. This branch has no lower bound.
                if (fragment.getViewModel().count < 30) {
                    LabelViewModel labelViewModel2 = fragment.getViewModel();
                    int nextCount = labelViewModel2.count + 1;
                    labelViewModel2.count = nextCount;
                }

                // Writes the count back to tvCount, so the next click starts from the new value.
                binding4.tvCount.setText(String.valueOf(fragment.getViewModel().count));
                break;
            }

            case 9: {
                LockSheet fragment = (LockSheet) host;
                int index = LockSheet.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsViewModel settingsViewModel = fragment.getViewModel();
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                // String.valueOf on a null text gives the string "null", so verifyPin always
                // receives a non-null string. Blank input is passed on unchanged.
                String obj = String.valueOf(((SheetLockBinding) binding).pinInput.getText());

                // The result of the PIN check is not read here; this branch only hands the text to
                // settingsViewModel.
                settingsViewModel.verifyPin(obj);
                break;
            }

            default: {
                // Also covers every action number outside 0 to 9, so any host passed with such a
                // number must be a SettingsSheet.
                SettingsSheet fragment = (SettingsSheet) host;
                int index = SettingsSheet.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ActivityResultLauncher launcher = fragment.pickImageLauncher;
                // The request limits the pick to images through PickVisualMedia.ImageOnly.
                androidx.activity.result.PickVisualMediaRequest pickRequest = new androidx.activity.result.PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();

                // A null pickImageLauncher would make this call throw a NullPointerException. The
                // picked item goes to whatever callback the launcher was registered with.
                launcher.launch(pickRequest);
                break;
            }
        }
    }
}
