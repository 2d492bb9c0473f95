/*
 * Plain product list adapter: its rows are exactly what FieldEncoder builds from the header items,
 * with no featured row. Each bound row gets a LiveTvProductClickListener carrying the source name
 * and the bundle given at construction. updateItems replaces the header items and rebuilds all
 * rows.
 */
package productlist2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.model.product.iroa.ProductHeaderMarker;

import cyneren.util.FieldEncoder;

import java.util.ArrayList;
import java.util.List;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.livetv2.LiveTvProductClickListener;
import app.nav.NavigationHelper2;
import app.productlist.items.ProductListItem;

public class ProductListAdapter extends ProductHeaderAdapter implements HeaderItemsUpdatable {

    private final ShopLiveAnalyticsTracker trackingHelper;

    private final NavigationHelper2 analyticsHelper;
    /**
     * The same instance is passed to every click listener.
     */
    private final Bundle bundle;

    private final String sourceName;

    public ProductListAdapter(Context context,
                              List<ProductHeaderMarker> items,
                              String sourceName,
                              RequestManager iroaImageLoader,
                              ShopLiveAnalyticsTracker trackingHelper,
                              NavigationHelper2 analyticsHelper,
                              Bundle bundle) {
        super(context, items, iroaImageLoader);

        this.sourceName = sourceName;
        this.trackingHelper = trackingHelper;
        this.analyticsHelper = analyticsHelper;
        this.bundle = bundle;
    }

    @Override
    public void updateItems(List<ProductHeaderMarker> newItems) {
        rows.clear();
        // Needs a non-null headerItems, as given to the constructor, and a newItems list distinct
        // from it, since clear runs before addAll.
        headerItems.clear();
        headerItems.addAll(newItems);
        rows = buildRows();
        notifyDataSetChanged();
    }

    @Override
    protected ArrayList<ProductListItem> buildRows() {
        return FieldEncoder.buildItems(context, headerItems);
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent binding runs first; the listener is then set on every row, headers included.
        super.onBindViewHolder(holder, position);
        final View cardView = holder.itemView;
        final ProductListItem data = rows.get(position);
        if (data == null) return;
        cardView.setOnClickListener(new LiveTvProductClickListener(context, data, rows, sourceName,
                trackingHelper, analyticsHelper, bundle));

    }
}
