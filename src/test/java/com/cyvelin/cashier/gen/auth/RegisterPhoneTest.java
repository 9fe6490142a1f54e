/*
 * Each test starts a BackendStub that logs to an in-memory stream and points cashier.api.url at
 * it. It then builds the register view model over a hand-made Retrofit stack whose interceptor
 * adds the stored auth from preferences. Every DataEvent posted to authEvents is collected in
 * shown, so the first event read is the loading one and the last is the outcome. The final test
 * drives the real AuthActivity instead and reads the stub's log to count the codes sent.
 */
package com.cyvelin.cashier.gen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.localuser.PreferencesManager;
import app.network.CoroutineKt;
import app.repo.coroutine.AuthRepo;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.databinding.FragmentRegisterBinding;
import com.cyvelin.cashier.gen.model.netwrok.responses.Auth;
import com.cyvelin.cashier.gen.ui.auth.AuthActivity;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterFragment;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterViewModel;
import com.cyvelin.cashier.stubs.BackendStub;
import com.cyvelin.core.data.events.DataEvent;

import events.RegisterRequest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Register a phone number: the register screen's request, launched in its view model's scope
 * as the screen launches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class RegisterPhoneTest {
    /**
     * Holds the stub's log. The screen test searches it for "one-time code" and counts each
     * occurrence as one code sent.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private BackendStub backend;
    private PreferencesManager prefs;
    private RegisterViewModel viewModel;
    private final List<DataEvent<Auth>> shown = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Autoflush is on so every line reaches log at once, and the log.toString checks never
        // miss a line that is still buffered.
        backend = new BackendStub(0, new PrintStream(log, true)).start();
        System.setProperty("cashier.api.url", backend.url());
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        CoroutineKt network = new CoroutineKt();
        // Builds the client by hand: OkHttp with the auth interceptor and logging, then Retrofit
        // with Gson, then the API, the repository and the view model.
        viewModel = new RegisterViewModel(new AuthRepo(network.provideCashierApi(network.provideRetrofit(network.provideOkHttpClient(
                chain -> CoroutineKt.interceptWithAuth(prefs, chain), network.provideLoggingInterceptor()), network.provideGson())), prefs));
        // observeForever needs no lifecycle owner, so events are recorded even though no screen is
        // open. Each test gets a new view model, so the observer is never removed.
        viewModel.authEvents.observeForever(shown::add);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("cashier.api.url");
    }

    @Test
    public void registerPhoneShowsTheRegisteredAuthAndWaitsForTheCode() throws Exception {
        DataEvent<Auth> last = register("07701234567");
        // The first event must be the loading state, posted before the request completes.
        assertTrue(shown.get(0).isLoading());
        assertEquals("07701234567", last.getData().getPhone());
        // Registration stores the auth with its note, but the shop is not signed in until the code
        // is checked.
        assertNotNull(prefs.getAuth().note);
        assertFalse(prefs.isAuthenticated());
    }

    @Test
    public void refusedRegistrationShowsTheBackendsMessage() throws Exception {
        // An empty phone is refused by the stub, and the error event carries the stub's message
        // unchanged.
        assertEquals("A phone number is required.", register("").getError().message);
        assertFalse(prefs.isAuthenticated());
    }

    @Test
    public void backFromTheCodeScreenStaysOnTheRegisterScreenWithOneCodeSent() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        NavController nav = Navigation.findNavController(auth, R.id.fragment_container_view);
        RegisterFragment register = (RegisterFragment) auth.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view).getChildFragmentManager().getPrimaryNavigationFragment();
        ((FragmentRegisterBinding) register.viewBinding).etPhone.setText("07701234567");
        ((FragmentRegisterBinding) register.viewBinding).btnRegister.performClick();
        // Waits up to 2000 rounds of 5 ms (about 10 s) for the stub to log a code request, which
        // means registration has finished and navigation can follow.
        for (int i = 0; i < 2000 && !log.toString().contains("one-time code"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Reaching verifyFragment shows that registration moved the screen on to code entry.
        assertEquals(R.id.verifyFragment, nav.getCurrentDestination().getId());

        auth.getOnBackPressedDispatcher().onBackPressed();
        // There is nothing to wait for after Back, so a fixed 40 rounds (about 200 ms) give any
        // extra code request time to reach the log.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(R.id.registerFragment, nav.getCurrentDestination().getId());
        // Counts occurrences through split. For example, a log holding the phrase once, followed
        // by more text, splits into two pieces, which gives 1.
        assertEquals(1, log.toString().split("one-time code").length - 1);
    }

    /** Launches the request as RegisterFragment does and runs the main looper until it ends. */
    private DataEvent<Auth> register(String phone) throws Exception {
        l5.a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new RegisterRequest(viewModel, "device", phone, null), 3);
        // Stops once the latest event is not loading, or after 2000 rounds of 5 ms.
        for (int i = 0; i < 2000 && (shown.isEmpty() || shown.get(shown.size() - 1).isLoading()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // If no event ever arrived, shown is empty and get(-1) throws IndexOutOfBoundsException.
        return shown.get(shown.size() - 1);
    }
}
