/*
 * Shows GDPR_PRIVACY_MESSAGE_FRAGMENT in the resIdLw3 container, replacing whatever is there, with
 * arguments built from the request plus its extras. FragmentDismissHandler removes from the same
 * container, so the two handlers open and close this slot. execute always returns true and keeps
 * the back stack.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.FragmentNavigator;
import app.resources9.ResourceIdsPrimary2;
import navigation.NavigationModel;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

public class GdprFragmentHandler implements NavHandler {

    private final AppCompatActivity activity;
    private final NavigationArgsFactory argsFactory;
    private final FragmentHelper fragmentHelper;

    public GdprFragmentHandler(
            AppCompatActivity activity,
            NavigationArgsFactory argsFactory,
            FragmentHelper fragmentHelper) {
        this.activity = activity;
        this.argsFactory = argsFactory;
        this.fragmentHelper = fragmentHelper;
    }

    /**
     * Builds arguments in two layers: the base bundle from argsFactory, then any extras the
     * request carries.
     */
    private boolean openGdprFragment(NavigationModel request) {
        Bundle args = argsFactory.createBundle(request);
        if (request.extras != null) {
            // putAll runs after createBundle, so an extras key with the same name as a base
            // argument overwrites that value.
            args.putAll(request.extras);
        }
        fragmentHelper.openFragment(activity,
                FragmentNavigator.FragmentDestination.GDPR_PRIVACY_MESSAGE_FRAGMENT,
                FragmentNavigator.TransactionType.REPLACE,
                ResourceIdsPrimary2.resIdLw3,
                args,
                false);
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return openGdprFragment(request);
    }
}
