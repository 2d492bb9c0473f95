/*
 * Dagger factory for WelteRenExperienceInteractorImpl, built from the feature flags and the
 * experience parser. create holds the two providers, and get resolves them and delegates to
 * newInstance. Callers that already have both instances can call newInstance and skip the
 * providers.
 */
package app.adobe.prefetch;

import app.adobe.AdobeFeatureFlags;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies WelteRenExperienceInteractorImpl; each get() creates a new interactor from the
 * current feature flags and parser.
 */
public final class LinkHandlerFactory implements Factory<WelteRenExperienceInteractorImpl> {
    private final Provider<AdobeFeatureFlags> adobeFeatureFlagsProvider;

    private final Provider<WelteRenExperienceParser> welteRenExperienceParserProvider;

    private LinkHandlerFactory(
            Provider<AdobeFeatureFlags> adobeFeatureFlagsProvider,
            Provider<WelteRenExperienceParser> welteRenExperienceParserProvider) {
        this.adobeFeatureFlagsProvider = adobeFeatureFlagsProvider;
        this.welteRenExperienceParserProvider = welteRenExperienceParserProvider;
    }

    public static LinkHandlerFactory create(
            Provider<AdobeFeatureFlags> adobeFeatureFlagsProvider, Provider<WelteRenExperienceParser> welteRenExperienceParserProvider) {
        return new LinkHandlerFactory(adobeFeatureFlagsProvider, welteRenExperienceParserProvider);
    }

    public static WelteRenExperienceInteractorImpl newInstance(AdobeFeatureFlags adobeConfig, WelteRenExperienceParser welteRenExperienceParser) {
        return new WelteRenExperienceInteractorImpl(adobeConfig, welteRenExperienceParser);
    }

    /**
     * The flags are resolved before the parser. If building the flags fails, the call stops before
     * the parser provider is touched.
     */
    @Override
    public WelteRenExperienceInteractorImpl get() {
        return newInstance(this.adobeFeatureFlagsProvider.get(), this.welteRenExperienceParserProvider.get());
    }
}
