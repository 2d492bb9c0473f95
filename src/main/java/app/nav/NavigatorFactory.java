package app.nav;

import androidx.fragment.app.FragmentActivity;

import yq0.e_2;
import yq0.j_2;

/**
 * This factory supplies a NavigationHelper built from the FragmentActivity given by the provider.
 */
public final class NavigatorFactory implements e_2<NavigationHelper> {
    private final j_2<FragmentActivity> activityProvider;

    private NavigatorFactory(j_2<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NavigatorFactory create(j_2<FragmentActivity> activityProvider) {
        return new NavigatorFactory(activityProvider);
    }

    public static NavigationHelper provideNavigator(FragmentActivity activity) {
        return new NavigationHelper(activity);
    }

    @Override
    public NavigationHelper get() {
        // Each get call builds a new helper around the activity the provider returns at that
        // moment.
        return provideNavigator(activityProvider.get());
    }
}
