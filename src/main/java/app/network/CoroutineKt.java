/*
 * Provides the network stack piece by piece. provideGson and provideLoggingInterceptor feed
 * provideOkHttpClient together with an auth interceptor; provideRetrofit builds over that client
 * and Gson, and provideCashierApi makes the API from it. Each provide method builds a new object
 * per call, so sharing one client relies on the caller keeping the result. handleCheckout does not
 * touch the network; it lays out a receipt from a CheckoutResponse on the global printer.
 */
package app.network;

import android.app.Application;
import android.content.Context;

import app.api.CashierApi;
import app.common.FormatUtils;
import app.localuser.LocalUser;
import app.model.CheckoutResponse;
import app.printing.Printer;
import app.localuser.PreferencesManager;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.User;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.Contexts;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.text.StringsKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module: the HTTP client, Retrofit and the API of the backend. The base URL is the
 * backend's unless the system property "cashier.api.url" names another (runs and tests point it
 * at the stand-in in stubs/). The holder also prints the checkout receipt (handleCheckout), which
 * the cart and the order screens call it by.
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
            // header replaces any Authorization value already on the request instead of adding a
            // second one.
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        // An IOException from later interceptors or from the call itself passes straight out to
        // the caller.
        return chain.proceed(request);
    }

    public static Application getApplication(Context context) {
        // Hilt's helper unwraps context wrappers until it reaches the Application.
        return Contexts.getApplication(context);
    }

    public final Gson provideGson() {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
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
        // Connect, read and write each get 60 seconds, so a stalled call ends with a timeout after
        // a minute at that stage.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The property is read once, when this Retrofit is built. Retrofit rejects a base URL
        // whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cashier.api.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public final CashierApi provideCashierApi(Retrofit retrofit) {
        // Retrofit returns a proxy that turns each annotated CashierApi method into an HTTP call.
        return retrofit.create(CashierApi.class);
    }

    /**
     * Prints the receipt of a checkout (a sale from the cart, or an order printed again) on the
     * app's printer, laid out as the debit receipt: the shop's name and address from the response's
     * user, the order number and the print date, one row per item (its line total, name and
     * count, in the columns the item gives), the discount when there is one, the total after the
     * discount, and the customer, then the footer and a paper
     * feed. Unset printer: UninitializedPropertyAccessException, as the other receipts.
     */
    public static void handleCheckout(CheckoutResponse response) {
        Printer printer = app.common.CoroutineKt.getPrinter();
        printer.applyStyle(printer.getDefaultStyle());
        // The same line of 27 dashes closes each section of the receipt.
        String separator = StringsKt.repeat("-", 27) + "\n";
        LocalUser shop = response.user;
        // A shop name or address that is null is skipped rather than printed.
        if (shop != null && shop.userName != null) {
            // Text sizes run from 40 for the shop name and the total, through 30 for the order
            // number, discount and customer, down to 27 for the plain lines and 22 for the footer.
            printer.printText(shop.userName + "\n", 40.0f, true);
        }
        if (shop != null && shop.location != null) {
            printer.printText(shop.location + "\n", 27.0f, true);
        }
        printer.printText(separator, 27.0f, false);
        printer.printText("رقم الطلب : " + response.orderId + "\n", 30.0f, true);
        // Locale.ENGLISH keeps the digits Western whatever the device locale is.
        printer.printText(new SimpleDateFormat("dd/M/yyyy   hh:mm aa", Locale.ENGLISH).format(new Date()) + "\n", 27.0f, false);
        printer.printText(separator, 27.0f, false);
        // total is summed from each item's price times its count, not read from the response. For
        // example, two items at 1500 and one at 700 make 3700.
        int total = 0;
        for (OrderItem item : response.items) {
            // The alignments are listed left, centre, right, in the order of the item's texts and
            // weights.
            printer.printColumns(item.getItemForPrint(), item.getWeights(),
                    new int[]{printer.alignLeft(), printer.alignCenter(), printer.alignRight()});
            total += item.getPrice() * item.getCount();
        }
        printer.printText(separator, 27.0f, false);
        CheckoutOptions options = response.checkoutOptions;
        // Missing checkout options count as no discount.
        int discount = options != null ? options.getDiscount() : 0;
        // A discount of zero or less prints no discount line.
        if (discount > 0) {
            printer.printText("الخصم : " + FormatUtils.formatPrice(discount) + "\n", 30.0f, false);
        }
        // With the 3700 above and a discount of 500, this line shows formatPrice(3200).
        printer.printText("المجموع : " + FormatUtils.formatPrice(total - discount) + "\n", 40.0f, true);
        User customer = options != null ? options.getUser() : null;
        if (customer != null) {
            printer.printText("اسم الزبون : " + customer.getName() + "\n", 30.0f, true);
        }
        printer.printText(separator, 27.0f, false);
        // The footer is fixed text in the smallest size, the same on every receipt.
        printer.printText("شركة المثال للتقنية\n07000000000", 22.0f, false);
        // Trailing blank lines feed the paper past the cutter.
        printer.printText("\n\n\n\n", 27.0f, false);
    }
}
