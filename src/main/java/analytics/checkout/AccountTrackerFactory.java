/*
 * Wires ten injected dependencies into a new AccountTracker on every get(), holding no state
 * besides the ten final providers. Storage, parsing and helper dependencies are read from their
 * providers at the moment a tracker is built. The module, request, Adobe and user-attribute
 * builder providers reach the tracker unchanged. The static newInstance offers the same
 * construction to callers that already hold resolved values.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.UserAttributesAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout3.TokenParser;
import checkout.builders.ModuleBuilder;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

/**
 * Builds an AccountTracker from its ten dependencies; the single ones are resolved on each get(),
 * the builders are handed on as providers so each tracking call gets a new builder.
 */
public final class AccountTrackerFactory implements Factory<AccountTracker> {
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<ModuleBuilder> accountInfoProvider;
    private final Provider<CheckoutRequestBuilder> sessionProvider;
    /**
     * Despite its name, this holds the CheckoutPathManager provider, which is resolved when a
     * tracker is built.
     */
    private final Provider<CheckoutPathManager> productProvider;
    /**
     * Holds the CheckoutMessageHelper provider, resolved at get() time.
     */
    private final Provider<CheckoutMessageHelper> sourceResolver;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final Provider<UserAttributesAnalyticsBuilder> eventProvider;
    /**
     * Holds the PreviousPageNameProvider provider; it is resolved at get() time, so the tracker
     * keeps whichever helper instance the provider returned at that moment.
     */
    private final Provider<PreviousPageNameProvider> userProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<TokenParser> tokenParser;

    private AccountTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<ModuleBuilder> accountInfoProvider, Provider<CheckoutRequestBuilder> sessionProvider, Provider<CheckoutPathManager> productProvider, Provider<CheckoutMessageHelper> sourceResolver, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<UserAttributesAnalyticsBuilder> eventProvider, Provider<PreviousPageNameProvider> userProvider, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<TokenParser> tokenParser) {
        this.analytics = analytics;
        this.accountInfoProvider = accountInfoProvider;
        this.sessionProvider = sessionProvider;
        this.productProvider = productProvider;
        this.sourceResolver = sourceResolver;
        this.eventBuilderProvider = eventBuilderProvider;
        this.eventProvider = eventProvider;
        this.userProvider = userProvider;
        this.checkoutStorage = checkoutStorage;
        this.tokenParser = tokenParser;
    }

    @Override
    public AccountTracker get() {
        // Four arguments stay providers: accountInfoProvider, sessionProvider,
        // eventBuilderProvider and eventProvider. The other six are resolved here, so a failure to
        // build one of them throws from get() before any tracker exists. The argument order must
        // match the AccountTracker constructor as reached through newInstance.
        return newInstance(analytics.get(), accountInfoProvider, sessionProvider, productProvider.get(), sourceResolver.get(), eventBuilderProvider, eventProvider, userProvider.get(), checkoutStorage.get(), tokenParser.get());
    }

    public static AccountTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<ModuleBuilder> accountInfoProvider, Provider<CheckoutRequestBuilder> sessionProvider, Provider<CheckoutPathManager> productProvider, Provider<CheckoutMessageHelper> sourceResolver, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<UserAttributesAnalyticsBuilder> eventProvider, Provider<PreviousPageNameProvider> userProvider, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<TokenParser> tokenParser) {
        // The order of the constructor parameters matters: it must match create's, because both
        // take several providers of different types in one long list.
        return new AccountTrackerFactory(analytics, accountInfoProvider, sessionProvider, productProvider, sourceResolver, eventBuilderProvider, eventProvider, userProvider, checkoutStorage, tokenParser);
    }

    public static AccountTracker newInstance(CheckoutEventHandler analytics, javax.inject.Provider<ModuleBuilder> accountInfoProvider, javax.inject.Provider<CheckoutRequestBuilder> sessionProvider, CheckoutPathManager productProvider, CheckoutMessageHelper sourceResolver, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, javax.inject.Provider<UserAttributesAnalyticsBuilder> eventProvider, PreviousPageNameProvider userProvider, Storage<CheckoutBO> checkoutStorage, TokenParser tokenParser) {
        return new AccountTracker(analytics, accountInfoProvider, sessionProvider, productProvider, sourceResolver, eventBuilderProvider, eventProvider, userProvider, checkoutStorage, tokenParser);
    }
}
