/*
 * Opens the product detail screen of HomePageActivity for a product supplied by resolve().
 * resolve() must be called before next() for the product number, headline, fragment destination
 * and saved source code to be added. Without a product, only the IOA flag is sent and the home
 * activity still starts.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import app.alarms.SourceCodeHelper;
import logging.Logger2;
import app.nav.FragmentNavigator;
import app.product3.Product2;
import app.resources9.ResourceIdsPrimary;
import deeplink.execution.DeepLinkAction;
import deeplink.ContentDestination;

class ProductDetailRoute implements ContentDestination {

    private final Activity activity;
    private final Intent intent;
    /**
     * Null until resolve() is called; resolve() stores it and returns this same route.
     */
    private Product2 product;
    private String shoppingCategory;

    public ProductDetailRoute(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction resolve(final Product2 product) {
        this.product = product;
        return this;
    }

    @Override
    public DeepLinkAction next() {
        Bundle bundle = new Bundle();

        final boolean isIoaIntent = true;
        bundle.putBoolean("IS_IOA_INTENT_FLAG", isIoaIntent);

        // The headline here is a fixed string resource, whereas the product URL route uses the
        // product number as its headline.
        if (product != null) {
            bundle.putString("PRODUCT_NBR", product.getProductNumber());
            bundle.putString("strHeadline", activity.getString(ResourceIdsPrimary.productDetailHeadline));
            bundle.putSerializable("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT);

            this.shoppingCategory = SourceCodeHelper.getSavedSourceCode();
            bundle.putString("SHOPPING_CATEGORY", shoppingCategory);
            Logger2.debug("next():shoppingCategory=" + shoppingCategory);
        }

        intent.putExtras(bundle);
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // SINGLE_TOP with CLEAR_TOP delivers the extras to an existing HomePageActivity rather
        // than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        return COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
