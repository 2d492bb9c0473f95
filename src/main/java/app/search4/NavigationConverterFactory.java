package app.search4;

import app.soldelio.headers.UrlBuilder;
import app.navigation5.NavigationStateConverter;

/**
 * Builds a NavigationConverter, resolving all four providers on every get().
 */
public final class NavigationConverterFactory implements inject.Factory<NavigationConverter> {
    private final inject.Provider<NavigationStateConverter> dataSource;
    private final inject.Provider<String> countryCode;
    private final inject.Provider<UrlBuilder> settings;
    private final inject.Provider<StringFallback> converterParams;

    private NavigationConverterFactory(inject.Provider<NavigationStateConverter> dataSource, inject.Provider<String> countryCode, inject.Provider<UrlBuilder> settings, inject.Provider<StringFallback> converterParams) {
        this.dataSource = dataSource;
        this.countryCode = countryCode;
        this.settings = settings;
        this.converterParams = converterParams;
    }

    @Override
    public NavigationConverter get() {
        // Arguments are positional and must follow the NavigationConverter constructor order:
        // dataSource, countryCode, settings, fallback.
        return newInstance(dataSource.get(), countryCode.get(), settings.get(), converterParams.get());
    }

    public static NavigationConverterFactory create(inject.Provider<NavigationStateConverter> dataSource, inject.Provider<String> countryCode, inject.Provider<UrlBuilder> settings, inject.Provider<StringFallback> converterParams) {
        return new NavigationConverterFactory(dataSource, countryCode, settings, converterParams);
    }

    public static NavigationConverter newInstance(NavigationStateConverter dataSource, String countryCode, UrlBuilder settings, StringFallback converterParams) {
        return new NavigationConverter(dataSource, countryCode, settings, converterParams);
    }
}
