/*
 * Opens the home screen for the panel named in the link's panel query parameter, passing it as the
 * title_arg_name extra on the launching intent.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import deeplink.execution.DeepLinkAction;

class PanelRedirectStep implements DeepLinkAction {

    private final Intent intent;
    private final Activity activity;
    private final Uri uri;

    public PanelRedirectStep(Activity activity, Intent intent, Uri uri) {
        this.activity = activity;
        this.intent = intent;
        this.uri = uri;
    }

    @Override
    public DeepLinkAction next() {
        String panelIdAsString = uri.getQueryParameter("panel");

        // With a missing or blank panel nothing is launched and the activity stays open, yet the
        // chain still ends.
        if (ReferenceCheckerHelper.hasNonBlankText(panelIdAsString)) {
            Bundle bundleHolder = new Bundle();
            bundleHolder.putString("title_arg_name", panelIdAsString);
            intent.putExtras(bundleHolder);
            intent.setClass(activity, HomePageActivity.class);
            // SINGLE_TOP together with CLEAR_TOP reuses an existing home screen in the task and
            // clears the activities above it, instead of creating another instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
