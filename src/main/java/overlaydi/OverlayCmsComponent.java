package overlaydi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.cms.overlay.OverlayCmsFragment;

import app.di.cms.CmsEndpointConfig;
import app.di.cms.GlideRequestManagerModule;
import app.di2.ScreenArguments;
import cms.fragment.CmsFragmentComponent;
import cmsdi.CmsFragmentModule;

/**
 * Screen-scoped component that injects the CMS overlay screen, built for the overlay's content
 * endpoint, its fragment and its Glide request manager.
 */
@ScreenScope
public interface OverlayCmsComponent extends CmsFragmentComponent {
    void inject(OverlayCmsFragment fragment);

    interface OverlayCmsComponentBuilder extends SubcomponentBuilder<OverlayCmsComponent> {
        OverlayCmsComponentBuilder cmsEndpointConfig(CmsEndpointConfig config);

        OverlayCmsComponentBuilder cmsFragmentModule(CmsFragmentModule module);

        OverlayCmsComponentBuilder screenArguments(ScreenArguments arguments);

        OverlayCmsComponentBuilder glideRequestManagerModule(GlideRequestManagerModule module);
    }
}
