/*
 * Shows a cart's products in a RecyclerView, computing list diffs in the background through
 * AsyncListDiffer and binding every row with ProductViewHolder, whose clicks reach the supplied
 * CartInStockListener. When the first view holder is created, the adapter may measure a
 * stand-alone row in its stock-layout state and set the parent's minimum height from it. New lists
 * must arrive through submitList, which copies them before diffing.
 */
package app.cart.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.models.bo.checkout.ProductBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.ButtonRowBinding;
import app.resources4.DimenIds;
import app.resources4.StringIds;

public class CartInStockAdapter extends RecyclerView.Adapter<SavedItemViewHolder> {

    /**
     * Holds the current list; rows are matched by product id and redrawn only when equals reports
     * a change.
     */
    private final AsyncListDiffer<ProductBO> differ;

    private final CartInStockListener listener;
    private final DimensionConverter dimensionConverter;
    /**
     * Set after the first measureHeader call even when no product qualifies, so later list changes
     * never re-measure.
     */
    private boolean headerMeasured;

    public CartInStockAdapter(final CartInStockListener listener, final DimensionConverter dimensionConverter) {
        this.differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<ProductBO>() {
            @Override
            public boolean areContentsTheSame(ProductBO oldItem, ProductBO newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(ProductBO oldItem, ProductBO newItem) {
                // Objects.equals makes two products with null ids count as the same item.
                return Objects.equals(oldItem.id, newItem.id);
            }
        });

        this.listener = listener;
        this.dimensionConverter = dimensionConverter;
    }

    @Override
    public SavedItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ButtonRowBinding binding = ButtonRowBinding.inflate(inflater, parent, false);
        final ProductViewHolder holder = new ProductViewHolder(binding);
        // Runs before any binding, testing canSaveForLater on this fresh holder against whatever
        // list is current at first creation.
        measureHeader(holder, parent, inflater);

        return holder;
    }

    @Override
    public void onViewRecycled(SavedItemViewHolder holder) {
        super.onViewRecycled(holder);

        // Clears the row's click listeners so a recycled row cannot report clicks for the product
        // it last showed.
        holder.unbind();
    }

    private void measureHeader(final SavedItemViewHolder holder, ViewGroup parent, LayoutInflater inflater) {
        if(headerMeasured) {
            return;
        }

        if(hasInStockItem(holder)) {
            final ButtonRowBinding binding = ButtonRowBinding.inflate(inflater, parent, false);
            binding.actionButton.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);

            // UNSPECIFIED on both axes gives the row's natural size with the action button and
            // subtitle hidden and the stock container shown.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.getRoot().measure(widthSpec, heightSpec);
            // Adds twice the DimenIds.a pixel size: a measured 120 px row with an 8 px dimension
            // gives a minimum height of 136 px.
            parent.setMinimumHeight(binding.getRoot().getMeasuredHeight() + dimensionConverter.getResourcePixelSize(DimenIds.a) * 2);
        }

        headerMeasured = true;
    }

    private boolean hasInStockItem(final SavedItemViewHolder holder) {
        List<ProductBO> items = differ.getCurrentList();
        for(final ProductBO productBO : items) {
            // Only each product's first item is tested, and products without items are skipped.
            if(ReferenceCheckerHelper.isNonEmptyCollection(productBO.items) && holder.canSaveForLater(productBO.items.get(0), productBO)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final SavedItemViewHolder holder, int position) {
        final ProductBO productBO = differ.getCurrentList().get(position);
        if(productBO != null) {
            holder.bindItem(productBO, listener);
        }
    }

    @Override
    public int getItemCount() {
        final List<ProductBO> items = differ.getCurrentList();
        return ReferenceCheckerHelper.isNotNull(items) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return StringIds.g2;
    }

    public void submitList(final List<ProductBO> list) {
        // AsyncListDiffer ignores a submission that is the very list object it already holds, so
        // the copy lets an edited caller list still be diffed; a null list throws here.
        final List<ProductBO> listCopy = new ArrayList<>(list);
        differ.submitList(listCopy);
    }
}
