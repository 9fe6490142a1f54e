/*
 * Computes per-item offsets for a grid RecyclerView so that the items in each row share a fixed
 * spacing evenly, with or without outer edges; the constructor fixes three columns with edge
 * spacing on.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spacing) {
        spanCount = 3;
        this.spacing = spacing;
        includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, so items are taken to fill rows left to
        // right, spanCount per row.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spacing 12 and three columns: columns 0, 1 and 2 get left 12, 8, 4 and
            // right 4, 8, 12, so every inner gap is 4+8=12, the same as the outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
