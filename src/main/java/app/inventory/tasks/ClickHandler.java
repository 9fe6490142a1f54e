/*
 * One click listener serves several screens: id picks the branch, and target must be the object
 * that branch casts it to. Id 0 saves or clears an expiry date from ExpireSheet. Id 1 stores a new
 * pin from LockSheet. Id 2 builds and exports a report from SettingsFragment. Id 3 opens the
 * add-user sheet from UsersFragment. Any other id runs target as a Function0.
 */
package app.inventory.tasks;

import android.text.Editable;
import android.view.View;

import app.cashier.users.DebitsToAddUserSheetAction;
import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import app.repo.coroutine.SettingsRepository;

import com.cyvelin.cashier.gen.model.local.AppDatabase;
import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;
import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel;
import com.cyvelin.cashier.gen.ui.settings.LockSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;
import com.cyvelin.cashier.gen.ui.users.UsersFragment;

import app.ui.UiHelper;
import common.CoroutineKt;
import l5.a_2;
import report.ReportBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import scan.result.ScanState;
import kotlin.Unit;
import com.cyvelin.cashier.gen.databinding.SheetExpireBinding;
import com.cyvelin.cashier.gen.databinding.SheetLockBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.text.StringsKt;
import kotlinx.coroutines.NonCancellable;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector. Values 0–3 have dedicated cases, and anything else falls to the Function0
     * default.
     */
    public final int id;
    /**
     * Its runtime type must match the id, or the cast in onClick throws ClassCastException. For
     * example, id 1 needs a LockSheet.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ExpireSheet sheet = (ExpireSheet) target;
                int i1 = ExpireSheet.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ViewBinding binding = sheet.binding;
                Intrinsics.checkNotNull(binding);
                // An expiry date is required only when expiry is enabled
                if (((SheetExpireBinding) binding).cbExpire.isChecked()) {
                    binding = sheet.binding;
                    Intrinsics.checkNotNull(binding);
                    Editable text = ((SheetExpireBinding) binding).etDate.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SheetExpireBinding) binding).tilExpire.setError("\u0642\u0645 \u0628\u0627\u062f\u062e\u0627\u0644 \u062a\u0627\u0631\u064a\u062e \u0646\u0641\u0627\u0630 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629");
                        // Returns before any save or dismissal, so the sheet stays open with the
                        // error shown until a date is entered.
                        return;
                    }
                }
                InventoryViewModel e = (InventoryViewModel) sheet.viewModel.getValue();

                // The product being edited comes from the sheet's navigation arguments, not from
                // the binding.
                int productId = ((ExpireSheetArgs) sheet.navArgs.getValue()).product.getId();

                binding = sheet.binding;
                Intrinsics.checkNotNull(binding);

                Long date = null;
                // date stays null when the expiry box is unchecked. The update is therefore sent
                // with no date, which clears the expiry, even if expireDate still holds an old
                // pick.
                if (((SheetExpireBinding) binding).cbExpire.isChecked()) date = sheet.expireDate;

                e.getClass();
                // The update runs under NonCancellable, so it is not tied to the sheet's
                // lifetime. The result and dismissal follow at once without waiting for it.
                a_2.v(CoroutineKt.getViewModelScope(e), NonCancellable.INSTANCE, 0,
                        new UpdateExpireDateCoroutine(e, productId, date, null), 3
                );
                // The result under "DATE" is set to true before dismissal, so the listening screen
                // receives it as the sheet closes.
                UiHelper.setResult(sheet, "DATE", true);
                sheet.dismiss();
                break;
            case 1:
                LockSheet lockSheet = (LockSheet) target;
                int i = LockSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockSheet, "this$0");
                SettingsViewModel viewModel = lockSheet.getViewModel();
                ViewBinding binding_sheetLock = lockSheet.binding;
                Intrinsics.checkNotNull(binding_sheetLock);
                // The pin is the raw text of pinInput, turned into a String. It is stored without
                // any length or content check.
                String password = String.valueOf(((SheetLockBinding) binding_sheetLock).pinInput.getText());

                SettingsRepository preferences = viewModel.settingsStore;
                preferences.getClass();

                PreferencesManager manager = preferences.preferences;

                // Read-modify-write: the current LocalUser is loaded, its pin is replaced, and the
                // whole object is written back under userKey. Any other fields therefore keep
                // their stored values.
                LocalUser user = manager.getUser();
                user.pin = password;

                Unit unit = Unit.INSTANCE;
                CoroutineKt.putObject(manager.prefs, manager.userKey, user);
                // TimedOut is published only after the write, so observers of mutableState see it
                // once the new pin is stored.
                viewModel.mutableState.setValue(ScanState.TimedOut.INSTANCE);
                break;
            case 2:
                SettingsFragment f = (SettingsFragment) target;
                int i2 = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Each click builds a fresh ReportBuilder on the current activity and replaces the
                // one held in f.preferences.
                f.preferences = new ReportBuilder(f.requireActivity());
                AppDatabase appDatabase = f.database;
                // An unset database ends the click with UninitializedPropertyAccessException
                // naming "appDatabase". The throw null after it is never reached.
                if (appDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
                    throw null;
                }
                ReportBuilder reportBuilder = f.preferences;
                // The database has to be attached before build runs, because build is called on
                // this same builder.
                reportBuilder.database = appDatabase;
                String report = reportBuilder.build();
                // The built report string is handed to exportLauncher as its input.
                f.exportLauncher.launch(report);
                break;
            case 3:
                UsersFragment fragment = (UsersFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The add-user sheet is opened with a null argument.
                UiHelper.navigate(new DebitsToAddUserSheetAction(null), fragment);
                break;
            default:
                ((Function0) this.target).invoke();
                break;
        }
    }

    public ClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
