/*
 * Builds TokenExpirationDetector instances through dagger: create stores the two providers, and
 * each get call reads one AccessTokenAccessor and one FeatureToggle from them and passes both to
 * newInstance, which runs the constructor. newInstance can also be called directly with objects
 * already in hand, skipping the providers.
 */
package app.cart.network;

import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import feature.toggle.FeatureToggle;

public final class AccessTokenExpiryChecker_Factory implements Factory<TokenExpirationDetector> {
    private final Provider<AccessTokenAccessor> accessorProvider;

    private final Provider<FeatureToggle> flagsProvider;

    private AccessTokenExpiryChecker_Factory(Provider<AccessTokenAccessor> accessorProvider, Provider<FeatureToggle> flagsProvider) {
        this.accessorProvider = accessorProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public TokenExpirationDetector get() {
        // The providers are read on every call and newInstance always constructs, so the factory
        // holds no detector and each get returns a new one.
        return newInstance(accessorProvider.get(), flagsProvider.get());
    }

    public static AccessTokenExpiryChecker_Factory create(Provider<AccessTokenAccessor> accessorProvider, Provider<FeatureToggle> flagsProvider) {
        return new AccessTokenExpiryChecker_Factory(accessorProvider, flagsProvider);
    }

    public static TokenExpirationDetector newInstance(AccessTokenAccessor accessTokenAccessor, FeatureToggle ciamFlags) {
        return new TokenExpirationDetector(accessTokenAccessor, ciamFlags);
    }
}
