/*
 * Sends the user to HomePageActivity with the IROA fragment preselected. The shopping category it
 * attaches is the previously saved source code, not anything read from a URI.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import app.alarms.SourceCodeHelper;
import logging.Logger2;
import app.nav.FragmentNavigator;
import deeplink.execution.DeepLinkAction;

class IroaFragmentRoute implements DeepLinkAction {

    private final Activity activity;
    private final Intent intent;
    /**
     * Set from SourceCodeHelper each time next() runs.
     */
    private String shoppingCategory = null;

    public IroaFragmentRoute(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction next() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.IROA_FRAGMENT);
        this.shoppingCategory = SourceCodeHelper.getSavedSourceCode();
        bundle.putString("SHOPPING_CATEGORY", shoppingCategory);
        Logger2.debug("next():shoppingCategory=" + shoppingCategory);

        intent.putExtras(bundle);
        intent.setClass(activity, HomePageActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an existing HomePageActivity in the task is brought
        // forward and the activities above it are cleared. The extras then reach that activity as
        // a new intent, and no second instance is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
