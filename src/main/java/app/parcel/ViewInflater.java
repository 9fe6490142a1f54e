package app.parcel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the project's view helpers (written once here, with only the members called so far;
 * the RecyclerView setup helpers are still to come).
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Inflates a row layout with the parent's layout params, without attaching it; the
     * RecyclerView attaches it later.
     */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Lets the view take input again.
     */
    public static void enable(View view) {
        view.setEnabled(true);
    }

    /**
     * Stops the view from taking input.
     */
    public static void disable(View view) {
        view.setEnabled(false);
    }

    /**
     * Stops the view from taking input, as disable does.
     */
    public static void disableView(View view) {
        disable(view);
    }

    /**
     * Converts density-independent pixels to pixels with the fragment's display density.
     */
    public static int dpToPx(int dp, Fragment fragment) {
        return Math.round(dp * fragment.getResources().getDisplayMetrics().density);
    }
}
