/*
 * Static helpers for views and lists: row inflation, enabling and disabling, dp-to-pixel
 * conversion, and RecyclerView setup. The four setup methods all pass straight to setup$default,
 * which holds the only logic. It settles the orientation and the layout manager from the mask,
 * then gives the list the manager before the adapter.
 */
package app.parcel;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the project's view helpers (written once here, with only the members called): the
 * callers name it ViewInflater or ViewExtensions.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Inflates a row layout with the parent's layout params, without attaching it; the
     * RecyclerView attaches it later.
     */
    public static View inflate(ViewGroup parent, int layout) {
        // Passing parent lets the inflater build layout params of the parent's type, so the row's
        // XML width and height take effect. Attaching is left to the RecyclerView, which refuses a
        // row that already has a parent.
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
        // Math.round rounds half up. For example, 3 dp at density 1.5 is 4.5, which gives 5 px,
        // and 10 dp at density 2.0 gives 20 px.
        return Math.round(dp * fragment.getResources().getDisplayMetrics().density);
    }

    /**
     * Converts density-independent pixels to pixels with the screen's density.
     */
    public static int dp(int dp) {
        // Reads the system resources, so it needs no fragment or context, but it always uses the
        // device's density rather than that of the app's own resources.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Gives the list its adapter and a layout manager. Without a layout manager a linear one is
     * made, horizontal when asked. mask is the Kotlin default-argument mask of the callers: bit 1
     * leaves horizontal at false, bit 2 leaves layoutManager at the linear default.
     */
    public static void setup$default(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean horizontal,
            RecyclerView.LayoutManager layoutManager, int mask) {
        // Bit 2 forces a vertical list whatever horizontal says. For example, mask 2 with
        // horizontal true still builds a vertical manager.
        if ((mask & 2) != 0) {
            horizontal = false;
        }
        // A manager is built when bit 4 is set or none was given, so mask 4 replaces even a
        // non-null layoutManager. For example, mask 0 with horizontal true and a null manager
        // gives a horizontal LinearLayoutManager that is not reversed.
        if ((mask & 4) != 0 || layoutManager == null) {
            layoutManager = new LinearLayoutManager(recyclerView.getContext(),
                    horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        }
        // The manager is set first, so the list has one by the time the adapter is attached.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the list up as setup$default does.
     */
    public static void setup(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean horizontal,
            RecyclerView.LayoutManager layoutManager, int mask) {
        setup$default(recyclerView, adapter, horizontal, layoutManager, mask);
    }

    /**
     * Sets the list up as setup$default does.
     */
    public static void setupRecycler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean horizontal,
            RecyclerView.LayoutManager layoutManager, int mask) {
        setup$default(recyclerView, adapter, horizontal, layoutManager, mask);
    }

    /**
     * Sets the list up as setup$default does.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean horizontal,
            RecyclerView.LayoutManager layoutManager, int mask) {
        setup$default(recyclerView, adapter, horizontal, layoutManager, mask);
    }

    /**
     * Sets the list up as setup$default does.
     */
    public static void setupAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean horizontal,
            RecyclerView.LayoutManager layoutManager, int mask) {
        setup$default(recyclerView, adapter, horizontal, layoutManager, mask);
    }
}
