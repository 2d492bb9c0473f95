/*
 * Declares the screen-scoped injector for the search screen, joining BaseComponent and
 * CmsFragmentComponent. Unlike the brands and listing components, its builder takes no screen
 * module, only screen arguments and the title, grid, PLP and Glide settings. The built component
 * fills a SearchFragment.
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
import com.evtetra.v2.snpl.fragments.SearchFragment;

@ScreenScope
public interface SearchComponent extends BaseComponent, CmsFragmentComponent {

    /**
     * The screen's modules, set one by one before build.
     */
    interface SearchComponentBuilder extends ComponentBuilder<SearchComponent> {
        SearchComponentBuilder screenArguments(ScreenArguments screenArguments);

        SearchComponentBuilder titleModule(ScreenTitleModule module);

        SearchComponentBuilder gridConfig(GridConfig gridConfig);

        SearchComponentBuilder plpConfig(PlpConfig plpConfig);

        SearchComponentBuilder glideModule(GlideRequestManagerModule module);

    }

    void inject(SearchFragment fragment);
}
