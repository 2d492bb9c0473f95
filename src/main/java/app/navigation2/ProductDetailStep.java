/*
 * Works in two phases. resolve stores a fetched product and returns this same object, and the
 * later next() call opens the home screen for that product. The product number and short
 * description, plus the launching intent's extras, go into the static
 * URLNativeHandlerActivity.sharedBundle.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.alarms.AppSettings2;
import app.product3.Product2;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.web.URLNativeHandlerActivity;

import deeplink.ContentDestination;

import deeplink.execution.DeepLinkAction;

class ProductDetailStep implements ContentDestination {
    private final Intent intent;
    private final Activity activity;
    private final StepFactory factory;
    /**
     * Stays null until resolve is called; a null product makes next() open nothing.
     */
    private Product2 product;

    public ProductDetailStep(Intent intent, Activity activity, StepFactory factory) {
        this.intent = intent;
        this.activity = activity;
        this.factory = factory;
    }

    @Override
    public DeepLinkAction resolve(Product2 product) {
        this.product = product;
        return this;
    }

    @Override
    public DeepLinkAction next() {
        DeepLinkAction result = DeepLinkAction.COMPLETE;
        // Unless AppSettings2.isJapan is true for "US" or for "JP", the product is ignored and the
        // home fade step is returned.
        if (!AppSettings2.isJapan("US") && !AppSettings2.isJapan("JP")) {
            return factory.createHomeFadeStep();
        }
        if (ReferenceCheckerHelper.isNotNull(this.product)) {
            Bundle data = new Bundle();
            data.putString("strProductNbr", product.getProductNumber());
            data.putString("strProductDesc", product.getShortDescription());
            // Extras are added after the product keys, so an extra with the same name overwrites
            // them.
            data.putAll(intent.getExtras());
            URLNativeHandlerActivity.sharedBundle = data;
            intent.setClass(activity, HomePageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.finish();
            activity.startActivity(intent);
        }
        return result;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
