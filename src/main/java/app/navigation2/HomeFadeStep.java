/*
 * Reuses the launching intent, with its extras, to replace the current activity with the home
 * screen using a fade-in transition. Many steps in this package return it as their fallback.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.evtetra.Home.HomePageActivity;

import deeplink.execution.DeepLinkAction;

class HomeFadeStep implements DeepLinkAction {

    private final Activity activity;
    private final Intent intent;

    public HomeFadeStep(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public DeepLinkAction next() {
        // Retargeting the original intent keeps whatever extras it already carried.
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_in);
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
