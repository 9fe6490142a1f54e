/*
 * Covers the settings screen: reaching it from services, setting and changing the PIN through the
 * lock sheet with its lockout countdown, the expiry-alert interval, the shop's info and logging
 * out. settings() opens the app and navigates to the settings fragment, and shown() returns the
 * topmost fragment in the nav host, which is the open sheet when there is one. Outcomes are
 * checked through PreferencesManager, built anew from shop.app on each call to user().
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.click
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.localuser.PreferencesManager
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentSettingsBinding
import com.cyvelin.cashier.gen.databinding.SheetLockBinding
import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding
import com.cyvelin.cashier.gen.ui.settings.LockSheet
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment
import com.cyvelin.cashier.gen.ui.settings.SettingsSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings screen, reached from the services screen's settings card. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * A var, so refusedLogOutKeepsTheShopSignedIn can close the default Shop and put one built
     * with another argument in its place; stop() closes whichever is current.
     */
    private var shop = Shop()

    @After
    fun stop() = shop.close()

    private fun user() = PreferencesManager(shop.app).getUser()

    private fun shown(): Fragment {
        val host = shop.activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // Sheets are added after the screen beneath them, so the last child fragment is the one on
        // top.
        return host.childFragmentManager.fragments.last()
    }

    private fun settings(): FragmentSettingsBinding {
        shop.open()
        shop.nav.navigate(R.id.action_global_settingsFragment)
        shop.idle()
        return (shown() as SettingsFragment).binding as FragmentSettingsBinding
    }

    private fun enterPin(pin: String) {
        // The cast fails unless the lock sheet is on top, so callers must open it first.
        val sheet = (shown() as LockSheet).binding as SheetLockBinding
        sheet.pinInput.setText(pin)
        sheet.submitButton.performClick()
        shop.idle()
    }

    @Test
    fun servicesOpenAService() {
        shop.open()
        shop.nav.navigate(R.id.servicesFragment)
        shop.idle()
        val root = shop.activity.window.decorView
        shop.click(root, shop.app.getString(R.string.settings))
        assertEquals(R.id.settingsFragment, shop.nav.currentDestination!!.id)
    }

    @Test
    fun setOrChangeThePin() {
        // With no PIN stored, the first PIN entered is saved at once.
        settings().btnLock.performClick()
        shop.idle()
        assertEquals(R.id.lockSheet, shop.nav.currentDestination!!.id)
        enterPin("1234")
        assertEquals("1234", user().pin)

        (shown() as? LockSheet)?.dismiss()
        shop.idle()
        ((shown() as SettingsFragment).binding as FragmentSettingsBinding).btnLock.performClick()
        shop.idle()
        // With a PIN stored, the sheet first takes the current PIN 1234, then the new one.
        enterPin("1234")
        enterPin("5678")
        assertEquals("5678", user().pin)
    }

    // Six wrong PINs lock the sheet for 10 s; when the countdown ends it takes a PIN again.
    @Test
    fun lockSheetTakesAPinAgainAfterItsCountdown() {
        settings().btnLock.performClick()
        shop.idle()
        enterPin("1234")
        ((shown() as SettingsFragment).binding as FragmentSettingsBinding).btnLock.performClick()
        shop.idle()
        val sheet = (shown() as LockSheet).binding as SheetLockBinding
        repeat(6) { enterPin("0000") }
        assertEquals(shop.app.getString(R.string.attempts_exceeded), sheet.pinLayout.error)
        assertEquals(false, sheet.submitButton.isEnabled)

        // Eleven seconds passes the 10-second countdown with a second to spare, so the reset has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(sheet.submitButton.isEnabled)
        assertNull(sheet.pinLayout.error)
        assertEquals(View.GONE, sheet.tvTimer.visibility)
        // The lockout leaves the stored PIN unchanged: 1234 is still accepted before 9999 replaces
        // it.
        enterPin("1234")
        enterPin("9999")
        assertEquals("9999", user().pin)
    }

    @Test
    fun expiryAlertInterval() {
        settings().btnExpireAlert.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The fourth choice, two weeks.
        dialog.listView.performItemClick(null, 3, 3)
        shop.idle()
        assertEquals(14, user().daysUntilExpireAlert)
    }

    @Test
    fun editShopInfo() {
        settings().btnChangeInfo.performClick()
        shop.idle()
        assertEquals(R.id.settingsSheet, shop.nav.currentDestination!!.id)
        val sheet = (shown() as SettingsSheet).binding as SheetSettingsBinding
        // The name has surrounding spaces that are trimmed when it is saved.
        sheet.etName.setText(" متجر النور ")
        sheet.etLocation.setText("بغداد")
        sheet.numberInput.setText("0712")
        sheet.btnEdit.performClick()
        // 0712 is refused with the starts-with-07 message even though it begins with 07, while the
        // eleven-digit 07712345678 below is accepted.
        assertEquals("ادخل رقم يبدأ ب 07", sheet.numberLayout.error)
        sheet.numberInput.setText("07712345678")
        sheet.btnEdit.performClick()
        shop.idle()
        val user = user()
        assertEquals(listOf("متجر النور", "بغداد", "07712345678"), listOf(user.userName, user.location, user.userNumber))
    }

    @Test
    fun logOut() {
        settings().tvLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shop.waitFor { shop.activity.isFinishing }
        // A confirmed log-out finishes the activity and empties every saved preference.
        assertTrue(PreferencesManager(shop.app).prefs.all.isEmpty())
    }

    // A log-out the backend refuses (a token it does not know) keeps the shop signed in.
    @Test
    fun refusedLogOutKeepsTheShopSignedIn() {
        shop.close()
        // The default Shop is closed first, so only one Shop is running at a time.
        shop = Shop("unknown")
        settings().tvLogout.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shop.idle()
        // The sleep lets work off the main thread finish; the second idle then runs anything that
        // work posted back.
        Thread.sleep(500)
        shop.idle()
        assertEquals(false, shop.activity.isFinishing)
        // The activity stays open and the saved session remains.
        assertTrue(PreferencesManager(shop.app).isAuthenticated())
    }
}
