/*
 * Dagger factory for FragmentNavigator: it keeps six providers, and each get() resolves every one
 * of them and passes the values, in a fixed order, to a new FragmentNavigator.
 */
package app.checkout9;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.contract.ScreenFactory;
import app.checkout5.CiamNavigationChecker;
import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyFactory implements Factory<FragmentNavigator> {
    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Named unlike its content: it yields the ScreenFactory, and the provider fields after it are
     * likewise named unlike the FragmentTags, FeatureToggle, CiamNavigationChecker and
     * ResultCallback they supply, so match them by type.
     */
    private final Provider<ScreenFactory> settingsProvider;

    private final Provider<FragmentTags> repositoryProvider;

    private final Provider<FeatureToggle> contextProvider;

    private final Provider<CiamNavigationChecker> cartProvider;

    private final Provider<ResultCallback> storageProvider;

    /**
     * Private, so instances come only from of(); nothing is resolved until get().
     */
    private DependencyFactory(Provider<AppCompatActivity> activityProvider, Provider<ScreenFactory> settingsProvider,
                              Provider<FragmentTags> repositoryProvider, Provider<FeatureToggle> contextProvider,
                              Provider<CiamNavigationChecker> cartProvider, Provider<ResultCallback> storageProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cartProvider = cartProvider;
        this.storageProvider = storageProvider;
    }

    public static DependencyFactory of(Provider<AppCompatActivity> activityProvider, Provider<ScreenFactory> settingsProvider,
                                       Provider<FragmentTags> repositoryProvider, Provider<FeatureToggle> contextProvider,
                                       Provider<CiamNavigationChecker> cartProvider, Provider<ResultCallback> storageProvider) {
        return new DependencyFactory(activityProvider, settingsProvider, repositoryProvider, contextProvider, cartProvider, storageProvider);
    }

    /**
     * Builds from values already resolved; the argument order must match FragmentNavigator's
     * constructor, and the parameter names do not describe their types.
     */
    public static FragmentNavigator create(AppCompatActivity activity, ScreenFactory navigator, FragmentTags fragmentTags, FeatureToggle transactionFactory, CiamNavigationChecker ciamNavigationChecker, ResultCallback resultCallback) {
        return new FragmentNavigator(activity, navigator, fragmentTags, transactionFactory, ciamNavigationChecker, resultCallback);
    }

    @Override
    public FragmentNavigator get() {
        // Resolves all six providers again on every call and returns a new navigator each time;
        // nothing is cached here.
        return create(this.activityProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get(), this.contextProvider.get(), this.cartProvider.get(), this.storageProvider.get());
    }
}
