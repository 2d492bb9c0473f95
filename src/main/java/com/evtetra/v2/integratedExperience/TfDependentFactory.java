/*
 * A Dagger factory for PresenterSource. Each get call takes one DorreRioClientProvider from
 * tfProvider and builds a new PresenterSource with it, with nothing cached.
 */
package com.evtetra.v2.integratedExperience;

import transport.PresenterSource;

import app.featureflags2.DorreRioClientProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TfDependentFactory implements Factory<PresenterSource> {

    private final Provider<DorreRioClientProvider> tfProvider;

    private TfDependentFactory(Provider<DorreRioClientProvider> tfProvider) {
        this.tfProvider = tfProvider;
    }

    @Override
    public PresenterSource get() {
        // tfProvider is queried again on every call, so each result wraps whatever that provider
        // returns at that moment.
        return newInstance(tfProvider.get());
    }

    public static TfDependentFactory create(Provider<DorreRioClientProvider> tfProvider) {
        return new TfDependentFactory(tfProvider);
    }

    public static PresenterSource newInstance(DorreRioClientProvider tf) {
        return new PresenterSource(tf);
    }
}
