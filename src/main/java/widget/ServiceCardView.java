/*
 * The card inflates its layout into itself inside the constructor, so binding and its views exist
 * before any caller gets the card.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.cyvelin.cashier.gen.databinding.ServiceCardBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Missing project class, written from its caller ServicesFragment: one card of the services grid.
 * It inflates the service_card layout (an icon above a title) into itself, and the caller fills
 * the views through binding.
 */
public final class ServiceCardView extends MaterialCardView {
    public final ServiceCardBinding binding;

    public ServiceCardView(final Context context) {
        super(context);
        // The two-argument inflate is the form view binding generates for a layout whose root is
        // merge, so the icon and the title become direct children of this card.
        this.binding = ServiceCardBinding.inflate(LayoutInflater.from(context), this);
    }
}
