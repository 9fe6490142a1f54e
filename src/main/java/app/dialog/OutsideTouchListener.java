/*
 * Lets touches inside the dialog's inset content area pass through, and turns every other touch
 * into a copied event handed to the dialog's own onTouchEvent after a performClick.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final int insetLeft;
    public final int insetTop;
    public final Dialog dialog;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect backgroundInsets) {
        this.dialog = dialog;
        insetLeft = backgroundInsets.left;
        insetTop = backgroundInsets.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(16908290);
        // Content bounds shifted by the left and top insets: insets 24 and 80 with content at 0,0
        // sized 300 by 200 give x 24 to 324 and y 80 to 280.
        int left = insetLeft + content.getLeft();
        int right = content.getWidth() + left;
        int top = insetTop + content.getTop();
        int bottom = content.getHeight() + top;
        RectF insetDialogRect = new RectF(left, top, right, bottom);
        if (insetDialogRect.contains(event.getX(), event.getY())) {
            return false;
        } else {
            MotionEvent cancelEvent = MotionEvent.obtain(event);
            // An up action outside the rect is relabeled as an outside action.
            if (event.getAction() == 1) {
                cancelEvent.setAction(4);
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 28 the copy becomes a down event just past the slop margin at the
            // top-left; slop 16 puts it at -17, -17.
            if (sdkInt < 28) {
                cancelEvent.setAction(0);
                int slop = -this.touchSlop;
                cancelEvent.setLocation(slop - 1, slop - 1);
            }
            view.performClick();
            return dialog.onTouchEvent(cancelEvent);
        }
    }
}
