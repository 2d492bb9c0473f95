/*
 * Hands navigation to NavigationHelper2, which opens the fragment given by
 * ResourceIdsPrimary2.fragmentRouteDestination with empty arguments, then finishes the calling
 * activity and reports completion.
 */
package app.navigation2;

import android.app.Activity;
import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import deeplink.execution.DeepLinkAction;

class FragmentRoute implements DeepLinkAction {

    private final NavigationHelper2 navigator;
    private final Activity activity;

    public FragmentRoute(final Activity activity, final NavigationHelper2 navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction next() {
        final Bundle args = new Bundle();
        navigator.navigateToFragment(ResourceIdsPrimary2.fragmentRouteDestination, args, true);
        // Closes the calling activity only after the navigation request has been made.
        activity.finish();
        return COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
