/*
 * Each test builds MainViewModel by hand over a real network stack pointed at a BackendStub and an
 * app database, then waits for the first ReminderState that loadReminders delivers. Stopping the
 * stub before the check turns it into the unreachable case. The running flag records whether a
 * test already stopped the stub, so that teardown stops it only once.
 */
package com.cyvelin.cashier.gen.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.localuser.PreferencesManager;
import app.network.CoroutineKt;
import app.reminder.ReminderState;
import app.repo.coroutine.CheckoutRepository;
import app.repo.coroutine.MainRepo;

import com.cyvelin.cashier.gen.data.AppDatabasesKt;
import com.cyvelin.cashier.gen.model.local.AppDatabase;
import com.cyvelin.cashier.gen.ui.main.MainViewModel;
import com.cyvelin.cashier.gen.ui.main.MainViewModelTasksKt;
import com.cyvelin.cashier.stubs.BackendStub;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The subscription check: the reminder the main screen gets from loadReminders, from the
 * status the licence server (its stand-in always refuses) gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class SubscriptionReminderTest {
    private BackendStub backend;
    private boolean running;

    @Before
    public void startBackend() throws Exception {
        // The stub's output goes to a stream that nothing reads, keeping its log out of the test
        // output.
        backend = new BackendStub(0, new PrintStream(new ByteArrayOutputStream(), true)).start();
        running = true;
        System.setProperty("cashier.api.url", backend.url());
    }

    @After
    public void stopBackend() {
        // Skipped when the test stopped the stub itself, so it is never stopped twice.
        if (running) {
            backend.stop();
        }
        System.clearProperty("cashier.api.url");
    }

    @Test
    public void refusedSubscriptionOpensTheExpiredSheet() throws Exception {
        assertTrue(reminder() instanceof ReminderState.Pending);
    }

    @Test
    public void unreachableLicenceServerOpensTheNeedInternetSheet() throws Exception {
        // Stopped before the check, so requests to the same URL now fail to connect.
        backend.stop();
        running = false;
        assertTrue(reminder() instanceof ReminderState.Done);
    }

    /** The reminder that MainActivity gets from its view model's loadReminders. */
    private ReminderState reminder() throws Exception {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        CoroutineKt network = new CoroutineKt();
        MainRepo repo = new MainRepo(network.provideCashierApi(network.provideRetrofit(network.provideOkHttpClient(
                chain -> CoroutineKt.interceptWithAuth(prefs, chain), network.provideLoggingInterceptor()), network.provideGson())), prefs);
        AppDatabase db = AppDatabasesKt.openAppDatabase();
        MainViewModel viewModel = new MainViewModel(repo, new CheckoutRepository(db.orderDao(), db.orderItemDao(), db.productDao()));
        // A one-element array lets the observer lambda store the result, since it can capture only
        // effectively final locals.
        ReminderState[] reminder = new ReminderState[1];
        // getContentIfNotHandled marks the event handled as it returns its content.
        MainViewModelTasksKt.loadReminders(viewModel).observeForever(event -> reminder[0] = event.getContentIfNotHandled());
        // Idles the main looper up to 2000 rounds of 5 ms (about 10 s). If no reminder arrives,
        // null is returned and the instanceof assertion fails.
        for (int i = 0; i < 2000 && reminder[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return reminder[0];
    }
}
