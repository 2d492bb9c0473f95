/*
 * Opens the home screen for the content URL in the deep link's contentURL query parameter. It
 * copies the launching intent's extras into a fresh Bundle, adds a NavigationModel that holds the
 * URL with source set to "aem", and publishes that bundle through the static
 * URLNativeHandlerActivity.sharedBundle rather than on the new intent. It then replaces the
 * current activity without animation and ends the chain.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.web.URLNativeHandlerActivity;

import navigation.NavigationModel;

import deeplink.execution.DeepLinkAction;

public class ContentUrlStep implements DeepLinkAction {

    private final Uri uri;
    private final Activity activity;
    private final Intent intent;

    ContentUrlStep(Uri uri, Activity activity, Intent intent) {
        this.uri = uri;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction next() {
        String url = uri.getQueryParameter("contentURL");
        Bundle bundleRef = intent.getExtras();
        Bundle bundle = new Bundle();
        // Extras may be absent, and in that case the new bundle holds only the navigation model.
        if (ReferenceCheckerHelper.isNotNull(bundleRef)) {
            bundle.putAll(bundleRef);
        }
        NavigationModel navigationModel = new NavigationModel();
        navigationModel.contentUrl = url;
        navigationModel.source = "aem";
        bundle.putParcelable("NAVIGATION_MODEL", navigationModel);
        URLNativeHandlerActivity.sharedBundle = bundle;

        Intent homePageIntent = new Intent(activity, HomePageActivity.class);
        homePageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();
        activity.startActivity(homePageIntent);
        activity.overridePendingTransition(0, 0);
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
