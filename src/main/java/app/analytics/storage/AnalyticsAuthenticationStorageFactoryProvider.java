/*
 * Dagger Factory that hands out AnalyticsAuthenticationStorageFactory objects built from the
 * encoder and Gson providers it was created with. Each get passes the providers themselves, not
 * resolved values, to provideFactory, so the storage factory resolves them later, once per storage
 * it builds.
 */
package app.analytics.storage;

import com.google.gson.Gson;
import com.evtetra.common.utils.encoder.Base64Encoder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsAuthenticationStorageFactoryProvider implements Factory<AnalyticsAuthenticationStorageFactory>
{
    private final dagger.internal.Provider<Base64Encoder> encoderProvider;
    private final dagger.internal.Provider<Gson> gsonProvider;

    /**
     * Private, so instances come only from the static create method.
     */
    private AnalyticsAuthenticationStorageFactoryProvider(dagger.internal.Provider<Base64Encoder> encoderProvider, dagger.internal.Provider<Gson> gsonProvider)
    {
        this.encoderProvider = encoderProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AnalyticsAuthenticationStorageFactoryProvider create(dagger.internal.Provider<Base64Encoder> encoderProvider, dagger.internal.Provider<Gson> gsonProvider)
    {
        return new AnalyticsAuthenticationStorageFactoryProvider(encoderProvider, gsonProvider);
    }

    /**
     * The dagger.internal.Provider providers are passed where Provider is expected, which relies on dagger.internal.Provider being usable as Provider.
     */
    public static AnalyticsAuthenticationStorageFactory provideFactory(Provider<Base64Encoder> encoderProvider, Provider<Gson> gsonProvider)
    {
        return new AnalyticsAuthenticationStorageFactory(encoderProvider, gsonProvider);
    }

    /**
     * Returns a new storage factory on every call; nothing is cached here.
     */
    @Override
    public AnalyticsAuthenticationStorageFactory get()
    {
        return provideFactory(this.encoderProvider, this.gsonProvider);
    }
}
