/*
 * Opens the home screen with the launching intent after adding the integer 23 under
 * NAVIGATION_DESCRIPTOR_KEY. It sets the new-task flag and finishes the current activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import deeplink.execution.DeepLinkAction;

class NavigationDescriptorStep implements DeepLinkAction {

    private final Activity activity;
    private final Intent intent;

    public NavigationDescriptorStep(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction next() {
        Bundle bundleHolder = new Bundle();
        bundleHolder.putInt("NAVIGATION_DESCRIPTOR_KEY", 23);
        // putExtras merges into the existing extras, so they remain and only this key is
        // overwritten.
        intent.putExtras(bundleHolder);
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
