/*
 * Adapts a PayPalListenerBridge into a PayPalListener for Dagger. get() fetches the bridge from
 * its provider each time and passes it to the static provideSession, which delegates to
 * LinkFactory.provideSession; nothing is cached.
 */
package app.di14;

import com.braintreepayments.api.PayPalListener;

import app.paypal3.PayPalListenerBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionModule_ProvideSessionFactory implements Factory<PayPalListener> {
    private final Provider<PayPalListenerBridge> listenerBridgeProvider;

    private SessionModule_ProvideSessionFactory(Provider<PayPalListenerBridge> listenerBridgeProvider) {
        this.listenerBridgeProvider = listenerBridgeProvider;
    }

    public static SessionModule_ProvideSessionFactory create(Provider<PayPalListenerBridge> listenerBridgeProvider) {
        return new SessionModule_ProvideSessionFactory(listenerBridgeProvider);
    }

    public static PayPalListener provideSession(PayPalListenerBridge listenerBridge) {
        // Null results are rejected with a NullPointerException, so the binding never supplies
        // null.
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideSession(listenerBridge));
    }

    @Override
    public PayPalListener get() {
        return provideSession(this.listenerBridgeProvider.get());
    }
}
