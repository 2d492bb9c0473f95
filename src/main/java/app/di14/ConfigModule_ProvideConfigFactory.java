/*
 * Produces the app's BraintreeClient for Dagger. get() resolves a Context and a TokenProvider from
 * the two stored providers and passes them to AppModule.provideConfig. Nothing is cached, so each
 * call builds a new client.
 */
package app.di14;

import android.content.Context;

import com.braintreepayments.api.BraintreeClient;

import app.paypal3.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigModule_ProvideConfigFactory implements Factory<BraintreeClient> {
    private final Provider<Context> contextProvider;
    private final Provider<TokenProvider> loaderProvider;

    private ConfigModule_ProvideConfigFactory(Provider<Context> contextProvider, Provider<TokenProvider> loaderProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public BraintreeClient get() {
        // Context is resolved before TokenProvider, matching the parameter order of provideConfig.
        return provideConfig(this.contextProvider.get(), this.loaderProvider.get());
    }

    public static ConfigModule_ProvideConfigFactory create(Provider<Context> contextProvider, Provider<TokenProvider> loaderProvider) {
        return new ConfigModule_ProvideConfigFactory(contextProvider, loaderProvider);
    }

    public static BraintreeClient provideConfig(Context context, TokenProvider loader) {
        // A null from AppModule.provideConfig becomes a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(AppModule.provideConfig(context, loader));
    }
}
