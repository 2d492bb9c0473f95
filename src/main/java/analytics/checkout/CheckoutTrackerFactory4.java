/*
 * Dagger factory that builds a new CheckoutTracker on each get() through the static newTracker,
 * which takes the place of the newInstance used by the sibling factories. The module builder,
 * request builder, Adobe builder and user-attribute builder are handed on as providers. The event
 * handler, path manager, message helper, previous-page helper, checkout storage and payment store
 * are resolved when get() runs. The factory keeps no state besides its ten final provider fields.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.UserAttributesAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PaymentStore;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import checkout.builders.ModuleBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutTrackerFactory4 implements Factory<CheckoutTracker> {
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<ModuleBuilder> config;
    /**
     * Despite its name, this holds the CheckoutRequestBuilder provider, which is passed to the
     * tracker unresolved.
     */
    private final Provider<CheckoutRequestBuilder> orderService;
    private final Provider<CheckoutPathManager> siteConfig;
    private final Provider<CheckoutMessageHelper> cartService;
    /**
     * Holds the AdobeAnalyticsBuilder provider; it is passed to the tracker unresolved, like the
     * request and user-attribute builders.
     */
    private final Provider<AdobeAnalyticsBuilder> sessionService;
    private final Provider<UserAttributesAnalyticsBuilder> userService;
    /**
     * Holds the PreviousPageNameProvider provider, resolved at get() time.
     */
    private final Provider<PreviousPageNameProvider> checkoutState;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<PaymentStore> paymentStore;

    private CheckoutTrackerFactory4(Provider<CheckoutEventHandler> analytics, Provider<ModuleBuilder> config, Provider<CheckoutRequestBuilder> orderService, Provider<CheckoutPathManager> siteConfig, Provider<CheckoutMessageHelper> cartService, Provider<AdobeAnalyticsBuilder> sessionService, Provider<UserAttributesAnalyticsBuilder> userService, Provider<PreviousPageNameProvider> checkoutState, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<PaymentStore> paymentStore) {
        this.analytics = analytics;
        this.config = config;
        this.orderService = orderService;
        this.siteConfig = siteConfig;
        this.cartService = cartService;
        this.sessionService = sessionService;
        this.userService = userService;
        this.checkoutState = checkoutState;
        this.checkoutStorage = checkoutStorage;
        this.paymentStore = paymentStore;
    }

    @Override
    public CheckoutTracker get() {
        // Four arguments remain providers and six are resolved here, so a failure to build any of
        // those six throws from get(). The argument order must match newTracker.
        return newTracker(analytics.get(), config, orderService, siteConfig.get(), cartService.get(), sessionService, userService, checkoutState.get(), checkoutStorage.get(), paymentStore.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static CheckoutTrackerFactory4 create(Provider<CheckoutEventHandler> analytics, Provider<ModuleBuilder> config, Provider<CheckoutRequestBuilder> orderService, Provider<CheckoutPathManager> siteConfig, Provider<CheckoutMessageHelper> cartService, Provider<AdobeAnalyticsBuilder> sessionService, Provider<UserAttributesAnalyticsBuilder> userService, Provider<PreviousPageNameProvider> checkoutState, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<PaymentStore> paymentStore) {
        return new CheckoutTrackerFactory4(analytics, config, orderService, siteConfig, cartService, sessionService, userService, checkoutState, checkoutStorage, paymentStore);
    }

    /**
     * Direct construction for callers that already hold resolved dependencies; get() delegates
     * here.
     */
    public static CheckoutTracker newTracker(CheckoutEventHandler analytics, javax.inject.Provider<ModuleBuilder> config, javax.inject.Provider<CheckoutRequestBuilder> orderService, CheckoutPathManager siteConfig, CheckoutMessageHelper cartService, javax.inject.Provider<AdobeAnalyticsBuilder> sessionService, javax.inject.Provider<UserAttributesAnalyticsBuilder> userService, PreviousPageNameProvider checkoutState, Storage<CheckoutBO> checkoutStorage, PaymentStore paymentStore) {
        return new CheckoutTracker(analytics, config, orderService, siteConfig, cartService, sessionService, userService, checkoutState, checkoutStorage, paymentStore);
    }
}
