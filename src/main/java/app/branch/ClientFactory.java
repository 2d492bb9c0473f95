/*
 * Dagger factory that builds a ViewItemsEventHandler from a PrileTroEventProvider and an Android
 * Context. create stores the providers, and each get() asks both for a value and hands them to
 * provideInstance.
 */
package app.branch;

import android.content.Context;

import sp.PrileTroEventProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class ClientFactory implements Factory<ViewItemsEventHandler> {
    private final Provider<PrileTroEventProvider> clientProvider;
    private final Provider<Context> contextProvider;

    private ClientFactory(Provider<PrileTroEventProvider> clientProvider, Provider<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    public static ClientFactory create(
            Provider<PrileTroEventProvider> clientProvider, Provider<Context> contextProvider) {
        return new ClientFactory(clientProvider, contextProvider);
    }

    public static ViewItemsEventHandler provideInstance(
            PrileTroEventProvider clientProvider, Context contextProvider) {
        return new ViewItemsEventHandler(clientProvider, contextProvider);
    }

    @Override
    public ViewItemsEventHandler get() {
        // A new handler is built per call, with whatever Context the provider returns at that
        // moment.
        return provideInstance(clientProvider.get(), contextProvider.get());
    }
}
