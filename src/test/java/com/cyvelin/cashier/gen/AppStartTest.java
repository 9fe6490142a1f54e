/*
 * Robolectric starts the real Cashier application with a local BackendStub standing in for the
 * API. Each test either inspects what start-up left behind or drives SplashActivity and follows
 * the intent it starts. Before each test the stub is started and its URL is written to the
 * cashier.api.url system property, which is cleared afterwards. Routing is driven by what a test
 * writes to preferences under Auth_Key and User_Key before the splash starts. NATIVE graphics mode
 * lets the register screen be drawn into a real bitmap.
 */
package com.cyvelin.cashier.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.localuser.LocalOrderState;
import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import app.localuser.PreferencesManagerKt;

import com.cyvelin.cashier.gen.common.workers.ImageCachingWorker;
import com.cyvelin.cashier.gen.ui.auth.AuthActivity;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.gen.ui.splash.SplashActivity;
import com.cyvelin.cashier.stubs.BackendStub;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import globals.GlobalsKt;

/**
 * The application's start and the splash screen's routing, from the manifest's Cashier
 * on. The README's start command runs this class: it prints the screen a new user sees and, with
 * -Dstart.png=FILE, writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppStartTest {
    private BackendStub backend;
    private Cashier app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(0, System.out).start();
        // Points the app's API at this test's stub instead of a real server.
        System.setProperty("cashier.api.url", backend.url());
        app = (Cashier) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps this stub's URL from leaking into later tests in the same
        // JVM.
        System.clearProperty("cashier.api.url");
    }

    @Test
    public void startBindsThePrinterSchedulesTheExpiryOnceAndMakesTheChannel() throws Exception {
        // After start-up the global printer must be a PrinterController.
        assertTrue(GlobalsKt.getPrinter() instanceof app.printer.PrinterController);
        // A non-empty list of bound connections shows that start-up bound a service.
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        WorkManager work = WorkManager.getInstance(app);
        // Work enqueued under the unique name expire_worker must appear exactly once.
        List<WorkInfo> expiry = work.getWorkInfosForUniqueWork("expire_worker").get();
        assertEquals(1, expiry.size());
        // No user is saved yet, so no image caching work may be queued at this point.
        assertTrue(work.getWorkInfosByTag(ImageCachingWorker.class.getName()).get().isEmpty());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by the id 6545, which the app creates it under.
        assertNotNull(notifications.getNotificationChannel("6545"));

        // A user with a saved logo gets the caching work; the hourly expiry keeps its first request.
        LocalUser user = new LocalUser();
        // A non-null avatar URL is what marks the saved user as having a logo.
        user.avatarUrl = "logo.png";
        PreferencesManagerKt.putObject(new PreferencesManager(app).prefs, "User_Key", user);
        // Calling onCreate a second time simulates a new start against the same WorkManager.
        app.onCreate();
        assertEquals(1, work.getWorkInfosByTag(ImageCachingWorker.class.getName()).get().size());
        List<WorkInfo> again = work.getWorkInfosForUniqueWork("expire_worker").get();
        assertEquals(1, again.size());
        // The matching id proves the second start kept the first expiry request instead of
        // replacing it.
        assertEquals(expiry.get(0).getId(), again.get(0).getId());
    }

    @Test
    public void newUserSeesTheRegisterScreen() throws Exception {
        // With empty preferences, the splash must send a new user to AuthActivity.
        Intent next = startSplash();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        // The activity's first fragment is the navigation host, and its primary navigation child
        // is the destination currently shown.
        Fragment host = auth.getSupportFragmentManager().getFragments().get(0);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        assertEquals("RegisterFragment", shown.getClass().getSimpleName());
        // The PNG is written only when the property is given, for example -Dstart.png=start.png.
        String png = System.getProperty("start.png");
        if (png != null) {
            View root = auth.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png);
        }
    }

    @Test
    public void signedInShopGoesToTheMainScreen() throws Exception {
        // An Auth_Key object with note and flagged set is what the splash treats as a signed-in
        // shop.
        LocalOrderState auth = new LocalOrderState();
        auth.note = "token";
        auth.flagged = true;
        PreferencesManagerKt.putObject(new PreferencesManager(app).prefs, "Auth_Key", auth);
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment host = main.getSupportFragmentManager().getFragments().get(0);
        assertEquals("HomeFragment", host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());

        // The splash keeps out of history, and Back from home (the expired sheet set aside) leaves the app.
        assertTrue((app.getPackageManager().getActivityInfo(new ComponentName(app, SplashActivity.class), 0).flags
                & ActivityInfo.FLAG_NO_HISTORY) != 0);
        NavController nav = Navigation.findNavController(main, R.id.fragment_container_view);
        // The expired sheet opens asynchronously after start-up, so the loop idles the main looper
        // up to 400 times, with 5 ms sleeps (about 2 s), until the sheet is the current
        // destination.
        for (int i = 0; i < 400 && nav.getCurrentDestination().getId() != R.id.expiredSheet; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Popping the sheet leaves the home screen as the current destination, so the following
        // Back acts on home itself.
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        // Back on the start destination finishes the activity, which is how the app is left.
        assertTrue(main.isFinishing());
    }

    @Test
    public void unreadableSignInClearsThePreferencesAndGoesToSignIn() {
        // "{broken" is not valid JSON, so reading the auth fails. commit writes synchronously, so
        // the splash reads these values.
        new PreferencesManager(app).prefs.edit().putString("Auth_Key", "{broken").putString("User_Key", "{}").commit();
        assertEquals(AuthActivity.class.getName(), startSplash().getComponent().getClassName());
        // Every stored preference is wiped, including the well-formed User_Key.
        assertTrue(new PreferencesManager(app).prefs.getAll().isEmpty());
    }

    private Intent startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns and removes the intent the splash started. If the splash started nothing, this
        // is null and the caller's getComponent throws.
        return shadowOf(splash).getNextStartedActivity();
    }
}
