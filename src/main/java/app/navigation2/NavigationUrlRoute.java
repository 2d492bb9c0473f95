/*
 * Turns a category-browse deep link into a NavigationModel and opens HomePageActivity with it.
 * next() reads title, refinement, refinement36 and shoppingCategory from the URI and derives a
 * navigation state key from the refinement. It passes the model, together with the incoming
 * intent's extras, through the static URLNativeHandlerActivity.sharedBundle and then starts a
 * fresh intent. Without a non-blank refinement nothing is launched and the activity stays open.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.web.URLNativeHandlerActivity;

import app.alarms.SourceCodeHelper;
import logging.Logger2;
import app.navigation5.UrlBuilder;
import navigation.NavigationModel;
import deeplink.execution.DeepLinkAction;

class NavigationUrlRoute implements DeepLinkAction {

    private final Uri uri;
    private final Activity activity;
    private final Intent intent;
    private String shoppingCategory = null;

    public NavigationUrlRoute(final Uri uri, final Activity activity, final Intent intent) {
        this.uri = uri;
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Strips every "N-" from the refinement and prefixes "_/N-", so "N-12" and "12" both become
     * "_/N-12"; the refinement must be non-null.
     */
    private String navigationStateKey(final String refinement) {
        return "_/" + "N-" + refinement.replace("N-", "");
    }

    @Override
    public DeepLinkAction next() {
        String title = uri.getQueryParameter("title");
        String refinement = uri.getQueryParameter("refinement");
        String refinement36 = uri.getQueryParameter("refinement36");

        this.shoppingCategory = SourceCodeHelper.resolveSourceCode(uri.getQueryParameter("shoppingCategory"));
        Bundle extrasBundle = new Bundle(1);
        String navigationState;

        if (ReferenceCheckerHelper.hasNonBlankText(refinement)) {
            // A non-blank plain refinement takes precedence: it is encoded and replaces any
            // refinement36 taken from the URI.
            refinement36 = UrlBuilder.encodeRefinements("", refinement);
        }

        if (ReferenceCheckerHelper.hasNonBlankText(refinement36)) {
            navigationState = navigationStateKey(refinement36);
            extrasBundle.putString("NAVIGATION_STATE", navigationState);
        }

        // Repeats the same test, so the model is built and the activity launched only when a
        // navigation state key was produced.
        if (ReferenceCheckerHelper.hasNonBlankText(refinement36)) {
            NavigationModel model = new NavigationModel();
            // The model keeps the raw refinement parameter, which is null when the link supplied
            // only refinement36.
            model.refinement = refinement;
            model.contentType = "class";
            model.title = title;
            model.shoppingCategory = shoppingCategory;
            model.extras = extrasBundle;

            Bundle bundle = new Bundle();
            Bundle intentExtras = intent.getExtras();

            if (ReferenceCheckerHelper.isNotNull(intentExtras)) {
                bundle.putAll(intentExtras);
            }

            bundle.putParcelable("NAVIGATION_MODEL", model);
            bundle.putString("SHOPPING_CATEGORY", shoppingCategory);
            Logger2.debug("next():shoppingCategory=" + shoppingCategory);
            URLNativeHandlerActivity.sharedBundle = bundle;

            // A new intent is used, so the incoming intent's extras reach the home screen only
            // through the shared bundle.
            Intent homeIntent = new Intent(activity, HomePageActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.finish();
            activity.startActivity(homeIntent);
            activity.overridePendingTransition(0, 0);
        }

        return COMPLETE;
    }

    @Override
    public DeepLinkAction.ActionPriority priority() {
        return DeepLinkAction.ActionPriority.MAIN;
    }

}
