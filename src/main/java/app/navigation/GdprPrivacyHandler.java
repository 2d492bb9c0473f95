/*
 * Hides any fragment tagged with GdprPrivacyMessageFragment's class name, then opens the resIdLn1
 * destination with arguments from argsFactory and the request URL under "url_arg_name". The hide
 * comes before the navigation so the new screen does not open underneath the message. execute
 * always returns true and keeps the back stack.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.v2.gdpr.GdprPrivacyMessageFragment;
import navigation.NavigationModel;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

@ActivityScope
public class GdprPrivacyHandler implements NavHandler {

    private final AppCompatActivity activity;
    private final NavigationArgsFactory argsFactory;
    private final FragmentHelper fragmentHelper;
    private final NavigationHelper2 navigator;

    public GdprPrivacyHandler(AppCompatActivity activity,
                              NavigationArgsFactory argsFactory,
                              FragmentHelper fragmentHelper,
                              NavigationHelper2 navigator) {
        this.activity = activity;
        this.argsFactory = argsFactory;
        this.fragmentHelper = fragmentHelper;
        this.navigator = navigator;
    }

    private boolean showGdprPrivacy(NavigationModel request) {
        // getName gives the fully qualified class name, so only a fragment added under that exact
        // tag is hidden.
        String fragmentTag = GdprPrivacyMessageFragment.class.getName();
        fragmentHelper.hideFragmentByTag(activity, fragmentTag);
        Bundle args = argsFactory.createBundle(request);
        // Written after createBundle, so this URL replaces any "url_arg_name" value the factory
        // may have set.
        args.putString("url_arg_name", request.url);
        navigator.navigateTo(ResourceIdsPrimary2.resIdLn1, args, true);
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return showGdprPrivacy(request);
    }
}
