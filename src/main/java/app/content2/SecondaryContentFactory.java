/*
 * Supplies the ClientFactory binding by handing a RetryingClientFactory to
 * ContentModule.createClientFactory. create captures the module and the provider; each get()
 * fetches a RetryingClientFactory and goes through the static provideView, which callers holding a
 * ready instance may use directly.
 */
package app.content2;

import modules.ContentModule;

import app.network.retry.ClientFactory;
import app.network.retry.RetryingClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecondaryContentFactory implements Factory<ClientFactory> {
    private final ContentModule module;

    /**
     * Despite its name, this provider yields the RetryingClientFactory that is passed to the
     * module, not a view.
     */
    private final Provider<RetryingClientFactory> viewProvider;

    private SecondaryContentFactory(ContentModule module, Provider<RetryingClientFactory> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public ClientFactory get() {
        return provideView(module, viewProvider.get());
    }

    /**
     * A null result from the module ends in a NullPointerException rather than a null binding.
     */
    public static ClientFactory provideView(ContentModule module, RetryingClientFactory retryingFactory) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, as in the other content
        // factories.
        return Preconditions.checkNotNullFromProvides(module.createClientFactory(retryingFactory));
    }

    public static SecondaryContentFactory create(ContentModule module, Provider<RetryingClientFactory> viewProvider) {
        return new SecondaryContentFactory(module, viewProvider);
    }
}
