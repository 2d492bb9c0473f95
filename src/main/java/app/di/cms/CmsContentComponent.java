/*
 * Screen-scoped injector for CmsContentFragment that joins the screen and CMS fragment component
 * contracts.
 */
package app.di.cms;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.cms.CmsContentFragment;

import app.di.screen.ScreenComponent;
import cms.fragment.CmsFragmentComponent;
import app.di.screen.ScreenComponentBuilder;
import app.di2.ScreenArguments;
import cmsdi.CmsFragmentModule;
import plp.di.PlpConfig;

@ScreenScope
public interface CmsContentComponent extends ScreenComponent, CmsFragmentComponent {

    void inject(CmsContentFragment fragment);

    /**
     * The builder takes the screen arguments, the CMS fragment and Glide request manager modules,
     * and the grid and PLP configs before building; GlideRequestManagerModule is constructed with
     * a fragment, so a new one is needed for each fragment.
     */
    interface CmsContentComponentBuilder extends ScreenComponentBuilder<CmsContentComponent>{

        CmsContentComponentBuilder screenArguments(ScreenArguments screenArguments);

        CmsContentComponentBuilder cmsFragmentModule(CmsFragmentModule module);

        CmsContentComponentBuilder glideRequestManagerModule(GlideRequestManagerModule module);

        CmsContentComponentBuilder gridConfig(GridConfig gridConfig);

        CmsContentComponentBuilder plpConfig(PlpConfig plpConfig);
    }
}
