/*
 * Shows categories as list rows and reports taps through one event callback. The view holder sets
 * each row's name and optional tint, then attaches two listeners. A tap on the row goes through
 * ItemClickListener type 0 and sends CategoryClicked. A tap on the close icon goes through
 * DeleteClickListener type 0 and sends DeleteCategoryClicked. Both listeners read onCategoryClick
 * from this adapter when the tap happens.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import uievents.CategoryEvent;
import app.parcel.ViewInflater;

public final class CategoryAdapter extends BaseListAdapter<Category, CategoryAdapter.CategoryViewHolder> {
    /**
     * Receives every CategoryEvent from this adapter; the click listeners read it from the adapter
     * instance and do not keep their own copy.
     */
    public final Function1<CategoryEvent, Unit> onCategoryClick;

    public CategoryAdapter(ClickCallback onCategoryClick) {
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Each row is inflated from the category item layout and gets its own holder, which binds
        // the layout once in its constructor.
        return new CategoryViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_category));
    }

    public final class CategoryViewHolder extends BaseListAdapter.BaseViewHolder {
        public final ProductItemBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            this.binding = ProductItemBinding.bind(view);
        }

        @Override
        public final void bind(Object obj) {
            Category category = (Category) obj;
            Intrinsics.checkNotNullParameter(category, "data");
            ProductItemBinding productItemBinding = this.binding;
            CategoryAdapter categoryAdapter = CategoryAdapter.this;
            productItemBinding.tvName.setText(category.getName());
            String image = category.getImage();
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // color, so a non-null image must hold a color string. A null image skips the tint
            // call.
            if (image != null) {
                productItemBinding.getRootLayout().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(image)));
            }
            // Type 0 selects the category branch of ItemClickListener, which casts the owner back
            // to CategoryAdapter and the data back to Category.
            productItemBinding.getRootLayout().setOnClickListener(new ItemClickListener(categoryAdapter, 0, category));
            ImageView imageView = productItemBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivCheck");
            // The close icon shows only when canDelete is exactly TRUE. Both FALSE and null hide
            // it.
            imageView.setVisibility(Intrinsics.areEqual(category.getCanDelete(), Boolean.TRUE) ? 0 : 8);
            productItemBinding.ivCheck.setImageResource(R.drawable.ic_round_close_24);
            // Type 0 of DeleteClickListener wraps this category in DeleteCategoryClicked and sends
            // it to onCategoryClick.
            productItemBinding.ivCheck.setOnClickListener(new DeleteClickListener(categoryAdapter, category, 0));
        }
    }
}
