package com.cyvelin.cashier.gen.jobs.shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.DaggerAppComponent;
import com.cyvelin.cashier.gen.model.local.AppDatabase;
import globals.GlobalsKt;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.robolectric.android.controller.ActivityController;
import java.util.List;
import java.util.function.BooleanSupplier;
import stubs.printer.PrinterStandInService;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.localuser.LocalOrderState;
import app.localuser.PreferencesManager;
import app.localuser.PreferencesManagerKt;

import com.cyvelin.cashier.gen.Cashier;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.stubs.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A shop signed in as AppStartTest signs one in, with the backend stand-in running, and its main screen. */
final class SignedInShop implements AutoCloseable {
    final BackendStub backend;
    final Cashier app;
    MainActivity activity;
    private ActivityController<MainActivity> controller;

    /** Registers a phone with the backend stand-in, as the register screen does, and gives its token. */
    private String register(String phone) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend.url().replaceAll("/$", "") + "/auth/register").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"phone\":\"" + phone + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("access_token").getAsString();
        }
    }

    SignedInShop() throws Exception {
        this(null);
    }

    /** A shop signed in with token, or with a token the backend stand-in gives when token is null. */
    SignedInShop(String token) throws Exception {
        backend = new BackendStub(0, System.out).start();
        System.setProperty("cashier.api.url", backend.url());
        app = (Cashier) RuntimeEnvironment.getApplication();
        LocalOrderState auth = new LocalOrderState();
        auth.note = token != null ? token : register("07712345678");
        auth.flagged = true;
        PreferencesManagerKt.putObject(new PreferencesManager(app).prefs, "Auth_Key", auth);
    }

    /** The app's own database, as the Dagger graph holds it. */
    AppDatabase db() {
        return ((DaggerAppComponent) app.generatedComponent()).databaseProvider.get();
    }

    /**
     * Opens the main screen. The backend stand-in refuses the subscription status, so the expired
     * sheet opens over home; it is waited for and set aside, so the shop's screens can be reached.
     */
    MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.expiredSheet);
        nav().popBackStack();
        idle();
        return activity;
    }

    /** Binds the printer stand-in as the device's printer service, as ReceiptPrintingTest does. */
    PrinterStandInService printer() {
        PrinterStandInService device = Robolectric.buildService(PrinterStandInService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PrinterStandInService.class), device.onBind(null));
        GlobalsKt.getPrinter().bind(app);
        idle();
        return device;
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in time");
        }
    }

    /** Every text shown under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view showing text, or the nearest of its parents that takes clicks. */
    static void click(View root, String text) {
        View view = viewWithText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The view that shows text. */
    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.fragment_container_view);
    }

    /** Lets the app's own coroutines and Room queries finish, then runs the main looper. */
    static void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        // The screen's scopes end, so its collectors of the app-wide checkout bus end too.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("cashier.api.url");
    }
}
