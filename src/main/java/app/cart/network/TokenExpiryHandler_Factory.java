/*
 * Builds TokenExpirationDecorator instances through dagger: create stores providers for the expiry
 * detector and the LogoutEventBus. Each get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so every get yields a new decorator. newInstance also
 * serves callers that already hold both dependencies.
 */
package app.cart.network;

import app.dialogs2.LogoutEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenExpiryHandler_Factory implements Factory<TokenExpirationDecorator> {
    private final Provider<TokenExpirationDetector> expiryCheckerProvider;

    private final Provider<LogoutEventBus> authEventsProvider;

    private TokenExpiryHandler_Factory(Provider<TokenExpirationDetector> expiryCheckerProvider, Provider<LogoutEventBus> authEventsProvider) {
        this.expiryCheckerProvider = expiryCheckerProvider;
        this.authEventsProvider = authEventsProvider;
    }

    @Override
    public TokenExpirationDecorator get() {
        return newInstance(expiryCheckerProvider.get(), authEventsProvider.get());
    }

    public static TokenExpiryHandler_Factory create(Provider<TokenExpirationDetector> expiryCheckerProvider, Provider<LogoutEventBus> authEventsProvider) {
        return new TokenExpiryHandler_Factory(expiryCheckerProvider, authEventsProvider);
    }

    public static TokenExpirationDecorator newInstance(TokenExpirationDetector expiryChecker, LogoutEventBus authEvents) {
        return new TokenExpirationDecorator(expiryChecker, authEvents);
    }
}
