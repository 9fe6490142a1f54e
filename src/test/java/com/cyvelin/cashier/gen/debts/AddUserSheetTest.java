/*
 * These tests fill an AddUserSheet's fields and call saveUser directly, then read the errors set
 * on the input layouts. The sheet is never shown. Setup gives it the arguments
 * DebitsToAddUserSheetAction(null) builds and inflates its binding by hand, so saveUser runs
 * without a fragment lifecycle.
 */
package com.cyvelin.cashier.gen.debts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cashier.users.DebitsToAddUserSheetAction;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.databinding.SheetAddUserBinding;
import com.cyvelin.cashier.gen.ui.users.AddUserSheet;

/**
 * Debts: add a user. The sheet saves nothing and stays open while the name is blank or the
 * phone is not an 11-digit number starting with 073 to 079.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddUserSheetTest {
    private AddUserSheet sheet;

    @Before
    public void openTheSheetAsTheUsersListDoes() {
        sheet = new AddUserSheet();
        sheet.setArguments(new DebitsToAddUserSheetAction(null).getArguments());
        // The layout is inflated under the app theme. The bare application context would leave its
        // widgets without the theme they take their styles from.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cashier);
        sheet.binding = SheetAddUserBinding.inflate(LayoutInflater.from(themed), null, false);
    }

    @Test
    public void aUserWithoutANameIsNotAdded() {
        // A name made only of spaces counts as blank.
        sheet.binding.etName.setText("   ");
        sheet.saveUser();
        assertEquals("قم باداخال اسم", sheet.binding.inputName.getError());
    }

    @Test
    public void aPhoneOutside073To079IsRefused() {
        sheet.binding.etName.setText("علي");
        // This is an 11-digit number, but its 072 prefix is outside 073 to 079.
        sheet.binding.etPhone.setText("07212345678");
        sheet.saveUser();
        // The name is valid, so only the phone error may be set.
        assertNull(sheet.binding.inputName.getError());
        assertEquals("ادخل رقم يبدأ ب 07", sheet.binding.inputPhone.getError());
    }
}
