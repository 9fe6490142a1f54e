/*
 * Builds an AlertDialog whose window background is a shape drawable filled with the theme surface
 * color and inset by margins read from the dialog style. The constructor themes the context, reads
 * four insets, swaps start and end for right-to-left layouts and prepares the drawable. a() then
 * builds the dialog, copies the decor view elevation onto the drawable and installs it inside an
 * InsetDrawable. It also attaches an OutsideTouchListener with the same insets.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import shape.MaterialShapeDrawable;

import com.cyvelin.cashier.gen.R;

import themeutil.ThemeUtils;

import attributes.AttributeUtils;

import java.util.WeakHashMap;

import theme.ContextThemeWrapper;

import compat.ViewCompat;
import compat.ViewPropertyAnimatorCompat;

import styling.ThemeEnforcement;

import res.Styleables;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Left, top, right and bottom in pixels after the layout-direction swap; shared by the
     * InsetDrawable and the touch listener.
     */
    public final Rect backgroundInsets;
    public MaterialShapeDrawable materialShapeDrawable;

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        // Both helpers read materialAlertDialogTheme from the caller's context; the theme id
        // passed on is overrideThemeResId unless that is 0.
        super(createThemedContext(context), resolveThemeResId(context, overrideThemeResId));
        Context dialogContext = this.a.a;
        Resources.Theme theme = dialogContext.getTheme();
        int[] attrs = Styleables.MATERIAL_ALERT_DIALOG;
        TypedArray obtainStyledAttributes =
                ThemeEnforcement.obtainStyledAttributes(
                        dialogContext,
                        null,
                        attrs,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // Each inset takes the style's value at the given index, or the library dimension for the
        // same side when the style sets none; indices 2, 3, 1 and 0 are read as start, top, end
        // and bottom.
        int dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(
                        2,
                        dialogContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 =
                obtainStyledAttributes.getDimensionPixelSize(
                        3,
                        dialogContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 =
                obtainStyledAttributes.getDimensionPixelSize(
                        1,
                        dialogContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 =
                obtainStyledAttributes.getDimensionPixelSize(
                        0,
                        dialogContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled only after all four reads, since a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        // Direction 1 is right-to-left: start 24 and end 16 give a Rect with left 16 and right 24,
        // so the start inset lands on the right edge.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }
        this.backgroundInsets =
                new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3,
                        dimensionPixelSize4);
        int surfaceAttr = R.attr.colorSurface;
        int surfaceColor = AttributeUtils.resolveColor(surfaceAttr, dialogContext, MaterialAlertDialogBuilder.class.getCanonicalName());
        MaterialShapeDrawable shapeDrawable =
                new MaterialShapeDrawable(
                        dialogContext,
                        null,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // Only the elevation overlay is prepared here; the drawable's elevation itself is set
        // later in a().
        shapeDrawable.initializeElevationOverlay(dialogContext);
        shapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
        // On API 28 and up, a dialogCornerRadius that resolves to a dimension (type 5) of zero or
        // more replaces the corner size; 8dp at density 2 gives 16px corners.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension =
                    typedValue.getDimension(
                            this.a.a.getResources().getDisplayMetrics());
            if (typedValue.type == 5 && dimension >= 0.0f) {
                shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(dimension));
            }
        }
        this.materialShapeDrawable = shapeDrawable;
    }

    // Always fails: the builder cannot work without a context.
    public MaterialAlertDialogBuilder() {
        super(null);
        throw null;
    }

    /**
     * Applies the alert dialog style first, then wraps that context in the
     * materialAlertDialogTheme overlay if the attribute resolves to a nonzero id; with no overlay
     * the first wrapper is returned as is.
     */
    private static Context createThemedContext(Context context) {
        TypedValue materialAlertDialogThemeOverlay =
                AttributeUtils.resolve(context, R.attr.materialAlertDialogTheme);
        int themeOverlay =
                materialAlertDialogThemeOverlay == null ? 0 : materialAlertDialogThemeOverlay.data;
        Context themedContextWrapper =
                ThemeUtils.createThemedContext(
                        context,
                        null,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        return themeOverlay == 0 ? themedContextWrapper : new ContextThemeWrapper(themedContextWrapper,
                themeOverlay);
    }

    /**
     * A nonzero themeId is returned unchanged; 0 falls back to the overlay attribute and stays 0
     * when that attribute is absent.
     */
    private static int resolveThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue themeOverlay = AttributeUtils.resolve(context, R.attr.materialAlertDialogTheme);
            int overlayThemeId = themeOverlay == null ? 0 : themeOverlay.data;
            themeId = overlayThemeId;
        }
        return themeId;
    }

    @Override
    public final AlertDialog a() {
        AlertDialog dialog = super.a();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable shapeDrawable = this.materialShapeDrawable;
        // The instanceof test also fails for null, so a null drawable skips the elevation copy.
        if (shapeDrawable instanceof MaterialShapeDrawable) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.viewPropertyAnimatorMap;
            shapeDrawable.setElevation(ViewCompat.Api21Impl.getElevation(decorView));
        }
        // The shape is drawn inside the inset margins, which stay outside the visible background.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        this.materialShapeDrawable,
                        this.backgroundInsets.left,
                        this.backgroundInsets.top,
                        this.backgroundInsets.right,
                        this.backgroundInsets.bottom));
        // Same insets as the background, so the listener's hit rect is offset by the same left and
        // top margins.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.backgroundInsets));
        return dialog;
    }
}
