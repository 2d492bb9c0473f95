/*
 * Opens the home screen with its web-view fragment preselected for the given url, an optional
 * title and the saved source code as the shopping category. It does this by filling extras on the
 * launching intent.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.alarms.SourceCodeHelper;
import app.nav.FragmentNavigator;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import logging.Logger2;

import deeplink.execution.DeepLinkAction;

class WebViewFragmentStep implements DeepLinkAction {

    private final Activity activity;
    private final Intent intent;
    private final String title;
    private final String url;
    /**
     * Set from the saved source code on each next() call and null before the first call.
     */
    private String shoppingCategory = null;

    public WebViewFragmentStep(Activity activity, Intent intent, String title, String url) {
        this.activity = activity;
        this.intent = intent;
        this.title = title;
        this.url = url;
    }

    @Override
    public DeepLinkAction next() {

        Bundle bundleHolder = new Bundle();

        // A title without text is left out, so the screen then gets no title_arg_name extra.
        if (ReferenceCheckerHelper.hasNonBlankText(title)) {
            bundleHolder.putString("title_arg_name", title);
        }

        // url is stored as given, even when null; no check is made here.
        bundleHolder.putString("url_arg_name", url);
        bundleHolder
                .putSerializable("ARG_PRESELECTED_FRAGMENT", FragmentNavigator.FragmentDestination.WEB_VIEW_FRAGMENT);
        shoppingCategory = SourceCodeHelper.getSavedSourceCode();
        bundleHolder.putString("SHOPPING_CATEGORY", shoppingCategory);
        Logger2.debug("next():shoppingCategory=" + shoppingCategory);

        intent.putExtras(bundleHolder);
        intent.setClass(activity, HomePageActivity.class);
        // SINGLE_TOP together with CLEAR_TOP brings an existing home screen to the front and
        // clears the activities above it, instead of creating another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();

        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }

}
