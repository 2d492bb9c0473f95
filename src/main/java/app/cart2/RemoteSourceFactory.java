/*
 * Supplies LinkFactory objects to dependency injection, building each one from the AccountMediator
 * that the stored provider returns on that get call.
 */
package app.cart2;

import app.analytics.di.AccountMediator;
import core.LinkFactory;

public final class RemoteSourceFactory implements dagger.internal.Factory<LinkFactory> {
    private final dagger.internal.Provider<AccountMediator> clientProvider;

    private RemoteSourceFactory(dagger.internal.Provider<AccountMediator> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public LinkFactory get() {
        // The mediator is requested on every call, so each LinkFactory receives whatever instance
        // the provider hands out at that moment.
        return newInstance(clientProvider.get());
    }

    public static RemoteSourceFactory create(dagger.internal.Provider<AccountMediator> clientProvider) {
        return new RemoteSourceFactory(clientProvider);
    }

    /**
     * Proxies {@link LinkFactory#LinkFactory(AccountMediator)}.
     */
    public static LinkFactory newInstance(AccountMediator client) {
        return new LinkFactory(client);
    }
}
