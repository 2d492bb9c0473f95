/*
 * Dagger factory that builds a WelteRenExperienceParser. create keeps providers for Gson and the
 * error analytics emitter, and each get resolves both and passes them to newInstance, which
 * constructs the parser directly.
 */
package app.adobe.prefetch;

import app.analytics.di2.ErrorAnalyticsEmitter;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies WelteRenExperienceParser built from a Gson instance and an error analytics emitter.
 */
public final class ExternalLinkHandlerFactory implements Factory<WelteRenExperienceParser> {
    private final Provider<Gson> gsonProvider;

    private final Provider<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider;

    /**
     * Private, so instances come only through create.
     */
    private ExternalLinkHandlerFactory(
            Provider<Gson> gsonProvider, Provider<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.errorAnalyticsEmitterProvider = errorAnalyticsEmitterProvider;
    }

    public static ExternalLinkHandlerFactory create(
            Provider<Gson> gsonProvider, Provider<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider) {
        return new ExternalLinkHandlerFactory(gsonProvider, errorAnalyticsEmitterProvider);
    }

    public static WelteRenExperienceParser newInstance(Gson gson, ErrorAnalyticsEmitter errorAnalyticsEmitter) {
        return new WelteRenExperienceParser(gson, errorAnalyticsEmitter);
    }

    /**
     * Resolves Gson before the emitter. Whether either one is shared across calls depends on how
     * those providers are scoped.
     */
    @Override
    public WelteRenExperienceParser get() {
        return newInstance(this.gsonProvider.get(), this.errorAnalyticsEmitterProvider.get());
    }
}
