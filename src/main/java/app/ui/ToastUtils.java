package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.ResultKt;

public final class ToastUtils {
    /**
     * Builds the snackbar without showing it. Throws IllegalArgumentException when no
     * CoordinatorLayout or FrameLayout exists at or above the view.
     */
    public static final Snackbar makeSnackbar(View view, String message, boolean anchorToView, int colorRes, Function0<?> action, String actionText) {
        View current = view;
        ViewGroup parentGroup = null;
        // Walk up to a CoordinatorLayout or the content view, keeping the last FrameLayout seen as fallback
        while (true) {
            if (current instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                // A plain FrameLayout is kept as a fallback, but the walk goes on in case a
                // CoordinatorLayout or the content frame lies higher up.
                parentGroup = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
            if (current == null) {
                break;
            }
        }
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(context, parentGroup, message, 0);
        if (anchorToView) {
            // Any earlier anchor is released before being replaced, so one snackbar never holds
            // two anchors.
            // The layout listener is added only if the view is already attached. The attach-state
            // listener covers later attachment.
            snackbar.setAnchorView(view);
        }
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setCompoundDrawablePadding(16);
        int color = view.getContext().getColor(android.R.color.white);
        snackbar.setTextColor(color);
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.getView().setBackgroundTintList(colorStateListValueOf);
        snackbar.setAnimationMode(0);
        // With a null action the button is left untouched. With an empty actionText it is hidden
        // (8 is GONE) and its listener cleared.
        if (action != null) {
            snackbar.setAction(actionText, v -> action.invoke());
        }
        return snackbar;
    }

    public static void showSuccessSnackbar(ViewGroup viewGroup, String message) {
        // Green, not anchored, no action, shown at once.
        makeSnackbar(viewGroup, message, false, R.color.brand_green, null, "").show();
    }

    public static final void showActionErrorSnackbar(View view, String message, String actionText, boolean anchorToView, Function0<?> action) {
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        makeSnackbar(view, message, anchorToView, R.color.red, action, actionText).show();
    }

    public static void showErrorSnackbar(ViewGroup viewGroup, String message) {
        // Empty action text and a null action mean no action button.
        showActionErrorSnackbar(viewGroup, message, "", false, null);
    }

    public static final void hideKeyboard(ConstraintLayout constraintLayout) {
        try {
            // "input_method" is the input method service name. Any failure is caught and kept in a
            // failed Result instead of propagating.
            InputMethodManager inputMethodManager = (InputMethodManager) constraintLayout.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(constraintLayout.getWindowToken(), 0);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static final Bitmap loadBitmapFromUri(Context context, Uri uri) throws IOException {
        Bitmap bitmapDecodeBitmap;
        String expression;
        // API 28 and above decode through ImageDecoder. Older versions decode the raw stream with
        // BitmapFactory.
        if (Build.VERSION.SDK_INT >= 28) {
            ContentResolver contentResolver = context.getContentResolver();
            bitmapDecodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri));
            expression = "{\n        ImageDecoder.d…        )\n        )\n    }";
        } else {
            ContentResolver contentResolver2 = context.getContentResolver();
            bitmapDecodeBitmap = BitmapFactory.decodeStream(contentResolver2.openInputStream(uri));
            expression = "{\n        BitmapFactory.…nInputStream(this))\n    }";
        }
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeBitmap, expression);
        return bitmapDecodeBitmap;
    }

    public static void showToast(FragmentActivity activity, String message) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, message, 1).show();
    }

    public static final void runDelayed(long delayMillis, Function0<?> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(action::invoke);
        // The action runs on the main thread after delayMillis, whatever thread calls this. Each
        // call creates a new Handler.
        handler.postDelayed(action::invoke, delayMillis);
    }

    /**
     * Shows a green snackbar, as showSuccessSnackbar does.
     */
    public static void showSuccess(ViewGroup viewGroup, String message) {
        showSuccessSnackbar(viewGroup, message);
    }

    /**
     * Shows a plain message, such as "user added" or "debit added", in the green snackbar.
     */
    public static void showMessage(ViewGroup viewGroup, String message) {
        showSuccessSnackbar(viewGroup, message);
    }

    /**
     * Shows a message in the green snackbar, as showMessage does.
     */
    public static void show(ViewGroup viewGroup, String message) {
        showSuccessSnackbar(viewGroup, message);
    }

    /**
     * Shows a red snackbar without an action button, as showErrorSnackbar does.
     */
    public static void showError(ViewGroup viewGroup, String message) {
        showErrorSnackbar(viewGroup, message);
    }

    /**
     * Shows a long toast over the activity, as showToast does.
     */
    public static void show(FragmentActivity activity, String message) {
        showToast(activity, message);
    }

    /**
     * Runs the action on the main thread after delayMillis, as runDelayed does.
     */
    public static void postDelayed(long delayMillis, Function0<?> action) {
        runDelayed(delayMillis, action);
    }
}
