/*
 * Dagger factory producing a ProductInformationNavigator from a FragmentActivity, a
 * NavigationHelper2 and a flag. Each get() reads the activity, then the helper, then the flag, and
 * builds a new navigator via newInstance. newInstance takes the flag as a primitive boolean, so
 * the boxed value from enabledProvider is unboxed on the way in.
 */
package app.productinfo.di;

import androidx.fragment.app.FragmentActivity;

import app.nav.NavigationHelper2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenViewModelFactory
        implements Factory<ProductInformationNavigator> {
    private final Provider<FragmentActivity> fragmentProvider;
    private final Provider<NavigationHelper2> navigationHelperProvider;
    private final Provider<Boolean> enabledProvider;

    private ScreenViewModelFactory(Provider<FragmentActivity> fragmentProvider,
                                   Provider<NavigationHelper2> navigationHelperProvider,
                                   Provider<Boolean> enabledProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public ProductInformationNavigator get() {
        // If enabledProvider returns null, unboxing for newInstance throws a NullPointerException
        // before any navigator is built.
        return newInstance(fragmentProvider.get(), navigationHelperProvider.get(), enabledProvider.get());
    }

    public static ScreenViewModelFactory create(
            Provider<FragmentActivity> fragmentProvider,
            Provider<NavigationHelper2> navigationHelperProvider,
            Provider<Boolean> enabledProvider) {
        return new ScreenViewModelFactory(fragmentProvider, navigationHelperProvider, enabledProvider);
    }

    public static ProductInformationNavigator newInstance(FragmentActivity fragment,
                                                          NavigationHelper2 navigationHelper,
                                                          boolean enabled) {
        return new ProductInformationNavigator(fragment, navigationHelper, enabled);
    }
}
