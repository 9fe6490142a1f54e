package com.cyvelin.cashier.gen.auth

import android.app.Application
import android.os.Looper
import app.localuser.PreferencesManager
import app.network.CoroutineKt
import app.reminder.ReminderState
import app.repo.coroutine.CheckoutRepository
import app.repo.coroutine.MainRepo
import com.cyvelin.cashier.gen.data.openAppDatabase
import com.cyvelin.cashier.gen.ui.main.MainViewModel
import com.cyvelin.cashier.gen.ui.main.loadReminders
import com.cyvelin.cashier.stubs.BackendStub
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J9, the subscription check: the main screen's reminder, from the status the licence server (its
 * stand-in always refuses) gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionReminderTest {
    private val backend = BackendStub(0, PrintStream(ByteArrayOutputStream(), true)).start()
    private val url = backend.url()
    private var running = true

    @After
    fun stopBackend() {
        if (running) backend.stop()
        System.clearProperty("cashier.api.url")
    }

    @Test
    fun refusedSubscriptionOpensTheExpiredSheet() {
        assertTrue(reminder() is ReminderState.Pending)
    }

    @Test
    fun unreachableLicenceServerOpensTheNeedInternetSheet() {
        backend.stop()
        running = false
        assertTrue(reminder() is ReminderState.Done)
    }

    /** The reminder MainActivity gets from loadReminders. */
    private fun reminder(): ReminderState? {
        System.setProperty("cashier.api.url", url)
        val prefs = PreferencesManager(RuntimeEnvironment.getApplication())
        val network = CoroutineKt()
        val api = network.provideCashierApi(network.provideRetrofit(network.provideOkHttpClient(
            { CoroutineKt.interceptWithAuth(prefs, it) }, network.provideLoggingInterceptor()), network.provideGson()))
        val db = openAppDatabase()
        val viewModel = MainViewModel(MainRepo(api, prefs), CheckoutRepository(db.orderDao(), db.orderItemDao(), db.productDao()))
        var reminder: ReminderState? = null
        viewModel.loadReminders().observeForever { reminder = it.contentIfNotHandled }
        repeat(2000) {
            if (reminder != null) return reminder
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return reminder
    }
}
