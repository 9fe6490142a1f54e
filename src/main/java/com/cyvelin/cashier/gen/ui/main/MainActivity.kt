/*
 * Runs the app's main screen: it ties the navigation host to the toolbar and the bottom bar,
 * reacts to reminder and scan events from MainViewModel, and builds barcodes from hardware key
 * presses. In onCreate, navController must be set before the action bar, the bottom bar and the
 * destination listener are attached, because each of them reads it. Key presses go from
 * dispatchKeyEvent to onKeyDown and into the barcode buffer, and a whitespace character sends the
 * collected text to viewModel.barcodeScanned.
 */
package com.cyvelin.cashier.gen.ui.main

import android.os.Build
import app.common.NotificationHelper
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.ActivityMainBinding
import com.onesignal.OneSignal
import app.ui.base2.BaseViewBindingActivity
import base.DestinationListener
import dagger.hilt.android.AndroidEntryPoint
import app.reminder.*
import bus.CheckoutRequest
import kotlin.coroutines.Continuation
import scan.result.ScanResult
import utils.navigateTo
import utils.showError

@AndroidEntryPoint
class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Destinations listed here count as top level, so the toolbar shows no Up arrow on them;
     * linkedSetOf keeps them in the order written.
     */
    private val rootFragments = linkedSetOf<Int>(
        R.id.homeFragment,
        R.id.editFragment,
        R.id.servicesFragment,
        R.id.ordersFragment,
    )

    override fun createBindingInflater(): (LayoutInflater) -> ActivityMainBinding =
        ActivityMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sale screens' low-stock alert posts through NotificationHelper, which nothing else
        // initializes while the app runs.
        NotificationHelper.initialize(applicationContext)
        val status = viewModel.repository.accountStore.getAccount()
        val id = OneSignal.getDeviceState()?.pushToken
        // A sync starts only when the device already has a push token and the account's
        // inviteAutomatically is false; with no token, nothing is sent.
        if (id != null && status.inviteAutomatically == false) {
            viewModel.launchSync(id)
        }
        val brand = Build.BRAND
        val model = Build.MODEL

        viewModel.loadReminders().observe(this) {
            // Each emission is handled only through contentIfNotHandled, and a null there is
            // skipped.
            it.contentIfNotHandled?.let {
                when (it) {
                    is ReminderState.Pending -> {
                        navigateTo(ActionOnlyNavDirections(R.id.action_global_expiredSheet), this)
                    }
                    is ReminderState.Done -> {
                        navigateTo(ActionOnlyNavDirections(R.id.action_global_needInternetSheet), this)
                    }
                    is AlmostFinished -> {
                        // The subtitle depends on daysLeft: 0 gives the same-day message, and any
                        // other count, such as 3, is put into the second message.
                        binding.toolbar.subtitle = when (it.daysLeft) {
                            0 -> "الاشتراك ينتهي اليوم"
                            else -> "ينتهي الاشتراك خلال ${it.daysLeft} يوم"
                        }
                    }
                    is Expired -> {
                    }
                    is Recurring -> {
                    }
                }
            }
        }

        viewModel.events.observe(this) {
            it.contentIfNotHandled?.let {
                when (it) {
                    is ScanResult.ReadFailure -> {
                        // A failed read shows an error anchored to the FAB, and its action is
                        // handed to MainActivityAction, which holds this activity.
                        binding.fab.showError(
                            "المنتج غير موجود",
                            "اضافة المنتج",
                            true,
                            actionListener = MainActivityAction(this)
                        )
                    }
                    is ScanResult.ReadSuccess -> {

                    }
                }
            }
        }
        // The third menu item (index 2) is turned off, so it cannot be selected.
        binding.bottomAppBar.menu.getItem(2).isEnabled = false


        // The nav host is found by the container view's id, and its controller is used by the
        // action bar, the bottom bar, back handling and key handling below.
        val navHost = supportFragmentManager.findFragmentById(binding.fragmentContainerView.id)
        if (navHost != null) {
            navController = navHost.findNavController()
        }

        setSupportActionBar(binding.toolbar)

        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = rootFragments
        )

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.bottomAppBar.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(DestinationListener(this))

    }

    override fun onBackPressed() {
        // If no entry sits below the current one, Back closes the activity; otherwise the default
        // back navigation runs.
        when (navController.previousBackStackEntry) {
            null -> finish()
            else -> super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    /**
     * Holds the characters typed since the last whitespace; it lives across onKeyDown calls and is
     * cleared after each hand-off.
     */
    private var barcode : String = ""

    // A key that types a character reaches the scanner's reader first, before a focused chip or
    // card takes the Enter; a focused text field, and the edit pager that the reader leaves alone,
    // keep their keys.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Up events, and keys that produce no character such as arrows, take the normal dispatch
        // path.
        if (event.action == KeyEvent.ACTION_DOWN && event.unicodeChar != 0 && currentFocus !is EditText
            && navController.currentDestination?.id != R.id.editPagerFragment) {
            onKeyDown(event.keyCode, event)
            // Returning true stops the down event from reaching the focused view, while onKeyDown
            // still calls the default handler.
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    // Hardware scanner input arrives as key presses; a whitespace character ends the barcode.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (navController.currentDestination?.id != R.id.editPagerFragment && event?.unicodeChar != 0) {
            // Every key press with a Unicode mapping is read as a character; a key without one
            // adds nothing to the buffer. A null event throws here.
            val c = event!!.unicodeChar.toChar()
            barcode = if (c.isWhitespace()) {
                // For example, '1', '2', '3' and then Enter (a newline) send "123" and leave the
                // buffer empty; a whitespace with an empty buffer sends an empty string.
                viewModel.barcodeScanned(barcode)
                ""
            } else {
                barcode + c
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The FAB's print on home and cart: a checkout request on the app's checkout bus. */
    class ShowSuccessCoroutine(completion: Continuation<*>?) : CheckoutRequest(completion)
}
