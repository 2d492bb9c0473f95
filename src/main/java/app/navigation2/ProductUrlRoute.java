/*
 * Opens the product detail screen for a resolved product and carries variant choices from the
 * link. next() reads colorcode, sizecode, quantity and shoppingCategory and builds a bundle that
 * also includes the incoming intent's extras. It publishes that bundle through the static
 * URLNativeHandlerActivity.sharedBundle, then relaunches the incoming intent at HomePageActivity.
 * resolve() must run first; with no product, only the shopping category and the incoming extras
 * are sent.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.web.URLNativeHandlerActivity;

import app.alarms.SourceCodeHelper;
import logging.Logger2;
import app.nav.FragmentNavigator;
import app.product3.Product2;
import deeplink.execution.DeepLinkAction;
import deeplink.ContentDestination;

class ProductUrlRoute implements ContentDestination {

    private final Uri uri;
    private final Activity activity;
    private final Intent intent;
    private Product2 product;

    public ProductUrlRoute(final Activity activity, final Intent intent, final Uri uri) {
        this.activity = activity;
        this.intent = intent;
        this.uri = uri;
    }

    @Override
    public DeepLinkAction resolve(final Product2 product) {
        this.product = product;
        return this;
    }

    @Override
    public DeepLinkAction next() {
        String colorCode = uri.getQueryParameter("colorcode");
        String sizeCode = uri.getQueryParameter("sizecode");
        String quantityString = uri.getQueryParameter("quantity");
        String shoppingCategory = uri.getQueryParameter("shoppingCategory");

        Bundle bundle = new Bundle();

        if (product != null) {
            bundle.putString("PRODUCT_NBR", product.getProductNumber());
            bundle.putString("strHeadline", product.getProductNumber());
            bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                                   FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT);
            if (colorCode != null) {
                bundle.putString("ColorCode", colorCode);
            }
            if (sizeCode != null) {
                bundle.putString("SizeCode", sizeCode);
            }
            // The marker is added when either code is present, so a link with only sizecode=M
            // still requests preselection.
            if (colorCode != null || sizeCode != null) {
                bundle.putString("PRESELECT_COLOR_SIZE", "PRESELECT_COLOR_SIZE");
            }

            if (quantityString != null) {
                try {
                    // Only quantities from 1 to 5 are passed on
                    int validateQuantity = Integer.decode(quantityString).intValue();
                    // With quantity=3 the string "3" is stored, while "6" fails the range test;
                    // Integer.decode also accepts "0x3" or "+2", which pass and are stored as
                    // written.
                    if (1 <= validateQuantity && 5 >= validateQuantity) {
                        bundle.putString("QUANTITY", quantityString);
                    }
                }
                catch (NumberFormatException ex) {
                    // A non-numeric quantity such as "two" is only logged; the rest of the bundle
                    // is still built and the launch goes ahead.
                    Logger2.error(ex, "Invalid quantity parameter: %s", quantityString);
                }
            }
        }

        String shoppingCategoryCode = SourceCodeHelper.resolveSourceCode(shoppingCategory);
        bundle.putString("SHOPPING_CATEGORY", shoppingCategoryCode);
        Logger2.debug("next():shoppingCategory=" + shoppingCategoryCode);

        Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            // Copied after the route's own keys, so an incoming extra with the same name, for
            // example PRODUCT_NBR, replaces the value set above.
            bundle.putAll(intentExtras);
        }

        URLNativeHandlerActivity.sharedBundle = bundle;

        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The calling activity is finished before the launch, and overridePendingTransition(0, 0)
        // below removes the transition animation.
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        return COMPLETE;
    }

    @Override
    public DeepLinkAction.ActionPriority priority() {
        return DeepLinkAction.ActionPriority.MAIN;
    }
}
