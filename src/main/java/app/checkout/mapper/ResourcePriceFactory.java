/*
 * Dagger factory for LineItemDescriptionConverter, built from an m10.DateFormatting, Android
 * Resources and a PriceFormatter. The three providers are stored at creation and resolved only
 * inside get(), so each call builds a new converter with freshly obtained dependencies. Argument
 * order in newInstance and get follows the converter's constructor: date formatting, resources,
 * then price formatter. The factory holds no other state and does no caching.
 */
package app.checkout.mapper;

import android.content.res.Resources;

import com.evtetra.common.utils.price.PriceFormatter;

public final class ResourcePriceFactory implements dagger.internal.Factory<LineItemDescriptionConverter> {
    private final dagger.internal.Provider<m10.DateFormatting> sourceProvider;

    private final dagger.internal.Provider<Resources> resourcesProvider;

    private final dagger.internal.Provider<PriceFormatter> priceFormatterProvider;

    private ResourcePriceFactory(dagger.internal.Provider<m10.DateFormatting> sourceProvider,
                                 dagger.internal.Provider<Resources> resourcesProvider,
                                 dagger.internal.Provider<PriceFormatter> priceFormatterProvider) {
        this.sourceProvider = sourceProvider;
        this.resourcesProvider = resourcesProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Only way to create the factory; the constructor is private.
     */
    public static ResourcePriceFactory create(dagger.internal.Provider<m10.DateFormatting> sourceProvider,
                                              dagger.internal.Provider<Resources> resourcesProvider,
                                              dagger.internal.Provider<PriceFormatter> priceFormatterProvider) {
        return new ResourcePriceFactory(sourceProvider, resourcesProvider, priceFormatterProvider);
    }

    /**
     * Direct construction path for callers that already have the three dependencies.
     */
    public static LineItemDescriptionConverter newInstance(m10.DateFormatting source, Resources resources,
                                                           PriceFormatter priceFormatter) {
        return new LineItemDescriptionConverter(source, resources, priceFormatter);
    }

    @Override public LineItemDescriptionConverter get() {
        return newInstance(sourceProvider.get(), resourcesProvider.get(), priceFormatterProvider.get());
    }
}
