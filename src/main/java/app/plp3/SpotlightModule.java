package app.plp3;

import app.cms.CmsProduct;
import app.plp.module.ModuleEntry;
import app.plp.module.ProductListingData;
import app.product3.Product2;
import app.product3.ProductList2;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list's spotlight products: shown when the results carry spotlights, as one static listing
 * keyed by the page.
 */
class SpotlightModule implements PlpModuleListBuilder.Module<ProductListingData> {
    private final ProductList2 results;
    private final Converter<Product2, CmsProduct> converter;
    private final String pageKey;

    SpotlightModule(ProductList2 results, Converter<Product2, CmsProduct> converter, String pageKey) {
        this.results = results;
        this.converter = converter;
        this.pageKey = pageKey;
    }

    @Override
    public void addTo(List<ProductListingData> list) {
        List<ModuleEntry> entries = new ArrayList<>(results.spotlights.size());
        for (Product2 product : results.spotlights) {
            ModuleEntry entry = new ModuleEntry();
            entry.item = converter.convert(product);
            entries.add(entry);
        }
        list.add(new ProductListingData(pageKey, null, entries));
    }

    @Override
    public boolean isEnabled() {
        return results.spotlights != null && !results.spotlights.isEmpty();
    }
}
