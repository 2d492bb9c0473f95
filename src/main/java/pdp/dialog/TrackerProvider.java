/*
 * Dagger factory that constructs ProductErrorDialog from six injected providers. Five are resolved
 * in get before the dialog is built. The analytics builder provider is passed through unresolved,
 * so the dialog obtains a builder only when it calls get on it.
 */
package pdp.dialog;

import android.content.Context;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.productdetail2.ProductDetailTagView;

import com.evtetra.analytics.CheckoutEventHandler;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;

public final class TrackerProvider implements Factory<ProductErrorDialog> {
    private final dagger.internal.Provider<Context> contextProvider;

    /**
     * Supplies ProductDetailTagView, the second constructor argument.
     */
    private final dagger.internal.Provider<ProductDetailTagView> resourceProvider;

    /**
     * Supplies DialogBuilderFactory, the third constructor argument.
     */
    private final dagger.internal.Provider<DialogBuilderFactory> settingsProvider;

    /**
     * Passed on as a provider rather than resolved, unlike the other five.
     */
    private final dagger.internal.Provider<AdobeAnalyticsBuilder> loggerProvider;

    /**
     * Supplies CheckoutEventHandler, the fifth constructor argument.
     */
    private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

    /**
     * Supplies PreviousPageNameProvider, the last constructor argument.
     */
    private final dagger.internal.Provider<PreviousPageNameProvider> userProvider;

    private TrackerProvider(dagger.internal.Provider<Context> contextProvider,
                            dagger.internal.Provider<ProductDetailTagView> resourceProvider,
                            dagger.internal.Provider<DialogBuilderFactory> settingsProvider,
                            dagger.internal.Provider<AdobeAnalyticsBuilder> loggerProvider,
                            dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
                            dagger.internal.Provider<PreviousPageNameProvider> userProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
    }

    public static TrackerProvider create(dagger.internal.Provider<Context> contextProvider,
                                         dagger.internal.Provider<ProductDetailTagView> resourceProvider,
                                         dagger.internal.Provider<DialogBuilderFactory> settingsProvider,
                                         dagger.internal.Provider<AdobeAnalyticsBuilder> loggerProvider,
                                         dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
                                         dagger.internal.Provider<PreviousPageNameProvider> userProvider) {
        return new TrackerProvider(contextProvider, resourceProvider, settingsProvider, loggerProvider, analyticsProvider, userProvider);
    }

    /**
     * The fourth parameter is a javax.inject.Provider rather than a built instance; get passes the
     * dagger.internal.Provider field to it directly.
     */
    public static ProductErrorDialog provide(Context context,
                                             ProductDetailTagView tagView,
                                             DialogBuilderFactory settings,
                                             javax.inject.Provider<AdobeAnalyticsBuilder> loggerProvider,
                                             CheckoutEventHandler analytics,
                                             PreviousPageNameProvider previousPageNameProvider) {
        return new ProductErrorDialog(context,
            tagView,
            settings,
            loggerProvider,
            analytics,
            previousPageNameProvider);
    }

    @Override
    public ProductErrorDialog get() {
        // No analytics builder is resolved while the dialog is built, because loggerProvider is
        // handed over without calling get.
        return provide(
            contextProvider.get(),
            resourceProvider.get(),
            settingsProvider.get(),
            loggerProvider,
            analyticsProvider.get(),
            userProvider.get());
    }
}
