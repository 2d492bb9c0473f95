/*
 * Dagger factory for ProductListConverter. It stores six providers: a state parser, a
 * response-to-Navigation converter, a country code, a URL builder, a TextFormatter and a
 * FlagFilter. On each get it asks every one for a value and builds a new converter, so nothing is
 * cached here. create only stores the providers, and newInstance builds from ready values.
 */
package app.search4;

import app.soldelio.headers.UrlBuilder;
import app.filter.FlagFilter;
import app.navigation5.NavigationStateConverter;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import text.format.TextFormatter;

public final class SearchModuleFactory implements dagger.internal.Factory<ProductListConverter> {
    private final dagger.internal.Provider<NavigationStateConverter> dataSource;
    /**
     * Typed by interface, so which CssResponse-to-Navigation conversion the product list converter
     * uses is set by the binding; NavigationConverter is one class that fits this type.
     */
    private final dagger.internal.Provider<Converter<CssResponse, Navigation>> converter;
    private final dagger.internal.Provider<String> countryCode;
    private final dagger.internal.Provider<UrlBuilder> settings;
    private final dagger.internal.Provider<TextFormatter> tracker;
    private final dagger.internal.Provider<FlagFilter> repository;

    private SearchModuleFactory(dagger.internal.Provider<NavigationStateConverter> dataSource, dagger.internal.Provider<Converter<CssResponse, Navigation>> converter, dagger.internal.Provider<String> countryCode, dagger.internal.Provider<UrlBuilder> settings, dagger.internal.Provider<TextFormatter> tracker, dagger.internal.Provider<FlagFilter> repository) {
        this.dataSource = dataSource;
        this.converter = converter;
        this.countryCode = countryCode;
        this.settings = settings;
        this.tracker = tracker;
        this.repository = repository;
    }

    @Override
    public ProductListConverter get() {
        // Providers are called in declaration order, once per get.
        return newInstance(dataSource.get(), converter.get(), countryCode.get(), settings.get(), tracker.get(), repository.get());
    }

    public static SearchModuleFactory create(dagger.internal.Provider<NavigationStateConverter> dataSource, dagger.internal.Provider<Converter<CssResponse, Navigation>> converter, dagger.internal.Provider<String> countryCode, dagger.internal.Provider<UrlBuilder> settings, dagger.internal.Provider<TextFormatter> tracker, dagger.internal.Provider<FlagFilter> repository) {
        return new SearchModuleFactory(dataSource, converter, countryCode, settings, tracker, repository);
    }

    /**
     * Arguments go to the ProductListConverter constructor in the same order as the providers are
     * declared.
     */
    public static ProductListConverter newInstance(NavigationStateConverter dataSource, Converter<CssResponse, Navigation> converter, String countryCode, UrlBuilder settings, TextFormatter tracker, FlagFilter repository) {
        return new ProductListConverter(dataSource, converter, countryCode, settings, tracker, repository);
    }
}
