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

import androidx.appcompat.widget.q1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.l_2;
import androidx.fragment.app.u_2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import d7.i_2;

import ga.k_2;

import app.inventory.tasks.ClickHandler;

import java.io.IOException;
import java.util.WeakHashMap;

import n0.d0_2;
import n0.w0_2;

import n5.b_2;

import qa.a_2;

public final class ToastUtils {
    /**
     * Builds the snackbar without showing it. Throws IllegalArgumentException when no
     * CoordinatorLayout or FrameLayout exists at or above the view.
     */
    public static final Snackbar makeSnackbar(View view, String message, boolean anchorToView, int colorRes, a_2<k_2> action, String actionText) {
        int[] snackbarAttrs = Snackbar.u;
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
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Snackbar.u);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        // The Material layout is used only when both theme attributes resolve. Otherwise the older
        // design layout is inflated.
        typedArrayObtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflaterFrom.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e = 0;
        if (anchorToView) {
            BaseTransientBottomBar.d_2 previousAnchor = snackbar.f;
            // Any earlier anchor is released before being replaced, so one snackbar never holds
            // two anchors.
            if (previousAnchor != null) {
                previousAnchor.a();
            }
            BaseTransientBottomBar.d_2 anchor = new BaseTransientBottomBar.d_2(snackbar, view);
            WeakHashMap<View, w0_2> weakHashMap = d0_2.a;
            // The layout listener is added only if the view is already attached. The attach-state
            // listener covers later attachment.
            if (d0_2.g_2.b(view)) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
            }
            view.addOnAttachStateChangeListener(anchor);
            snackbar.f = anchor;
        }
        ((TextView) snackbar.c.findViewById(R.id.snackbar_text)).setCompoundDrawablePadding(16);
        int color = view.getContext().getColor(android.R.color.white);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setTextColor(color);
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(d0.a_2.c_2.a(view.getContext(), colorRes));
        snackbar.c.setBackgroundTintList(colorStateListValueOf);
        snackbar.c.setAnimationMode(0);
        // With a null action the button is left untouched. With an empty actionText it is hidden
        // (8 is GONE) and its listener cleared.
        if (action != null) {
            Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            ClickHandler clickHandler = new ClickHandler(4, action);
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new i_2(snackbar, clickHandler));
            }
        }
        return snackbar;
    }

    public static void showSuccessSnackbar(ViewGroup viewGroup, String message) {
        // Green, not anchored, no action, shown at once.
        makeSnackbar(viewGroup, message, false, R.color.brand_green, null, "").i();
    }

    public static final void showActionErrorSnackbar(View view, String message, String actionText, boolean anchorToView, a_2<k_2> action) {
        ra.i_2.f(actionText, "actionText");
        makeSnackbar(view, message, anchorToView, R.color.red, action, actionText).i();
    }

    public static void showErrorSnackbar(ViewGroup viewGroup, String message) {
        // Empty action text and a null action mean no action button.
        showActionErrorSnackbar(viewGroup, message, "", false, null);
    }

    public static final void hideKeyboard(ConstraintLayout constraintLayout) {
        try {
            // "input_method" is the input method service name. Any failure is caught and passed to
            // b_2.i instead of propagating.
            InputMethodManager inputMethodManager = (InputMethodManager) constraintLayout.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(constraintLayout.getWindowToken(), 0);
            }
        } catch (Throwable th) {
            b_2.i(th);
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
        ra.i_2.e(bitmapDecodeBitmap, expression);
        return bitmapDecodeBitmap;
    }

    public static void showToast(u_2 activity, String message) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, message, 1).show();
    }

    public static final void runDelayed(long delayMillis, a_2<k_2> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(new l_2(4, action));
        // The action runs on the main thread after delayMillis, whatever thread calls this. Each
        // call creates a new Handler.
        handler.postDelayed(new q1_2(4, action), delayMillis);
    }
}
