package app.cart2;

import app.analytics.di.AccountMediator;

/**
 * Provider that builds a new LinkFactory from the account mediator on every get call.
 */
public final class RemoteSourceFactory implements yq0.e_2<LinkFactory> {
    private final yq0.j_2<AccountMediator> clientProvider;

    private RemoteSourceFactory(yq0.j_2<AccountMediator> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public LinkFactory get() {
        return newInstance(clientProvider.get());
    }

    public static RemoteSourceFactory create(yq0.j_2<AccountMediator> clientProvider) {
        return new RemoteSourceFactory(clientProvider);
    }

    /**
     * Proxies {@link LinkFactory#LinkFactory(AccountMediator)}.
     */
    public static LinkFactory newInstance(AccountMediator client) {
        return new LinkFactory(client);
    }
}
