/*
 * Builds a NavigationHelper for the FragmentActivity taken from the stored provider. Each get()
 * call asks the provider again and returns a new helper; provideNavigator does the same for a
 * given activity.
 */
package app.nav;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigatorFactory implements Factory<NavigationHelper> {
    private final Provider<FragmentActivity> activityProvider;

    private NavigatorFactory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NavigatorFactory create(Provider<FragmentActivity> activityProvider) {
        return new NavigatorFactory(activityProvider);
    }

    public static NavigationHelper provideNavigator(FragmentActivity activity) {
        return new NavigationHelper(activity);
    }

    @Override
    public NavigationHelper get() {
        return provideNavigator(activityProvider.get());
    }
}
