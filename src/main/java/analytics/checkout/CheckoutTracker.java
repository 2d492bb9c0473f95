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

import javax.inject.Provider;

/**
 * What CheckoutTrackerFactory4 builds: it holds the ten values the factory passes, in the
 * factory's argument order (four of them as providers, resolved by whoever uses them). No caller
 * reads anything from it yet.
 */
public class CheckoutTracker {

    private final CheckoutEventHandler analytics;

    private final Provider<ModuleBuilder> config;

    private final Provider<CheckoutRequestBuilder> orderService;

    private final CheckoutPathManager siteConfig;

    private final CheckoutMessageHelper cartService;

    private final Provider<AdobeAnalyticsBuilder> sessionService;

    private final Provider<UserAttributesAnalyticsBuilder> userService;

    private final PreviousPageNameProvider checkoutState;

    private final Storage<CheckoutBO> checkoutStorage;

    private final PaymentStore paymentStore;

    public CheckoutTracker(CheckoutEventHandler analytics, Provider<ModuleBuilder> config,
            Provider<CheckoutRequestBuilder> orderService, CheckoutPathManager siteConfig,
            CheckoutMessageHelper cartService, Provider<AdobeAnalyticsBuilder> sessionService,
            Provider<UserAttributesAnalyticsBuilder> userService, PreviousPageNameProvider checkoutState,
            Storage<CheckoutBO> checkoutStorage, PaymentStore paymentStore) {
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
}
