/*
 * Concrete featured-row adapter. buildRows puts a placeholder featured item first and appends the
 * rows FieldEncoder builds from the header items, and updateItems replaces the header items and
 * rebuilds. The featured row's view comes from the featuredProductItem layout.
 */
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
 * Featured adapter: one featured row (the product on air) above its header items.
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
        // The parent constructor calls buildRows before this body runs; buildRows here reads only
        // context and headerItems, which the parent sets first.
        super(context, handler, items, listener, source, iroaImageLoader, trackingHelper, analyticsHelper);
    }
    @Override
    public void updateItems(List<ProductHeaderMarker> newItems) {
        rows.clear();
        // A null list from the constructor is replaced here; buildRows also accepts null.
        if(headerItems == null) {
            headerItems = new ArrayList<>();
        }
        // newItems must be a different list from headerItems, or clear would empty it before
        // addAll.
        this.headerItems.clear();
        this.headerItems.addAll(newItems);
        rows = buildRows();
        // Rebinds every row, including the featured one, so a product set earlier is shown now.
        notifyDataSetChanged();
    }
    @Override
    public View createItemView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(ResourceIds.featuredProductItem, parent, false);
    }

    @Override
    protected ArrayList<ProductListItem> buildRows() {
        ArrayList<ProductListItem> rows = new ArrayList<>();
        // One full-span featured row leads, above the header items, even when there are none: it
        // shows the product set by setFeaturedProduct (the product on air), which the items leave out.
        rows.add(new ProductListItem(new Product(), true, LayoutManagerSupport.FULL_SPAN, 0));
        // Example: with three header items, rows holds the featured item plus whatever
        // FieldEncoder builds from those three; with none, it holds only the featured item.
        if(headerItems != null && !headerItems.isEmpty()) {
            rows.addAll(FieldEncoder.buildItems(context, headerItems));
        }
        return rows;
    }
}
