/*
 * Declares the screen-scoped injector for the product listing screen, joining BaseComponent and
 * CmsFragmentComponent. Its builder takes a PlpSource as the screen module, together with screen
 * arguments and the title, grid, PLP and Glide settings. The built component fills a PlpFragment.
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
import com.evtetra.v2.snpl.fragments.PlpFragment;
import plp.di.PlpSource;

@ScreenScope
public interface PlpComponent extends BaseComponent, CmsFragmentComponent {

    interface PlpComponentBuilder extends ComponentBuilder<PlpComponent> {
        PlpComponentBuilder screenModule(PlpSource module);

        PlpComponentBuilder screenArguments(ScreenArguments screenArguments);

        PlpComponentBuilder titleModule(ScreenTitleModule module);

        PlpComponentBuilder gridConfig(GridConfig gridConfig);

        PlpComponentBuilder plpConfig(PlpConfig plpConfig);

        PlpComponentBuilder glideModule(GlideRequestManagerModule module);

    }

    void inject(PlpFragment fragment);
}
