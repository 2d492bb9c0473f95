/*
 * Resets the cart settings, then opens the home screen with a plain new intent and ends the chain.
 * The current activity is not finished.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.evtetra.Home.HomePageActivity;

import app.cart.CartSettings;

import deeplink.execution.DeepLinkAction;

class HomeActivityStep implements DeepLinkAction {
    private final Activity activity;
    private final CartSettings cart;

    public HomeActivityStep(Activity activity, CartSettings cart) {
        this.activity = activity;
        this.cart = cart;
    }

    @Override
    public DeepLinkAction next() {
        // The reset comes before the launch, so the home screen starts with the cart state already
        // reset.
        cart.reset();
        Intent homepage = new Intent(activity, HomePageActivity.class);
        activity.startActivity(homepage);
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
