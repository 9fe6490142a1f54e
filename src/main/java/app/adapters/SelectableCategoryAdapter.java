/*
 * Shows categories as a single-choice list. Each row is tinted and shows a check mark when its
 * category is selected. A tap hands the holder to EditClickListener type 0, which flips the
 * selected flags, refreshes the affected rows, updates selectedPosition and calls onCategoryClick
 * with the first selected category or null. The selection is stored on the Category objects, and
 * bind only shows it.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;
import ui.binding.ProductItemBinding;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Category;
import app.home.CategorySelectHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.ViewInflater;

public final class SelectableCategoryAdapter extends BaseListAdapter<Category, SelectableCategoryAdapter.SelectableCategoryViewHolder> {
    /**
     * Receives the first selected category after each tap, or null when the tap has cleared the
     * selection.
     */
    public final Function1<Category, Unit> onCategoryClick;
    /**
     * Holds the last tapped index and starts at -1; a tap that turns the selection off does not
     * reset it.
     */
    public int selectedPosition;

    public SelectableCategoryAdapter(CategorySelectHandler onCategoryClick) {
        this.onCategoryClick = onCategoryClick;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new SelectableCategoryViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_category));
    }

    public final class SelectableCategoryViewHolder extends BaseListAdapter.BaseViewHolder {
        public final ProductItemBinding binding;

        public SelectableCategoryViewHolder(View view) {
            super(view);
            this.binding = ProductItemBinding.bind(view);
        }

        @Override
        public final void bind(Object obj) {
            Category category = (Category) obj;
            Intrinsics.checkNotNullParameter(category, "data");
            ProductItemBinding productItemBinding = this.binding;
            SelectableCategoryAdapter selectableCategoryAdapter = SelectableCategoryAdapter.this;
            ImageView imageView = productItemBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivCheck");
            // 0 and 8 are View.VISIBLE and View.GONE, so unselected rows take no space for the
            // check mark.
            imageView.setVisibility(category.isSelected() ? 0 : 8);
            productItemBinding.tvName.setText(category.getName());
            if (category.getImage() != null) {
                productItemBinding.getRootLayout().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(category.getImage())));
            } else {
                // Without an image a fixed fallback tint is used, so every bind sets some tint on
                // the row.
                productItemBinding.getRootLayout().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#95E2D5")));
            }
            // The holder itself is passed as data, so the listener reads d() when the tap happens
            // rather than when the row is bound.
            productItemBinding.getRootLayout().setOnClickListener(new EditClickListener(selectableCategoryAdapter, 0, this));
        }
    }
}
