/*
 * Declares the screen-scoped injector for the brands screen, combining BaseComponent and
 * CmsFragmentComponent. It is configured through a builder that takes the brands screen module,
 * screen arguments, and the title, grid, PLP and Glide settings. The built component then fills a
 * BrandsScreenFragment through inject.
 */
package app.di2;

import cms.fragment.CmsFragmentComponent;
import components.BaseComponent;
import components.ComponentBuilder;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import modules.ScreenTitleModule;
import plp.di.PlpConfig;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.snpl.fragments.BrandsScreenFragment;
import plp.di.BrandsScreenModule;

@ScreenScope
public interface BrandsScreenComponent extends BaseComponent, CmsFragmentComponent {

    interface BrandsScreenComponentBuilder extends ComponentBuilder<BrandsScreenComponent> {
        BrandsScreenComponentBuilder screenModule(BrandsScreenModule module);

        BrandsScreenComponentBuilder screenArguments(ScreenArguments screenArguments);

        BrandsScreenComponentBuilder titleModule(ScreenTitleModule module);

        BrandsScreenComponentBuilder gridConfig(GridConfig gridConfig);

        BrandsScreenComponentBuilder plpConfig(PlpConfig plpConfig);

        BrandsScreenComponentBuilder glideModule(GlideRequestManagerModule module);
    }

    /**
     * Takes the fragment whose injected members this component fills.
     */
    void inject(BrandsScreenFragment fragment);
}
