package app.adobe.prefetch;

import app.adobe.AdobeFeatureFlags;
import yq0.e_2;
import yq0.j_2;

/**
 * Supplies WelteRenExperienceInteractorImpl; each get() creates a new interactor from the
 * current feature flags and parser.
 */
public final class LinkHandlerFactory implements e_2<WelteRenExperienceInteractorImpl> {
    private final j_2<AdobeFeatureFlags> adobeFeatureFlagsProvider;

    private final j_2<WelteRenExperienceParser> welteRenExperienceParserProvider;

    private LinkHandlerFactory(
            j_2<AdobeFeatureFlags> adobeFeatureFlagsProvider,
            j_2<WelteRenExperienceParser> welteRenExperienceParserProvider) {
        this.adobeFeatureFlagsProvider = adobeFeatureFlagsProvider;
        this.welteRenExperienceParserProvider = welteRenExperienceParserProvider;
    }

    public static LinkHandlerFactory create(
            j_2<AdobeFeatureFlags> adobeFeatureFlagsProvider, j_2<WelteRenExperienceParser> welteRenExperienceParserProvider) {
        return new LinkHandlerFactory(adobeFeatureFlagsProvider, welteRenExperienceParserProvider);
    }

    /**
     * Parameter name differs from the provider field, but it is the same AdobeFeatureFlags value.
     */
    public static WelteRenExperienceInteractorImpl newInstance(AdobeFeatureFlags adobeConfig, WelteRenExperienceParser welteRenExperienceParser) {
        return new WelteRenExperienceInteractorImpl(adobeConfig, welteRenExperienceParser);
    }

    @Override
    public WelteRenExperienceInteractorImpl get() {
        // No caching here; a singleton interactor must come from the surrounding scope.
        return newInstance(this.adobeFeatureFlagsProvider.get(), this.welteRenExperienceParserProvider.get());
    }
}
