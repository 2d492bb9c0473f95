package app.adobe.prefetch;

import app.analytics.di2.ErrorAnalyticsEmitter;
import com.google.gson.Gson;
import yq0.e_2;
import yq0.j_2;

/**
 * Supplies WelteRenExperienceParser built from a Gson instance and an error analytics emitter.
 */
public final class ExternalLinkHandlerFactory implements e_2<WelteRenExperienceParser> {
    private final j_2<Gson> gsonProvider;

    private final j_2<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider;

    private ExternalLinkHandlerFactory(
            j_2<Gson> gsonProvider, j_2<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.errorAnalyticsEmitterProvider = errorAnalyticsEmitterProvider;
    }

    public static ExternalLinkHandlerFactory create(
            j_2<Gson> gsonProvider, j_2<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider) {
        return new ExternalLinkHandlerFactory(gsonProvider, errorAnalyticsEmitterProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static WelteRenExperienceParser newInstance(Gson gson, ErrorAnalyticsEmitter errorAnalyticsEmitter) {
        return new WelteRenExperienceParser(gson, errorAnalyticsEmitter);
    }

    @Override
    public WelteRenExperienceParser get() {
        // Fetches both dependencies on each call, so every parser gets whatever the providers
        // return then.
        return newInstance(this.gsonProvider.get(), this.errorAnalyticsEmitterProvider.get());
    }
}
