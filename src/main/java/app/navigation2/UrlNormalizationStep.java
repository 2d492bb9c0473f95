/*
 * Rewrites web links into the app's own link form using the appLinkDomains string array, then
 * passes the result to the landing step.
 */
package app.navigation2;

import android.app.Activity;
import android.net.Uri;

import app.resources9.LayoutIds;

import intents.IntentResolver;

import java.util.Arrays;
import java.util.List;

import deeplink.execution.DeepLinkAction;

class UrlNormalizationStep implements DeepLinkAction {

    private final Activity activity;
    private final Uri uri;
    private final StepFactory factory;

    UrlNormalizationStep(Activity activity, Uri uri, StepFactory factory) {
        this.activity = activity;
        this.uri = uri;
        this.factory = factory;
    }

    @Override
    public DeepLinkAction next() {
        Uri newUri = uri;
        // web links are mapped onto the app's own link form
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            List<String> appLinks = Arrays.asList(activity.getResources().getStringArray(LayoutIds.appLinkDomains));
            String osUri = IntentResolver.resolve(uri.toString(), appLinks);
            newUri = Uri.parse(osUri);
        }
        // A null URI ends in the home fade step instead of the landing step.
        if (newUri == null) {
            return factory.createHomeFadeStep();
        } else {
            return factory.createDeepLinkLandingStep(newUri);
        }
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }
}
