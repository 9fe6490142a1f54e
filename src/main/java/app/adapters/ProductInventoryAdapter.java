/*
 * Lists products for inventory: name, available quantity, warning threshold and expiry date, with
 * two buttons per card. bind hides the parts a product does not track and colors the card outline
 * by stock and expiry state. It starts from the outline color the layout had when the holder was
 * made. The store id given at construction is the only adapter state bind reads, and it goes to
 * isAlmostExpired. Diffing uses ProductDiffCallback, which treats a stock or expiry change as a
 * new item.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import uievents.ProductEvent;
import app.inventory.tasks.ProductCallback;
import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import app.common.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ItemProductInventoryBinding;

public final class ProductInventoryAdapter extends DiffListAdapter<Product, ProductInventoryAdapter.ProductInventoryViewHolder> {
    /**
     * Fixed for the adapter's life; bind reads it only for the almost-expired check.
     */
    public final long storeId;
    public final Function1<ProductEvent, Unit> onItemClick;

    public ProductInventoryAdapter(long storeId, ProductCallback onItemClick) {
        super(ProductDiffCallback.INSTANCE);
        this.storeId = storeId;
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ProductInventoryViewHolder(DiffListAdapter.inflateView(parent, R.layout.item_product_inventory));
    }

    public final class ProductInventoryViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final ItemProductInventoryBinding binding;
        /**
         * Outline colors captured from the inflated card before any bind changes them, so each
         * bind can restore them.
         */
        private final ColorStateList defaultStroke;

        public ProductInventoryViewHolder(View view) {
            super(view);
            // id follows each of the six lookups so the exception names the first missing view.
            int id = R.id.btn_expire;
            MaterialButton btnExpire = (MaterialButton) androidx.activity.l_2.i(view, R.id.btn_expire);
            if (btnExpire != null) {
                id = R.id.btn_inventory;
                MaterialButton btnInventory = (MaterialButton) androidx.activity.l_2.i(view, R.id.btn_inventory);
                if (btnInventory != null) {
                    id = R.id.tv_amount;
                    TextView tvAmount = (TextView) androidx.activity.l_2.i(view, R.id.tv_amount);
                    if (tvAmount != null) {
                        id = R.id.tv_expire;
                        TextView tvExpire = (TextView) androidx.activity.l_2.i(view, R.id.tv_expire);
                        if (tvExpire != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) androidx.activity.l_2.i(view, R.id.tv_name);
                            if (tvName != null) {
                                id = R.id.tv_warning;
                                TextView tvWarning = (TextView) androidx.activity.l_2.i(view, R.id.tv_warning);
                                if (tvWarning != null) {
                                    this.binding = new ItemProductInventoryBinding((MaterialCardView) view, btnExpire, btnInventory, tvAmount, tvExpire, tvName, tvWarning);
                                    // Read after the binding is built and before any bind, so it
                                    // holds the layout's own stroke.
                                    this.defaultStroke = ((MaterialCardView) view).getStrokeColorStateList();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bind(Object o) {
            Product data = (Product) o;
            Intrinsics.checkNotNullParameter(data, "data");
            ItemProductInventoryBinding binding = this.binding;
            ProductInventoryAdapter adapter = ProductInventoryAdapter.this;
            binding.tvName.setText(data.getName());
            // The two buttons get different listener types with the same code 2 and product.
            binding.btnExpire.setOnClickListener(new ItemClickListener(adapter, 2, data));
            binding.btnInventory.setOnClickListener(new DeleteClickListener(adapter, data, 2));
            View amountView = binding.tvAmount;
            Boolean trackQuantity = data.getTrackQuantity();
            Boolean tracked = Boolean.TRUE;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an untracked quantity is hidden but
            // keeps its space; only Boolean.TRUE shows it, so a null flag hides it too.
            amountView.setVisibility(Intrinsics.areEqual(trackQuantity, tracked) ? 0 : 4);
            binding.tvWarning.setVisibility(Intrinsics.areEqual(data.getTrackLowQuantity(), tracked) ? 0 : 4);
            View textView = binding.tvExpire;
            Intrinsics.checkNotNullExpressionValue(textView, "tvExpire");
            // 8 is View.GONE: without an expiry date the line takes no space at all.
            textView.setVisibility(data.getExpireDate() != null ? 0 : 8);
            binding.tvAmount.setText("المتوفر : " + data.getQuantity());
            binding.tvWarning.setText("تحذير عند : " + data.getLowQuantity());
            Date expiredAt = data.getExpireDate();
            // The text is left as it was when there is no date, since the view is GONE in that
            // case.
            if (expiredAt != null) {
                binding.tvExpire.setText("تاريخ الصلاحية : " + FormatUtils.formatDate(expiredAt));
            }
            // Reset first because holders are reused: without it a card last shown yellow or red
            // would keep that color for a product that needs neither.
            binding.card.setStrokeColor(this.defaultStroke);
            // Yellow marks a warning, low stock or near expiry, as judged by Product using this
            // adapter's store id.
            if (data.isLowQuantity() || data.isAlmostExpired(adapter.storeId)) {
                MaterialCardView materialCardView = binding.card;
                Context context = materialCardView.getContext();
                materialCardView.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, R.color.yellow));
            }
            // Checked after the yellow case so red wins; e.g. a product that is both low and
            // already expired ends with a red outline.
            if (data.isZeroQuantity() || data.isExpired()) {
                MaterialCardView materialCardView2 = binding.card;
                Context context2 = materialCardView2.getContext();
                materialCardView2.setStrokeColor(androidx.core.content.ContextCompat.getColor(context2, R.color.red));
            }
        }
    }
}
