/*
 * Builds the dependency-injection subcomponent for the brands grid and shows the brands title.
 * buildComponent reads a navigation-state string from the arguments, or uses a built-in default,
 * and converts it to a NavigationState for BrandsScreenModule. It passes that to the component
 * builder together with the title, the column count and the image-request module. injectComponent
 * hands this fragment to the built component's inject method. The same title string resource feeds
 * both the title module and the title set in onViewCreated.
 */
package com.evtetra.v2.snpl.fragments;

import android.os.Bundle;
import android.view.View;

import app.di2.BrandsScreenComponent;
import app.di2.ScreenArguments;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import modules.ScreenTitleModule;
import app.navigation5.NavigationStateConverter;
import app.resources9.ResourceIdsPrimary;

import com.evtetra.cms.LayoutIds;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.model.bo.productlist.NavigationState;

import base.BaseInjectableFragment;

import plp.di.BrandsScreenModule;
import plp.di.PlpConfig;

public class BrandsScreenFragment extends BaseInjectableFragment<BrandsScreenComponent> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(ResourceIdsPrimary.brandsTitle));
    }

    @Override
    public BrandsScreenComponent buildComponent(SubcomponentBuilderProvider builderProvider) {
        // Bundle.getString with a default gives back this value when the key is missing or maps to
        // null, so the converter never receives null from this path.
        String navigationStateString = "?refinement=1doux";
        if (getArguments() != null) {
            navigationStateString = getArguments().getString("NAVIGATION_STATE", navigationStateString);
        }
        NavigationState navigationState = new NavigationStateConverter().convert(navigationStateString);
        BrandsScreenComponent.BrandsScreenComponentBuilder builder =
            builderProvider.getBuilder(BrandsScreenComponent.BrandsScreenComponentBuilder.class);
        // The screen arguments carry this class's simple name rather than the navigation state,
        // unlike the product-list screen, which passes the state string.
        builder.screenModule(new BrandsScreenModule(navigationState))
            .screenArguments(new ScreenArguments(BrandsScreenFragment.class.getSimpleName()))
            .titleModule(new ScreenTitleModule(this, getString(ResourceIdsPrimary.brandsTitle)))
            .gridConfig(new GridConfig(getSpanCount()))
            .plpConfig(new PlpConfig(true))
            .glideModule(new GlideRequestManagerModule(this));
        return builder.build();
    }

    @Override
    public void injectComponent(BrandsScreenComponent screenComponent) {
        screenComponent.inject(this);
    }

    private int getSpanCount() {
        // The column count is an integer resource, so it can differ by device configuration
        // without code changes.
        return getResources().getInteger(LayoutIds.brandsColumnCount);
    }
}
