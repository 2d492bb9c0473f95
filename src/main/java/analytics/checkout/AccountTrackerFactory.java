package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.alerts.CheckoutSource;

/**
 * Builds an AccountTracker from three dependencies, all resolved on each get().
 */
public final class AccountTrackerFactory implements Factory<AccountTracker> {
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<CheckoutSource> accountProvider;
    private final Provider<CheckoutPathManager> siteConfig;

    /**
     * Private; create() is the entry point.
     */
    private AccountTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<CheckoutSource> accountProvider, Provider<CheckoutPathManager> siteConfig) {
        this.analytics = analytics;
        this.accountProvider = accountProvider;
        this.siteConfig = siteConfig;
    }

    @Override
    public AccountTracker get() {
        // A new tracker per call; nothing is cached in this factory.
        return newInstance(analytics.get(), accountProvider.get(), siteConfig.get());
    }

    public static AccountTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<CheckoutSource> accountProvider, Provider<CheckoutPathManager> siteConfig) {
        return new AccountTrackerFactory(analytics, accountProvider, siteConfig);
    }

    public static AccountTracker newInstance(CheckoutEventHandler analytics, CheckoutSource accountProvider, CheckoutPathManager siteConfig) {
        return new AccountTracker(analytics, accountProvider, siteConfig);
    }
}
