package app.analytics.storage;

import com.google.gson.Gson;
import com.evtetra.common.utils.encoder.Base64Encoder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get builds a new factory around the same two providers; nothing here caches the factory.
 */
public final class AnalyticsAuthenticationStorageFactoryProvider implements e_2<AnalyticsAuthenticationStorageFactory>
{
    private final j_2<Base64Encoder> encoderProvider;
    private final j_2<Gson> gsonProvider;

    private AnalyticsAuthenticationStorageFactoryProvider(j_2<Base64Encoder> encoderProvider, j_2<Gson> gsonProvider)
    {
        this.encoderProvider = encoderProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AnalyticsAuthenticationStorageFactoryProvider create(j_2<Base64Encoder> encoderProvider, j_2<Gson> gsonProvider)
    {
        return new AnalyticsAuthenticationStorageFactoryProvider(encoderProvider, gsonProvider);
    }

    /**
     * The j_2 providers are passed where Provider is expected, which relies on j_2 being usable as Provider.
     */
    public static AnalyticsAuthenticationStorageFactory provideFactory(Provider<Base64Encoder> encoderProvider, Provider<Gson> gsonProvider)
    {
        return new AnalyticsAuthenticationStorageFactory(encoderProvider, gsonProvider);
    }

    @Override
    public AnalyticsAuthenticationStorageFactory get()
    {
        return provideFactory(this.encoderProvider, this.gsonProvider);
    }
}
