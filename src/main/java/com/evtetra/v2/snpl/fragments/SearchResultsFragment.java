/*
 * Builds the search-results subcomponent from the query, the A/B flag and the shopping category
 * found in the fragment arguments. The query serves both as the screen arguments and as the title.
 * The column count and PlpConfig follow the same pattern as the product list, but the category
 * type defaults to "SEARCH" and PlpConfig's first flag is true. The original search term is read
 * separately from the same Bundle.
 */
package com.evtetra.v2.snpl.fragments;

import app.di2.ScreenArguments;
import app.di2.SearchResultsComponent;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import modules.ScreenTitleModule;

import com.evtetra.cms.LayoutIds;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import base.BaseInjectableFragment;

import plp.di.PlpConfig;

public class SearchResultsFragment extends BaseInjectableFragment<SearchResultsComponent> {

    @Override
    public SearchResultsComponent buildComponent(SubcomponentBuilderProvider builderProvider) {
        // These defaults hold only when there are no arguments at all. Each value read below
        // replaces its default.
        String searchQuery = "";
        boolean plpVariant = false;
        String shoppingCategory = "";
        if (getArguments() != null) {
            // getString without a default returns null when "query" is absent. A Bundle lacking it
            // therefore yields a null query for both ScreenArguments and the title.
            searchQuery = getArguments().getString("query");
            plpVariant = getArguments().getBoolean("plpABVariant", false);
            String shoppingCategoryKey = "SHOPPING_CATEGORY";
            // The containsKey check keeps the empty default when the key is absent. A key present
            // with a null value still yields null.
            shoppingCategory = getArguments().containsKey(shoppingCategoryKey) ? getArguments().getString(shoppingCategoryKey) : shoppingCategory;
        }
        SearchResultsComponent.SearchResultsComponentBuilder builder =
            builderProvider.getBuilder(SearchResultsComponent.SearchResultsComponentBuilder.class);
        builder.screenArguments(new ScreenArguments(searchQuery))
            .titleModule(new ScreenTitleModule(this, searchQuery))
            .gridConfig(new GridConfig(getPlpSpanCount(plpVariant)))
            .plpConfig(new PlpConfig(true, getCategoryType(), getOriginalSearchTerm(), shoppingCategory))
            .glideModule(new GlideRequestManagerModule(this));
        return builder.build();
    }

    @Override
    public void injectComponent(SearchResultsComponent component) {
        component.inject(this);
    }

    private String getCategoryType() {
        // Kept when there are no arguments or categoryType is absent or null.
        String categoryType = "SEARCH";
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType", categoryType);
        }
        return categoryType;
    }

    private String getOriginalSearchTerm() {
        String originalSearchTerm = "";
        if (getArguments() != null) {
            return getArguments().getString("ORIGINAL_SEARCH_TERM", originalSearchTerm);
        }
        return originalSearchTerm;
    }

    private int getPlpSpanCount(boolean isPlpAbVariant) {
        return isPlpAbVariant ? getResources().getInteger(LayoutIds.plpAbVariantColumnCount) : getResources().getInteger(LayoutIds.plpColumnCount);
    }
}
