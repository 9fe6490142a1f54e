/*
 * Wraps a single MaterialCardView, which is both the only bound view and the root returned by
 * getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView card;

    public CardBinding(@NonNull MaterialCardView card) {
        this.card = card;
    }

    @Override @NonNull public View getRoot() { return card; }
}
