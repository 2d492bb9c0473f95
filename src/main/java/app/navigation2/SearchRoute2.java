/*
 * Runs a search deep link by relaunching the incoming intent at HomePageActivity as an
 * ACTION_SEARCH, with the query and the search fragment preselected.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import app.nav.FragmentNavigator;
import deeplink.execution.DeepLinkAction;

class SearchRoute2 implements DeepLinkAction {

    private final Activity activity;
    private final Intent intent;
    /**
     * Kept as passed in; a null query is still put into the bundle.
     */
    private final String query;

    public SearchRoute2(final Activity activity, final Intent intent, final String query) {
        this.activity = activity;
        this.intent = intent;
        this.query = query;
    }

    @Override
    public DeepLinkAction next() {
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                               FragmentNavigator.FragmentDestination.SEARCH_FRAGMENT);
        intent.setClass(activity, HomePageActivity.class);
        // Replaces whatever action the incoming intent carried, so the home activity receives a
        // standard search intent.
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Reuses an existing HomePageActivity in the task and clears anything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        return COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
