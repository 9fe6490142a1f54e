package app.network;

import android.app.Application;
import android.content.Context;

import app.api.CashierApi;
import app.localuser.PreferencesManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.Contexts;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module: the HTTP client, Retrofit and the API of the backend. The base URL is the
 * backend's unless the system property "cashier.api.url" names another (runs and tests point it
 * at the stand-in in stubs/).
 */
public final class CoroutineKt {
    public static final String BASE_URL = "https://backend.example/";

    /**
     * Adds the stored token as a bearer token to each request, read anew on every call so that a
     * new sign-in needs no new client. Without a token the request goes out as it is.
     */
    public static Response interceptWithAuth(PreferencesManager preferencesManager, Interceptor.Chain chain) throws IOException {
        String token = preferencesManager.getAuth().note;
        Request request = chain.request();
        if (token != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }

    public final Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }

    /**
     * Logs nothing, as the release build sets it.
     */
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * Logging runs before the auth interceptor, so it does not see the token header.
     */
    public final OkHttpClient provideOkHttpClient(Interceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cashier.api.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public final CashierApi provideCashierApi(Retrofit retrofit) {
        return retrofit.create(CashierApi.class);
    }
}
