/*
 * Dagger factory for NavigationConverter. Each get asks its four providers for a state parser, a
 * country code, a URL builder and a StringFallback, and builds a new converter from them, so
 * nothing is cached here. create only stores the providers, and newInstance builds from ready
 * values.
 */
package app.search4;

import app.soldelio.headers.UrlBuilder;
import app.navigation5.NavigationStateConverter;

public final class NavigationConverterFactory implements dagger.internal.Factory<NavigationConverter> {
    private final dagger.internal.Provider<NavigationStateConverter> dataSource;
    private final dagger.internal.Provider<String> countryCode;
    private final dagger.internal.Provider<UrlBuilder> settings;
    /**
     * Supplies the StringFallback that the converter keeps as its refinementConverter.
     */
    private final dagger.internal.Provider<StringFallback> converterParams;

    private NavigationConverterFactory(dagger.internal.Provider<NavigationStateConverter> dataSource, dagger.internal.Provider<String> countryCode, dagger.internal.Provider<UrlBuilder> settings, dagger.internal.Provider<StringFallback> converterParams) {
        this.dataSource = dataSource;
        this.countryCode = countryCode;
        this.settings = settings;
        this.converterParams = converterParams;
    }

    @Override
    public NavigationConverter get() {
        return newInstance(dataSource.get(), countryCode.get(), settings.get(), converterParams.get());
    }

    public static NavigationConverterFactory create(dagger.internal.Provider<NavigationStateConverter> dataSource, dagger.internal.Provider<String> countryCode, dagger.internal.Provider<UrlBuilder> settings, dagger.internal.Provider<StringFallback> converterParams) {
        return new NavigationConverterFactory(dataSource, countryCode, settings, converterParams);
    }

    /**
     * Can reach the package-private converter constructor because this factory sits in the same
     * package.
     */
    public static NavigationConverter newInstance(NavigationStateConverter dataSource, String countryCode, UrlBuilder settings, StringFallback converterParams) {
        return new NavigationConverter(dataSource, countryCode, settings, converterParams);
    }
}
