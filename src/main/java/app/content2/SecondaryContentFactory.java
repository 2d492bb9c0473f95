package app.content2;

import app.network.retry.ClientFactory;
import app.network.retry.RetryingClientFactory;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the module's ClientFactory, built around the RetryingClientFactory taken from the
 * provider on each get().
 */
public final class SecondaryContentFactory implements e_2<ClientFactory> {
    private final ContentModule module;

    private final j_2<RetryingClientFactory> viewProvider;

    private SecondaryContentFactory(ContentModule module, j_2<RetryingClientFactory> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public ClientFactory get() {
        return provideView(module, viewProvider.get());
    }

    public static ClientFactory provideView(ContentModule module, RetryingClientFactory retryingFactory) {
        // The module's result passes through i_2.d before it is returned, as in the other content
        // factories.
        return i_2.d(module.createClientFactory(retryingFactory));
    }

    public static SecondaryContentFactory create(ContentModule module, j_2<RetryingClientFactory> viewProvider) {
        return new SecondaryContentFactory(module, viewProvider);
    }
}
