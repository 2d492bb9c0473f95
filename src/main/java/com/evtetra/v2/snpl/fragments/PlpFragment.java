/*
 * Builds the product-list subcomponent from the typed fragment arguments. The navigation-state
 * string is chosen in order of precedence: the explicit navigation-state argument, then a URL
 * argument run through UrlBuilder.fromUrl, then a built-in default. That string is converted to a
 * NavigationState for the screen module and is also passed unconverted as the screen arguments.
 * The grid column count follows the A/B-variant flag. PlpConfig gets the category type and
 * original search term, which are read straight from the raw Bundle rather than the typed args,
 * plus the shopping category.
 */
package com.evtetra.v2.snpl.fragments;

import android.os.Bundle;

import app.di2.PlpComponent;
import app.di2.ScreenArguments;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import modules.ScreenTitleModule;
import app.navigation5.NavigationStateConverter;
import app.navigation5.UrlBuilder;
import app.plp.args.PlpFragmentArgs;

import com.evtetra.cms.LayoutIds;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.model.bo.productlist.NavigationState;

import base.BaseInjectableFragment;

import plp.di.PlpConfig;
import plp.di.PlpSource;

public class PlpFragment extends BaseInjectableFragment<PlpComponent> {

    @Override
    protected PlpComponent buildComponent(SubcomponentBuilderProvider builderProvider) {
        // An empty Bundle stands in for missing arguments, so fromBundle always gets a bundle and
        // the getters below return its defaults instead of failing.
        PlpFragmentArgs fragmentArgs = PlpFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle());
        String argNavState = fragmentArgs.getNavigationState();
        boolean isPlpAbVariant = fragmentArgs.getIsPlpAbVariant();
        String urlArgName = fragmentArgs.getUrlArgName();
        // If both a navigation state and a URL are given, the URL is ignored. The default is used
        // only when both are null.
        String navigationStateString = "/_/N-ror1";
        if (argNavState != null) {
            navigationStateString = argNavState;
        } else if (urlArgName != null) {
            navigationStateString = UrlBuilder.fromUrl(urlArgName);
        }
        String shopCategory = fragmentArgs.getShoppingCategory();

        // The converted state drives the screen module, while the raw string chosen above is what
        // ScreenArguments receives.
        NavigationState navigationState = new NavigationStateConverter().convert(navigationStateString);
        String titleArgName = fragmentArgs.getTitleArgName();
        PlpComponent.PlpComponentBuilder builder =
            builderProvider.getBuilder(PlpComponent.PlpComponentBuilder.class);
        builder.screenModule(new PlpSource(navigationState))
            .screenArguments(new ScreenArguments(navigationStateString))
            .titleModule(new ScreenTitleModule(this, titleArgName))
            .glideModule(new GlideRequestManagerModule(this))
            .gridConfig(new GridConfig(getPlpSpanCount(isPlpAbVariant)))
            .plpConfig(new PlpConfig(false, getCategoryType(), getOriginalSearchTerm(), shopCategory));
        return builder.build();
    }

    @Override
    public void injectComponent(PlpComponent component) {
        component.inject(this);
    }

    private String getCategoryType() {
        // Kept when there are no arguments or when categoryType is absent or null.
        String categoryType = "Promotion";
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType", categoryType);
        }
        return categoryType;
    }

    private String getOriginalSearchTerm() {
        // An empty string comes back when there are no arguments or no ORIGINAL_SEARCH_TERM entry.
        String originalSearchTerm = "";
        if (getArguments() != null) {
            return getArguments().getString("ORIGINAL_SEARCH_TERM", originalSearchTerm);
        }
        return originalSearchTerm;
    }

    private int getPlpSpanCount(boolean isPlpAbVariant) {
        // A true flag reads the A/B-variant column-count resource; false reads the regular
        // product-list count.
        return isPlpAbVariant ? getResources().getInteger(LayoutIds.plpAbVariantColumnCount) : getResources().getInteger(LayoutIds.plpColumnCount);
    }
}
