/*
 * Removes the fragment that currently occupies the resIdLw3 container of the host activity,
 * ignoring the request's contents. execute always reports success and never asks for the back
 * stack to be cleared.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.resources9.ResourceIdsPrimary2;
import navigation.NavigationModel;
import navsupport.FragmentHelper;

public class FragmentDismissHandler implements NavHandler {

    private final AppCompatActivity activity;
    private final FragmentHelper fragmentHelper;

    public FragmentDismissHandler(AppCompatActivity activity, FragmentHelper fragmentHelper) {
        this.activity = activity;
        this.fragmentHelper = fragmentHelper;
    }

    /**
     * The fragment is looked up at call time, so the one removed is whichever occupies resIdLw3
     * then; true is returned without checking what removeFragment did.
     */
    private boolean dismissGdprFragment() {
        Fragment fragment =
                activity.getSupportFragmentManager().findFragmentById(ResourceIdsPrimary2.resIdLw3);
        fragmentHelper.removeFragment(fragment, activity, false);
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return dismissGdprFragment();
    }
}
