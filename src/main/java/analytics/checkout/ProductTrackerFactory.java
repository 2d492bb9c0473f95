package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.CheckoutSource;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds TelsaTiaAnalytics. Five dependencies are resolved per get call, and only the click
 * builder stays a provider.
 */
public final class ProductTrackerFactory implements e_2<TelsaTiaAnalytics> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutMessageHelper> helperProvider;

    private final j_2<CheckoutPathManager> siteConfigProvider;

    private final j_2<CheckoutSource> eventBuilderProvider;

    private final j_2<CheckoutRequestBuilder> clickBuilder;

    private final j_2<PreviousPageNameProvider> session;

    private ProductTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<CheckoutMessageHelper> helperProvider,
            j_2<CheckoutPathManager> siteConfigProvider,
            j_2<CheckoutSource> eventBuilderProvider,
            j_2<CheckoutRequestBuilder> clickBuilder,
            j_2<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.helperProvider = helperProvider;
        this.siteConfigProvider = siteConfigProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.clickBuilder = clickBuilder;
        this.session = session;
    }

    @Override
    public TelsaTiaAnalytics get() {
        // The click builder is passed without calling get, unlike the other dependencies here.
        return newInstance(analytics.get(), helperProvider.get(), siteConfigProvider.get(), eventBuilderProvider.get(), clickBuilder, session.get());
    }

    public static ProductTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                               j_2<CheckoutMessageHelper> helperProvider,
                                               j_2<CheckoutPathManager> siteConfigProvider,
                                               j_2<CheckoutSource> eventBuilderProvider,
                                               j_2<CheckoutRequestBuilder> clickBuilder,
                                               j_2<PreviousPageNameProvider> session) {
        return new ProductTrackerFactory(analytics, helperProvider, siteConfigProvider, eventBuilderProvider, clickBuilder, session);
    }

    /**
     * Parameters are forwarded in the order the TelsaTiaAnalytics constructor declares them.
     */
    public static TelsaTiaAnalytics newInstance(CheckoutEventHandler analytics,
                                                   CheckoutMessageHelper helper,
                                                   CheckoutPathManager siteConfig,
                                                   CheckoutSource eventBuilderProvider,
                                                   Provider<CheckoutRequestBuilder> clickBuilder,
                                                   PreviousPageNameProvider session) {
        return new TelsaTiaAnalytics(analytics, helper, siteConfig, eventBuilderProvider, clickBuilder, session);
    }
}
