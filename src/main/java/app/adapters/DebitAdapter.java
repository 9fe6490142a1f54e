/*
 * Lists debit records as cards showing date, formatted amount and optional details, with a print
 * button per card. The debit's status value is mapped through DebitStatus to a color resource.
 * That one color is applied to the amount text, the details text and the card outline, so all
 * three agree for a given status. Child views are bound by id once per holder, and bind rewrites
 * every field it touches, which matters because holders are reused for other rows.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus;
import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.google.android.material.card.MaterialCardView;

import app.parcel.ViewInflater;
import app.ui.base.BaseListAdapter;
import app.common.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ItemDebitBinding;
import kotlin.text.StringsKt;

public final class DebitAdapter extends BaseListAdapter<Debit, DebitAdapter.DebitViewHolder> {
   public final Function1<Debit, Unit> onItemClick;

   public DebitAdapter(ClickCallback onItemClick) {
      super();
      // The handler is stored as a Function1; a ClickCallback that is not one fails here with
      // ClassCastException.
      this.onItemClick = (Function1)onItemClick;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new DebitViewHolder(ViewInflater.inflate(parent, R.layout.item_debit));
   }

   public final class DebitViewHolder extends BaseListAdapter.BaseViewHolder {
      public static final int viewType = 0;
      public final ItemDebitBinding binding;

      public DebitViewHolder(View view) {
         super(view);
         // id tracks the view being looked up, so the exception below names the first of the four
         // that is missing.
         int id = R.id.btn_print;
         ImageView btnPrint = (ImageView) androidx.activity.l_2.i(view, R.id.btn_print);
         if (btnPrint != null) {
            id = R.id.tv_amount;
            TextView tvAmount = (TextView) androidx.activity.l_2.i(view, R.id.tv_amount);
            if (tvAmount != null) {
               id = R.id.tv_date;
               TextView tvDate = (TextView) androidx.activity.l_2.i(view, R.id.tv_date);
               if (tvDate != null) {
                  id = R.id.tv_details;
                  TextView tvDetails = (TextView) androidx.activity.l_2.i(view, R.id.tv_details);
                  if (tvDetails != null) {
                     this.binding = new ItemDebitBinding((MaterialCardView) view, btnPrint, tvAmount, tvDate, tvDetails);
                     return;
                  }
               }
            }
         }
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      @Override
      public final void bind(Object o) {
         Debit data = (Debit) o;
         Intrinsics.checkNotNullParameter(data, "data");
         ItemDebitBinding binding = this.binding;
         DebitAdapter adapter = DebitAdapter.this;
         TextView date = binding.tvDate;
         date.setText(FormatUtils.formatDate(data.getCreationDate()));
         binding.tvAmount.setText(FormatUtils.formatAmount(Integer.valueOf(data.getAmount())));
         TextView amount = binding.tvAmount;
         Context context = amount.getContext();
         // fromValue maps the raw status to its enum entry, whose getColor gives a color resource
         // id rather than a color; ContextCompat.getColor resolves it against the view's context.
         int color = DebitStatus.Companion.fromValue(data.getStatus()).getColor();
         amount.setTextColor(androidx.core.content.ContextCompat.getColor(context, color));
         TextView details = binding.tvDetails;
         // Same status color as the amount, looked up again from the status.
         details.setTextColor(androidx.core.content.ContextCompat.getColor(details.getContext(), DebitStatus.Companion.fromValue(data.getStatus()).getColor()));
         binding.tvDetails.setText(data.getDetails());
         View detailsView = binding.tvDetails;
         Intrinsics.checkNotNullExpressionValue(detailsView, "tvDetails");
         String detailsText = data.getDetails();
         // details are shown only when they hold non-blank text
         detailsView.setVisibility(detailsText != null && !StringsKt.isBlank(detailsText) ? 0 : 8);
         // The print button's listener captures this row's Debit with code 1.
         binding.btnPrint.setOnClickListener(new DeleteClickListener(adapter, data, 1));
         MaterialCardView card = binding.card;
         // Outline color is set on every bind so a reused card never keeps the color of a debit
         // with another status.
         card.setStrokeColor(androidx.core.content.ContextCompat.getColor(card.getContext(), DebitStatus.Companion.fromValue(data.getStatus()).getColor()));
      }
   }
}
