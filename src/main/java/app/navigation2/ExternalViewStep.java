/*
 * Sends the link's url query parameter to an outside app through a browsable ACTION_VIEW intent,
 * then closes the current activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evtetra.common.support.RemoteHandledExceptionLogger;

import deeplink.execution.DeepLinkAction;

class ExternalViewStep implements DeepLinkAction {

    public static final String TAG = "h";
    private final Uri uri;
    private final Intent intent;
    private final Activity activity;
    private final RemoteHandledExceptionLogger logger;

    public ExternalViewStep(Uri uri, Intent intent, Activity activity, RemoteHandledExceptionLogger logger) {
        this.uri = uri;
        this.intent = intent;
        this.activity = activity;
        this.logger = logger;
    }

    @Override
    public DeepLinkAction next() {
        String url = uri.getQueryParameter("url");
        // Without a url parameter nothing is launched and the activity stays open, but the chain
        // still ends with COMPLETE.
        if (url != null) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The category limits the target to activities that accept browsable links.
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(viewIntent);
            activity.finish();
        }
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
