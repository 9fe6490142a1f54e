/*
 * Builds the Context used to inflate a view with a theme overlay read from its attributes.
 * createThemedContext looks up the overlay resource and returns the context unchanged when the id
 * is 0 or the already-themed check holds. Otherwise getThemedContext wraps the context with the
 * overlay and then applies any explicit theme attribute on top of it.
 */
package themeutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyvelin.cashier.gen.R;

public final class ThemeUtils {
	

    public static Context createThemedContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        // Index 0 is the only entry of themeOverlayAttrs; a result of 0 means neither attrs nor
        // the default styles supplied an overlay.
        int themeId = a.getResourceId(0, 0);
        // The TypedArray is recycled as soon as the id is read, before any branch returns.
        a.recycle();
        // A wrapper that already carries this overlay is not wrapped again
        boolean alreadyThemed = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).a == themeId;
        if (themeId != 0 && !alreadyThemed) {
            return getThemedContext(context, attrs, themeId);
        }
        return context;
    }
    
    private static Context getThemedContext(
            Context context, AttributeSet attrs, int themeId) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);

        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        // Indexes follow the order of themeAttrs: 0 is the platform theme attribute and 1 is the
        // app one, each defaulting to 0 when absent.
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        // The platform attribute wins, so when both are set the app one is ignored; when neither
        // is set, no style is applied and only the overlay remains.
        int resolvedThemeId = androidThemeId != 0 ? androidThemeId : appThemeId;
        // Pass the resolved theme along to the ContextThemeWrapper
        if (resolvedThemeId != 0) {
            // Applying with force set to true lets this style override values the overlay has
            // already set.
            contextThemeWrapper
                    .getTheme()
                    .applyStyle(resolvedThemeId, true);
        }
        return contextThemeWrapper;
    }


    public static final int[] themeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = new int[] {R.attr.materialThemeOverlay};
}
