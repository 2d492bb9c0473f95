/*
 * Opens HomePageActivity with the live video fragment preselected and the isNavigateToLiveTV flag
 * set to true, reusing the incoming intent.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import app.nav.FragmentNavigator;
import deeplink.execution.DeepLinkAction;

class LiveVideoRoute implements DeepLinkAction {
    private final Intent intent;
    private final Activity activity;

    LiveVideoRoute(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public DeepLinkAction next() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                               FragmentNavigator.FragmentDestination.LIVE_VIDEO);
        bundle.putBoolean("isNavigateToLiveTV", true);
        // Merged into any extras the incoming intent already carries; keys set here win over
        // same-named ones.
        intent.putExtras(bundle);
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomePageActivity in the task instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        return COMPLETE;
    }

    @Override
    public DeepLinkAction.ActionPriority priority() {
        return DeepLinkAction.ActionPriority.MAIN;
    }
}
