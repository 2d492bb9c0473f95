package com.evtetra.v2.snpl.fragments;

import app.di2.ScreenArguments;
import app.di2.SearchComponent;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import modules.ScreenTitleModule;

import com.evtetra.cms.LayoutIds;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import base.BaseInjectableFragment;

import plp.di.PlpConfig;

/**
 * Search entry screen; it opts out of the base toolbar setup and passes an empty screen argument.
 */
public class SearchFragment extends BaseInjectableFragment<SearchComponent> {

    @Override
    protected boolean shouldSetupToolbar() {
        return false;
    }

    /**
     * The bar holds the search field and no title, also back from a screen that set one (a product page's
     * number), which the base's toolbar setup, left out here, would have cleared.
     */
    @Override
    public void onStart() {
        super.onStart();
        toolbar.PageTracker.INSTANCE.setTitle(requireActivity(), null);
    }

    @Override
    public SearchComponent buildComponent(SubcomponentBuilderProvider builderProvider) {
        SearchComponent.SearchComponentBuilder builder =
            builderProvider.getBuilder(SearchComponent.SearchComponentBuilder.class);
        builder.screenArguments(new ScreenArguments(""))
            .titleModule(new ScreenTitleModule(this))
            .gridConfig(new GridConfig(getSpanCount()))
            .plpConfig(new PlpConfig(true))
            .glideModule(new GlideRequestManagerModule(this));
        return builder.build();
    }

    @Override
    public void injectComponent(SearchComponent component) {
        component.inject(this);
    }

    /**
     * Shares the product listing column count rather than a search-specific one.
     */
    private int getSpanCount() {
        return getResources().getInteger(LayoutIds.plpColumnCount);
    }
}
