package overlaydi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.cms.overlay.OverlayCmsFragment;

import app.di.cms.CmsEndpointConfig;
import app.di.cms.GlideRequestManagerModule;
import app.di2.ScreenArguments;
import cmsdi.CmsFragmentModule;

/**
 * Component of the overlay content screen: built from the overlay's endpoint config, its
 * fragment module, the screen arguments and the Glide module, then injects the screen.
 */
@ScreenScope
public interface OverlayCmsComponent {

    void inject(OverlayCmsFragment fragment);

    interface OverlayCmsComponentBuilder extends SubcomponentBuilder<OverlayCmsComponent> {

        OverlayCmsComponentBuilder cmsEndpointConfig(CmsEndpointConfig config);

        OverlayCmsComponentBuilder cmsFragmentModule(CmsFragmentModule module);

        OverlayCmsComponentBuilder screenArguments(ScreenArguments arguments);

        OverlayCmsComponentBuilder glideRequestManagerModule(GlideRequestManagerModule module);
    }
}
