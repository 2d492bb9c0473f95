/*
 * Declares the screen-scoped injector for the search results screen, joining BaseComponent and
 * CmsFragmentComponent. Like SearchComponent, its builder takes no screen module, just screen
 * arguments and the title, grid, PLP and Glide settings. The result fills a SearchResultsFragment
 * through inject.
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
import com.evtetra.v2.snpl.fragments.SearchResultsFragment;

@ScreenScope
public interface SearchResultsComponent extends BaseComponent, CmsFragmentComponent {
    /**
     * The screen's modules, set one by one before build.
     */
    interface SearchResultsComponentBuilder extends ComponentBuilder<SearchResultsComponent> {
        SearchResultsComponentBuilder screenArguments(ScreenArguments screenArguments);

        SearchResultsComponentBuilder titleModule(ScreenTitleModule module);

        SearchResultsComponentBuilder gridConfig(GridConfig gridConfig);

        SearchResultsComponentBuilder plpConfig(PlpConfig plpConfig);

        SearchResultsComponentBuilder glideModule(GlideRequestManagerModule module);

    }

    void inject(SearchResultsFragment fragment);
}
