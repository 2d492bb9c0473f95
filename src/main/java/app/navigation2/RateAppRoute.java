/*
 * Opens HomePageActivity on the rate-our-app screen. It places a localized title, the preselected
 * fragment and the incoming intent's extras in the static URLNativeHandlerActivity.sharedBundle,
 * then relaunches the incoming intent at the home activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.QVCApplication;
import com.evtetra.web.URLNativeHandlerActivity;

import app.nav.FragmentNavigator;
import app.resources9.ResourceIdsPrimary;
import deeplink.execution.DeepLinkAction;

class RateAppRoute implements DeepLinkAction {

    private final Intent intent;
    private final Activity activity;

    public RateAppRoute(final Intent intent, final Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public DeepLinkAction next() {
        final Bundle bundle = new Bundle();
        bundle.putString("title_arg_name", QVCApplication.getAppContext().getString(ResourceIdsPrimary.rateOurAppTitle));
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                               FragmentNavigator.FragmentDestination.RATE_OUR_APP);
        final Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            // Added last, so an incoming extra named title_arg_name or ARG_PRESELECTED_FRAGMENT
            // overrides the values set above.
            bundle.putAll(intentExtras);
        }
        URLNativeHandlerActivity.sharedBundle = bundle;
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No overridePendingTransition call follows, unlike the GDPR and product URL routes, so
        // the default transition animation plays.
        activity.finish();
        activity.startActivity(intent);
        return COMPLETE;
    }

    @Override
    public DeepLinkAction.ActionPriority priority() {
        return DeepLinkAction.ActionPriority.MAIN;
    }
}
