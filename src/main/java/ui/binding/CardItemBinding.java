/*
 * Holds the views of a card row: the card, an icon, a title and a subtitle.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /**
     * Stored but without effect on getRoot, which returns card for every value.
     */
    public final int kind;
    @NonNull public final MaterialCardView card;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    @NonNull
    @SuppressWarnings({"SameReturnValue", "deprecation"})
    @Override
    public View getRoot() {
        // Both branches return card, so getRoot does not depend on kind.
        switch (kind) {
            case 0: return card;
            default: return card;
        }
    }

    public CardItemBinding(@NonNull MaterialCardView card, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, int kind) {
        this.kind = kind;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
