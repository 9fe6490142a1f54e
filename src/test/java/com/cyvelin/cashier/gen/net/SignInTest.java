/*
 * Runs the app's sign-in calls against a BackendStub over HTTP. Each test starts the backend,
 * points the cashier.api.url property at it and builds CashierApi through the app's own OkHttp,
 * Retrofit and Gson providers, with interceptWithAuth given prefs. signIn registers a phone, asks
 * for a code, reads the code from the backend's log and checks it, after which prefs counts as
 * authenticated. Every repository call is a suspend function called from Java through run, which
 * blocks on a worker thread while the main looper is drained.
 */
package com.cyvelin.cashier.gen.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.CashierApi;
import app.localuser.PreferencesManager;
import app.network.CoroutineKt;
import app.repo.coroutine.AuthRepo;
import app.repo.coroutine.CheckOtpCoroutineKt;
import app.repo.coroutine.LogoutCoroutineKt;
import app.repo.coroutine.MainRepo;
import app.repo.coroutine.RegisterCoroutineKt;
import app.repo.coroutine.RegisterNotificationCoroutineKt;
import app.repo.coroutine.SendOtpCoroutineKt;
import app.repo.coroutine.UserStatusCoroutineKt;

import com.cyvelin.cashier.gen.model.local.enums.Status;
import com.cyvelin.cashier.gen.model.netwrok.requests.RegisterRequest;
import com.cyvelin.cashier.stubs.BackendStub;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * Sign-in, push registration, the subscription check and logout, through the app's repositories
 * and network module against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class SignInTest {
    /**
     * Collects the backend's output; signIn reads the one-time code from it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private BackendStub backend;
    private PreferencesManager prefs;
    private CashierApi api;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(0, new PrintStream(log, true)).start();
        System.setProperty("cashier.api.url", backend.url());
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        CoroutineKt network = new CoroutineKt();
        // Built through the module's own providers rather than by hand, so the tests cover the
        // app's interceptor and Gson setup.
        api = network.provideCashierApi(network.provideRetrofit(network.provideOkHttpClient(
                chain -> CoroutineKt.interceptWithAuth(prefs, chain), network.provideLoggingInterceptor()), network.provideGson()));
    }

    @After
    public void stopBackend() {
        backend.stop();
        // System properties are JVM-wide, so clearing this keeps the stopped backend's address out
        // of later tests.
        System.clearProperty("cashier.api.url");
    }

    @Test
    public void registerSendAndCheckCodeSignsTheShopIn() throws Exception {
        signIn();
        assertTrue(prefs.isAuthenticated());
    }

    @Test
    public void registeredPhoneIsNotSignedInBeforeItsCodeIsChecked() throws Exception {
        AuthRepo repo = new AuthRepo(api, prefs);
        // This is the same register request signIn makes, but no code is sent, so the check with
        // "x" cannot match.
        run(cont -> RegisterCoroutineKt.registerCoroutine(repo, new RegisterRequest("device", "07701234567", "STORES"), cont));
        assertFalse(prefs.isAuthenticated());
        // A wrong code comes back as HTTP 400 and must leave the stored auth untouched.
        Response<?> wrongCode = run(cont -> CheckOtpCoroutineKt.checkOtpCoroutine(repo, "x", cont));
        assertEquals(400, wrongCode.code());
        assertFalse(prefs.isAuthenticated());
    }

    @Test
    public void subscriptionStatusIsRefusedAndTheCheckStaysClosed() throws Exception {
        signIn();
        MainRepo repo = new MainRepo(api, prefs);
        // For a signed-in shop this call fails, and the account status must stay Status.NONE
        // rather than take a value from the failed answer.
        Response<?> status = run(cont -> UserStatusCoroutineKt.userStatusCoroutine(repo, cont));
        assertFalse(status.isSuccessful());
        assertEquals(Status.NONE, repo.getAccountStore().getAccount().status);
    }

    @Test
    public void pushTokenIsRegisteredWithTheBackendOnce() throws Exception {
        signIn();
        MainRepo repo = new MainRepo(api, prefs);
        // The flag is false before registration, so true afterwards shows the call set it.
        assertEquals(false, repo.getAccountStore().getAccount().getInviteAutomatically());
        run(cont -> RegisterNotificationCoroutineKt.registerNotificationCoroutine(repo, "player", cont));
        assertEquals(true, repo.getAccountStore().getAccount().getInviteAutomatically());
    }

    @Test
    public void logoutClearsTheSignIn() throws Exception {
        AuthRepo repo = signIn();
        // Logout must clear the auth that signIn stored.
        run(cont -> LogoutCoroutineKt.logoutCoroutine(repo, cont));
        assertFalse(prefs.isAuthenticated());
    }

    private AuthRepo signIn() throws Exception {
        AuthRepo repo = new AuthRepo(api, prefs);
        run(cont -> RegisterCoroutineKt.registerCoroutine(repo, new RegisterRequest("device", "07701234567", "STORES"), cont));
        run(cont -> SendOtpCoroutineKt.sendOtpCoroutine(repo, cont));
        // The code is the digits after the phone in the backend's log line. find fails the test if
        // no code was logged.
        Matcher code = Pattern.compile("one-time code for 07701234567: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Checking the logged code is what stores the auth; register alone does not, as the
        // wrong-code test shows.
        run(cont -> CheckOtpCoroutineKt.checkOtpCoroutine(repo, code.group(1), cont));
        return repo;
    }

    /**
     * Runs a repository call off the main thread while the main looper runs, as Retrofit hands
     * its answers to the main thread.
     */
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws Exception {
        // runBlocking on the new thread supplies the continuation, and the task's result is
        // whatever the suspend call returns.
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont)));
        new Thread(task).start();
        // The loop polls rather than joins, because the worker's call cannot finish until the main
        // looper is idled here.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get rethrows a failure of the call, wrapped in an ExecutionException.
        return task.get();
    }
}
