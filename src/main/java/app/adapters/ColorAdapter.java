/*
 * Backs a list of color swatches, each a card tinted with its item's color string and checked when
 * the item's selected flag is set. selectColor marks the first entry whose color string equals the
 * argument and redraws only that row. clearSelection unflags every entry and redraws all rows.
 * getSelectedColor reads back the first flagged entry's color, so the selected flags on the items
 * are the state these methods share with bind.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;

import app.model.Color2;
import app.parcel.ViewInflater;
import app.ui.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CardBinding;

public final class ColorAdapter extends BaseListAdapter<Color2, ColorAdapter.ColorViewHolder> {
   /**
    * Index of the last row marked by selectColor, or -1 when nothing is marked; clearSelection
    * resets it.
    */
   public int selectedIndex = -1;

   public final void clearSelection() {
      Iterator<Color2> iterator = this.items.iterator();

      while (iterator.hasNext()) {
         iterator.next().selected = false;
      }

      this.selectedIndex = -1;
      // A full redraw is used because any row may have been checked before the reset.
      notifyDataSetChanged();
   }

   public final String getSelectedColor() {
      Iterator<Color2> iterator = this.items.iterator();
      Color2 selected = null;

      while (iterator.hasNext()) {
         Color2 item = iterator.next();
         if (item.selected) {
            selected = item;
            break;
         }
      }

      // Null when no item is flagged, e.g. right after clearSelection.
      return selected != null ? selected.color : null;
   }

   public final void selectColor(String color) {
      Iterator<Color2> iterator = this.items.iterator();
      int index = 0;

      while (true) {
         if (!iterator.hasNext()) {
            // No match leaves index at -1, so the get below throws and the catch leaves every flag
            // and selectedIndex unchanged.
            index = -1;
            break;
         }

         // Intrinsics.areEqual is null-safe, so a null argument matches an item whose color is
         // also null.
         if (Intrinsics.areEqual(iterator.next().color, color)) {
            break;
         }

         ++index;
      }

      try {
         this.items.get(index).selected = true;
         this.selectedIndex = index;
         // Only the newly marked row is redrawn.
         notifyItemRangeChanged(index, 1, null);
      } catch (IndexOutOfBoundsException e) {
         // no color in the list matches
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new ColorViewHolder(ViewInflater.inflate(parent, R.layout.item_color));
   }

   public final class ColorViewHolder extends BaseListAdapter.BaseViewHolder {
      public final CardBinding binding;

      public ColorViewHolder(View view) {
         super(view);
         this.binding = new CardBinding((MaterialCardView) view);
      }

      @Override
      public final void bind(Object o) {
         Color2 data = (Color2) o;
         Intrinsics.checkNotNullParameter(data, "data");
         CardBinding binding = this.binding;
         ColorAdapter adapter = ColorAdapter.this;
         binding.card.setChecked(data.selected);
         // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
         // one that is neither a '#' hex value nor a known color name.
         binding.card.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.color)));
         binding.card.setOnClickListener(new IndexedClickListener(adapter, 0, this));
      }
   }
}
