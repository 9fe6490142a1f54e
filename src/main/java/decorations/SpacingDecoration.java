/*
 * Gives every item the same pixel inset on all four sides.
 */
package decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Project class written from its caller, the home screen's product grid: it keeps the given space
 * (in pixels) around each item, so the cards of the grid stand apart.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels, applied unchanged to every side.
     */
    public final int space;

    public SpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with space 8, neighbouring cards are 16 pixels apart while the outer edges get
        // 8.
        outRect.set(space, space, space, space);
    }
}
