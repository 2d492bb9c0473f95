package productlist2;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;
import com.evtetra.support.layoutmanager.LayoutManagerSupport;

import cyneren.util.FieldEncoder;

import java.util.ArrayList;
import java.util.List;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.nav.NavigationHelper2;
import app.productlist.items.ProductListItem;
import app.resources9.ResourceIds;

/**
 * Featured adapter that shows one placeholder featured row when it has no header items.
 */
public class DefaultProductAdapter extends BaseProductAdapter {

    public DefaultProductAdapter(Context context,
                                 Handler handler,
                                 ArrayList<ProductHeaderMarker> items,
                                 HolderListener listener,
                                 String source,
                                 RequestManager iroaImageLoader,
                                 ShopLiveAnalyticsTracker trackingHelper,
                                 NavigationHelper2 analyticsHelper

    ) {
        super(context, handler, items, listener, source, iroaImageLoader, trackingHelper, analyticsHelper);
    }
    @Override
    public void updateItems(List<ProductHeaderMarker> newItems) {
        rows.clear();
        if(headerItems == null) {
            // Recreated only when null, so a caller's list is otherwise mutated in place.
            headerItems = new ArrayList<>();
        }
        this.headerItems.clear();
        this.headerItems.addAll(newItems);
        rows = buildRows();
        notifyDataSetChanged();
    }
    @Override
    public View createItemView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(ResourceIds.featuredProductItem, parent, false);
    }

    @Override
    protected ArrayList<ProductListItem> buildRows() {
        ArrayList<ProductListItem> rows = new ArrayList<>();
        if(headerItems == null || headerItems.isEmpty()) {
            // Empty input still yields one full-span featured row with an empty product, so the
            // item count is never zero.
            rows.add(new ProductListItem(new Product(), true, LayoutManagerSupport.FULL_SPAN, 0));
        } else {
            rows.addAll(FieldEncoder.buildItems(context, headerItems));
        }
        return rows;
    }
}
