/*
 * Builds its whole layout in code, so there is no XML to inflate. A vertical, centred column holds
 * the bold name above the plain price. The fields stay public because the adapter writes to them
 * on each bind.
 */
package app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Missing project class, written from ProductAdapter: the product card that the grid builds in
 * code, a card with the product's name above its price. The adapter tints the card and fills both
 * texts on every bind.
 */
public final class ProductCardView extends MaterialCardView {

    public final TextView nameText;
    public final TextView priceText;

    public ProductCardView(Context context) {
        super(context);
        // 8 dp turned into pixels by truncation, not rounding: at density 1.75 it is 14 px, and at
        // 1.33 it is 10.64, cut to 10.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // The width matches the parent and the height wraps the two lines of text.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Compat padding adds inner padding that leaves room for the card's shadow.
        setUseCompatPadding(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(padding, padding, padding, padding);
        nameText = new TextView(context);
        nameText.setGravity(Gravity.CENTER);
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        priceText = new TextView(context);
        priceText.setGravity(Gravity.CENTER);
        // The name is added first, so it sits above the price.
        column.addView(nameText);
        column.addView(priceText);
        addView(column);
    }
}
