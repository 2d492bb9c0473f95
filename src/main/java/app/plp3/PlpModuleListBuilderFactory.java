/*
 * Creates PlpModuleListBuilder instances from six providers, calling each provider once per get()
 * and passing the results by position to the builder's constructor.
 */
package app.plp3;

import abtest.Switchable;
import app.cms.CmsProduct;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import plpcontext.ContextSource;
import app.product.convert.ProductConverter;
import app.product3.Product2;
import util.query.SearchFeatureChecker;

public final class PlpModuleListBuilderFactory implements Factory<PlpModuleListBuilder> {
    /**
     * Field names differ from the builder's parameters: dataSource feeds contextSource,
     * featureFlags feeds searchFeatureChecker, deviceFlags feeds switchable and productMapper
     * feeds productConverter.
     */
    private final Provider<ContextSource> dataSource;
    private final Provider<Converter<Product2, CmsProduct>> converter;
    private final Provider<SearchFeatureChecker> featureFlags;
    /**
     * The only String dependency; it reaches the builder as pageKey, which the builder passes on
     * to SpotlightModule.
     */
    private final Provider<String> pageKey;
    private final Provider<Switchable> deviceFlags;
    private final Provider<ProductConverter> productMapper;

    private PlpModuleListBuilderFactory(Provider<ContextSource> dataSource2, Provider<Converter<Product2, CmsProduct>> converter2, Provider<SearchFeatureChecker> featureFlags2, Provider<String> pageKey2, Provider<Switchable> deviceFlags2, Provider<ProductConverter> productMapper2) {
        this.dataSource = dataSource2;
        this.converter = converter2;
        this.featureFlags = featureFlags2;
        this.pageKey = pageKey2;
        this.deviceFlags = deviceFlags2;
        this.productMapper = productMapper2;
    }

    public static PlpModuleListBuilderFactory create(Provider<ContextSource> dataSource2, Provider<Converter<Product2, CmsProduct>> converter2, Provider<SearchFeatureChecker> featureFlags2, Provider<String> pageKey2, Provider<Switchable> deviceFlags2, Provider<ProductConverter> productMapper2) {
        return new PlpModuleListBuilderFactory(dataSource2, converter2, featureFlags2, pageKey2, deviceFlags2, productMapper2);
    }

    /**
     * Argument order must match the builder constructor: context source, converter, feature
     * checker, page key, switch, product converter.
     */
    public static PlpModuleListBuilder newInstance(ContextSource dataSource2, Converter<Product2, CmsProduct> converter2, SearchFeatureChecker featureFlags2, String pageKey2, Switchable deviceFlags2, ProductConverter productMapper2) {
        return new PlpModuleListBuilder(dataSource2, converter2, featureFlags2, pageKey2, deviceFlags2, productMapper2);
    }

    @Override
    public PlpModuleListBuilder get() {
        return newInstance(this.dataSource.get(), this.converter.get(), this.featureFlags.get(), this.pageKey.get(), this.deviceFlags.get(), this.productMapper.get());
    }
}
