/*
 * Derives display flags for search features from a product list's SearchFeatures. A missing
 * SearchFeatures counts as no brands, suggestions or filters, but with features enabled.
 */
package app.plp.productlist;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.SearchFeatures;

import app.product3.ProductList2;

public class ProductListFeatures {

    public final ProductList2 productList;

    public ProductListFeatures(ProductList2 productList) {
        this.productList = productList;
    }

    public boolean hasBrands() {
        SearchFeatures searchFeatures = productList.searchFeatures;
        if (searchFeatures == null) {
            return false;
        }
        // Brands are judged only by whether the content redirect URL has non-blank text.
        return ReferenceCheckerHelper.hasNonBlankText(searchFeatures.getContentRedirectUrl());
    }

    public boolean hasSearchSuggestions() {
        return productList.searchFeatures == null ? false : !ReferenceCheckerHelper.isNullOrEmpty(productList.searchFeatures.getAutoCorrection());
    }

    public boolean hasFilters() {
        return productList.searchFeatures == null ? false : !ReferenceCheckerHelper.isNullOrEmptyCollection(productList.searchFeatures.getSuggestions());
    }

    public boolean isFirstPage() {
        return productList.totalRecordCount == 0;
    }

    public boolean shouldHideFeatures() {
        // Example: totalRecordCount 5, no auto-correction, no suggestions and a null tokenMatch
        // give false, so features show; a record count of zero always hides them.
        return isFirstPage() || hasSearchSuggestions() || hasFilters() || !isSearchFeaturesEnabled();
    }

    public boolean isSearchFeaturesEnabled() {
        if (productList.searchFeatures == null) {
            return true;
        }
        Boolean tokenMatch = productList.searchFeatures.isTokenMatch();
        // A null tokenMatch counts as enabled; only an explicit false disables.
        return tokenMatch == null || tokenMatch;
    }

}
