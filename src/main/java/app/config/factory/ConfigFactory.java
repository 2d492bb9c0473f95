/*
 * Produces a ProductMediaPresenter from nine injected dependencies, one of them a plain boolean
 * flag. create stores one provider per dependency. On each get, one value is drawn from every
 * provider in field order and passed through createConfig to the presenter's constructor, so every
 * call returns a new presenter. Nothing is checked or defaulted along the way.
 */
package app.config.factory;

import android.content.Context;

import app.analytics.ProductDetailAnalyticsProvider;
import dimensions.ProductImagePagerDimensions;
import app.imageurl.ImageUrlUtils;
import app.di6.OptionSelectorViewModelContract;
import app.layout.TabletColumnLayout;
import app.productdetail2.ProductDetailAnalytics;
import app.productdetail2.ProductDetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<ProductMediaPresenter> {
    private final Provider<Context> contextProvider;
    /**
     * Go by the type parameter when wiring. This one supplies the ImageUrlUtils passed as session,
     * dispatcherProvider the navigator, repositoryProvider the analytics, clientProvider the
     * option selector contract, tokenProvider the column layout, trackerProvider the analytics
     * provider and settingsProvider the pager dimensions.
     */
    private final Provider<ImageUrlUtils> sessionProvider;
    private final Provider<ProductDetailNavigator> dispatcherProvider;
    private final Provider<ProductDetailAnalytics> repositoryProvider;
    private final Provider<OptionSelectorViewModelContract> clientProvider;
    private final Provider<TabletColumnLayout> tokenProvider;
    private final Provider<ProductDetailAnalyticsProvider> trackerProvider;
    /**
     * Holds a boxed Boolean. It is unboxed with booleanValue in get, so a null from this provider
     * throws NullPointerException before any presenter is built.
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<ProductImagePagerDimensions> settingsProvider;

    private ConfigFactory(Provider<Context> contextProvider, Provider<ImageUrlUtils> sessionProvider, Provider<ProductDetailNavigator> dispatcherProvider, Provider<ProductDetailAnalytics> repositoryProvider, Provider<OptionSelectorViewModelContract> clientProvider, Provider<TabletColumnLayout> tokenProvider, Provider<ProductDetailAnalyticsProvider> trackerProvider, Provider<Boolean> enabledProvider, Provider<ProductImagePagerDimensions> settingsProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.trackerProvider = trackerProvider;
        this.enabledProvider = enabledProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConfigFactory create(Provider<Context> contextProvider, Provider<ImageUrlUtils> sessionProvider, Provider<ProductDetailNavigator> dispatcherProvider, Provider<ProductDetailAnalytics> repositoryProvider, Provider<OptionSelectorViewModelContract> clientProvider, Provider<TabletColumnLayout> tokenProvider, Provider<ProductDetailAnalyticsProvider> trackerProvider, Provider<Boolean> enabledProvider, Provider<ProductImagePagerDimensions> settingsProvider) {
        return new ConfigFactory(contextProvider, sessionProvider, dispatcherProvider, repositoryProvider, clientProvider, tokenProvider, trackerProvider, enabledProvider, settingsProvider);
    }

    /**
     * All nine arguments are forwarded unchanged and in the same positions to the presenter
     * constructor. Calling this directly skips the providers entirely, which suits tests or manual
     * construction.
     */
    public static ProductMediaPresenter createConfig(Context context, ImageUrlUtils session, ProductDetailNavigator productDetailNavigator, ProductDetailAnalytics productDetailAnalytics, OptionSelectorViewModelContract optionSelectorViewModelContract, TabletColumnLayout tabletColumnLayout, ProductDetailAnalyticsProvider checkoutTracker, boolean enabled, ProductImagePagerDimensions settings) {
        return new ProductMediaPresenter(context, session, productDetailNavigator, productDetailAnalytics, optionSelectorViewModelContract, tabletColumnLayout, checkoutTracker, enabled, settings);
    }

    @Override
    public ProductMediaPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in field order, and
        // any side effects of their get calls follow that order.
        return createConfig(this.contextProvider.get(), this.sessionProvider.get(), this.dispatcherProvider.get(), this.repositoryProvider.get(), this.clientProvider.get(), this.tokenProvider.get(), this.trackerProvider.get(), this.enabledProvider.get().booleanValue(), this.settingsProvider.get());
    }
}
