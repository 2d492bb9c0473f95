package app.di14;

import androidx.appcompat.app.AppCompatActivity;

import ui.ProductOptions;
import ui.PromotionalBannerModuleBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves the activity and ProductOptions providers, then calls
 * LinkFactory.provideNavigator. The result is not kept.
 */
public final class NavigatorModule_ProvideNavigatorFactory implements Factory<PromotionalBannerModuleBinding> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ProductOptions> productOptionsProvider;

    private NavigatorModule_ProvideNavigatorFactory(Provider<AppCompatActivity> activityProvider, Provider<ProductOptions> productOptionsProvider) {
        this.activityProvider = activityProvider;
        this.productOptionsProvider = productOptionsProvider;
    }

    public static NavigatorModule_ProvideNavigatorFactory create(Provider<AppCompatActivity> activityProvider, Provider<ProductOptions> productOptionsProvider) {
        return new NavigatorModule_ProvideNavigatorFactory(activityProvider, productOptionsProvider);
    }

    /**
     * The activity comes first and ProductOptions second, matching LinkFactory.provideNavigator.
     */
    public static PromotionalBannerModuleBinding provideNavigator(AppCompatActivity activity, ProductOptions productOptions) {
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideNavigator(activity, productOptions));
    }

    @Override
    public PromotionalBannerModuleBinding get() {
        return provideNavigator(this.activityProvider.get(), this.productOptionsProvider.get());
    }
}
