/*
 * Saves recent product search queries as suggestions under a fixed authority; mode 1 stores the
 * query text only.
 */
package com.evtetra.ProductSearch;

import android.content.SearchRecentSuggestionsProvider;

public class ProductSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
    public ProductSearchSuggestionsProvider() {
        setupSuggestions("jp.qvc.ProductSearch.ProductSearchSuggestionsProvider", 1);
    }
}
