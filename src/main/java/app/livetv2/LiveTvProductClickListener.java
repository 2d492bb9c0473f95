/*
 * Click handler for a product tile in the live TV list. It tracks the click, works out a shopping
 * category, fills the shared arguments bundle and navigates to product detail. The category is IOA
 * when the flag is set, and is otherwise resolved from the stored sales division.
 */
package app.livetv2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evtetra.model.product.iroa.Product;

import java.util.ArrayList;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.capture.ClickTracer;
import app.alarms.SourceCodeHelper;
import app.factory.sales.SalesDivisionPrefs;
import logging.Logger2;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.productlist.items.ProductListItem;

public class LiveTvProductClickListener implements android.view.View.OnClickListener {

    private final Context context;
    private final ProductListItem item;
    private final ArrayList<ProductListItem> items;
    private String category;

    private final Bundle arguments;
    private final NavigationHelper2 navigator;
    private final ShopLiveAnalyticsTracker tracker;

    private boolean isIoa;

    public LiveTvProductClickListener(Context context, ProductListItem item, ArrayList<ProductListItem> items, String category, ShopLiveAnalyticsTracker tracker, NavigationHelper2 navigator, Bundle arguments) {
        this.context = context;
        this.item = item;
        this.items = items;
        this.category = category;
        this.navigator = navigator;
        this.tracker = tracker;
        this.arguments = arguments;
    }

    /**
     * Delegates to the main constructor and then sets isIoa, which otherwise stays false.
     */
    public LiveTvProductClickListener(Context context, ProductListItem item, ArrayList<ProductListItem> items, boolean isIoa,
                                      String category, ShopLiveAnalyticsTracker tracker, NavigationHelper2 navigator, Bundle arguments) {

        this(context, item, items, category, tracker, navigator, arguments);

        this.isIoa = isIoa;
    }

    private void trackProductClick(Product product) {
        String productId = product.productNumber;
        String productTitle = product.shortDescription;
        // Both the product number and the short description must be present, or no link click is
        // tracked.
        if (productId != null && productTitle != null) {
            tracker.trackLinkClick(productTitle, "sitePromotion", productId);
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracer.begin(v);
        // ClickTracer.end runs in finally, so it pairs with begin even when an Error escapes the
        // inner catch.
        try {

            try {
                Logger2.logDebug("== onListItemClick ==");
                final Product product = item.getDetails().getProduct();

                if (product != null) {
                    trackProductClick(product);

                    if (isIoa) {
                        // category is reassigned on the field, so a later click on the same
                        // listener passes this already-resolved value back into resolveCode.
                        category = "IOA";
                    } else {
                        category = SourceCodeHelper.resolveCode(category, SalesDivisionPrefs.getSalesDivision(context));
                    }

                    // These keys are written into the bundle given at construction, so whoever
                    // else holds that bundle sees the values too.
                    arguments.putString("SHOPPING_CATEGORY", category);
                    arguments.putBoolean("IS_FROM_LIVE", true);
                    arguments.putString("PRODUCT_NBR", product.productNumber);
                    arguments.putBoolean("IS_IOA_INTENT_FLAG", isIoa);

                    navigator.navigateTo(FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), arguments, true);
                }
            } catch (Exception e) {
                // Any Exception, including one from a null item detail, is logged and swallowed,
                // and the user stays on the current screen.
                Logger2.logError(e, "== onListItemClick ==");
            }


        } finally {
            ClickTracer.end();
        }
    }
}
