/*
 * Opens HomePageActivity on the GDPR personalization screen. The title and preselected fragment
 * are not put on the intent. They travel through the static URLNativeHandlerActivity.sharedBundle
 * field, which this route overwrites, while the intent itself is only retargeted and flagged.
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

public class GdprPersonalizationRoute implements DeepLinkAction {
    private final Activity activity;
    private final Intent intent;

    public GdprPersonalizationRoute(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction next() {
        Bundle bundle = new Bundle();
        // The title comes from an application-context string resource, so it does not depend on
        // the calling activity.
        bundle.putString("title_arg_name", QVCApplication.getAppContext().getString(ResourceIdsPrimary.gdprPersonalizationTitle));
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                               FragmentNavigator.FragmentDestination.GDPR_PERSONALIZATION);
        URLNativeHandlerActivity.sharedBundle = bundle;
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();
        activity.startActivity(intent);
        // Passing 0 for both animations suppresses the transition animation for this switch.
        activity.overridePendingTransition(0, 0);
        return COMPLETE;
    }

    @Override
    public DeepLinkAction.ActionPriority priority() {
        return DeepLinkAction.ActionPriority.MAIN;
    }
}
