/*
 * Adds a featured row on top of ProductHeaderAdapter's product list. Rows flagged featured get
 * view type 0, which this adapter inflates through the subclass's createItemView into an
 * ExpandableProductViewHolder. That holder is bound to the product set through setProduct or
 * setFeaturedProduct, not to the row's own data. The last holder bound this way is kept in
 * currentHolder, so onHeaderAction can show details on it and the HolderListener can be told about
 * it. Other rows go through the parent's binding and may get a product click listener, and each
 * bound row then gets its span size, column count and span index.
 */
package productlist2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;
import com.evtetra.support.layoutmanager.LayoutManagerSupport;

import java.util.List;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.livetv2.LiveTvProductClickListener;
import logging.Logger2;
import app.nav.NavigationHelper2;
import app.product.ui.ExpandableProductViewHolder;
import app.productlist.items.ProductListItem;
import app.resources9.ResourceIdsSecondary2;

public abstract class BaseProductAdapter extends ProductHeaderAdapter implements HeaderItemsUpdatable {

    /**
     * Optional; when it is null, the creation and attach callbacks are skipped.
     */
    HolderListener listener;
    /**
     * Null until a featured row is bound with a non-null product; replaced on each such bind.
     */
    ExpandableProductViewHolder currentHolder;
    private final Handler handler;
    private final ShopLiveAnalyticsTracker trackingHelper;
    private final NavigationHelper2 analyticsHelper;
    private final RequestManager imageLoader2;
    /**
     * Shown by the featured row in place of the row's own product.
     */
    private Product product;
    private final String source;

    public BaseProductAdapter(Context context,
                              Handler handler,
                              List<ProductHeaderMarker> headerItems,
                              HolderListener listener,
                              String source,
                              RequestManager iroaImageLoader,
                              ShopLiveAnalyticsTracker trackingHelper,
                              NavigationHelper2 analyticsHelper
    ) {
        super(context, headerItems, iroaImageLoader);
        this.handler = handler;
        this.listener = listener;
        this.source = source;
        this.imageLoader2 = iroaImageLoader;
        this.trackingHelper = trackingHelper;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public int getItemViewType(int position) {
        ProductListItem item = rows.get(position);
        if (item.featured) {
            // Type 0 is shared: the parent also returns 0 for product rows it doesn't otherwise
            // classify, and onCreateViewHolder here turns every type-0 row into the expandable
            // holder.
            return 0;
        }
        return super.getItemViewType(position);
    }

    public void setProduct(Product product) {
        // Neither setter rebinds; the new product appears at the next bind of the featured row.
        this.product = product;
    }

    public void onHeaderAction(String key, String value) {
        // Does nothing until a featured row has been bound.
        if (currentHolder != null) {
            currentHolder.showDetails(context, key, value);
        }
    }

    public void setFeaturedProduct(Product product) {
        this.product = product;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ProductListItem item = rows.get(position);
        if (item == null) return;
        View view = holder.itemView;
        LayoutManagerSupport.SpanLayoutParams spanLayoutParams = LayoutManagerSupport.SpanLayoutParams.from(view.getLayoutParams());
        if (item.marker != null && 1 == item.marker.getType()) {
            // header text rows do not span the full width
            spanLayoutParams.fullSpan = false;
        }
        if (item.featured) {
            // Set after the header check, so a featured row is full width whatever its marker.
            spanLayoutParams.fullSpan = true;
            // When either check fails, the featured row keeps its full-span slot but is left
            // unbound.
            if (holder instanceof ExpandableProductViewHolder && product != null) {
                currentHolder = (ExpandableProductViewHolder) holder;
                ExpandableProductViewHolder viewHolder = currentHolder;
                // The click target is a new featured item built from the stored product, not the
                // entry in rows.
                viewHolder.getDetailsView().setOnClickListener(new LiveTvProductClickListener(context, new ProductListItem(product, true, 0, 0), rows, true,
                        source, trackingHelper, analyticsHelper, new Bundle()));
                viewHolder.bindProduct(context, product);
            }
        } else {
            super.onBindViewHolder(holder, position);
            if (item.marker.getProduct() != null) {
                String marketingText = item.marker.getProduct().marketingText;
                // Rows whose marketing text is null or "No results found" get no click listener
                // from this bind.
                if (marketingText != null && !marketingText.equals("No results found")) {
                    view.setOnClickListener(new LiveTvProductClickListener(context, item, rows, source,
                            trackingHelper, analyticsHelper, new Bundle()));
                }
            }
        }
        spanLayoutParams.setSpanSize(item.spanSize);
        // The column count is read from resources on every bind; span size and index come from the
        // row that buildRows built.
        spanLayoutParams.setColumns(context.getResources().getInteger(ResourceIdsSecondary2.productListColumns));
        spanLayoutParams.setSpanIndex(item.spanIndex);
        view.setLayoutParams(spanLayoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (0 == viewType) {
            View itemView = createItemView(inflater, parent);
            ExpandableProductViewHolder holder = new ExpandableProductViewHolder(itemView, handler, imageLoader2);
            if (listener != null) {
                listener.onHolderCreated(holder);
            }
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Fires for any expandable holder that attaches. The listener gets that holder's position
        // but receives currentHolder, which can be a different holder or null.
        if (holder instanceof ExpandableProductViewHolder && listener != null) {
            int pos = holder.getLayoutPosition();
            listener.onHolderAttached(pos);
            listener.onHolderBound(currentHolder);
            Logger2.d("onViewAttachedToWindow, position: " + pos);
        }
    }

    public abstract View createItemView(LayoutInflater inflater, ViewGroup parent);
}
