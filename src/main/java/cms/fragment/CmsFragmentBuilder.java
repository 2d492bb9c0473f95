/*
 * Builder for the CMS fragment's subcomponent: each setter supplies one dependency (screen
 * arguments, Glide request module, listing and grid configuration, and an image binding) and
 * returns the builder for chaining.
 */
package cms.fragment;

import app.di.cms.GlideRequestManagerModule;
import plp.di.PlpConfig;
import app.di2.ScreenArguments;
import app.di.cms.GridConfig;
import binding.FlexImageModuleImageComponentBinding;

import com.evtetra.common.di.SubcomponentBuilder;

public interface CmsFragmentBuilder<V extends CmsFragmentComponent> extends SubcomponentBuilder<V> {

    CmsFragmentBuilder screenArguments(ScreenArguments arguments);

    CmsFragmentBuilder glideRequestManagerModule(GlideRequestManagerModule parameter);

    CmsFragmentBuilder plpConfig(PlpConfig config);

    CmsFragmentBuilder dorneZoModule(FlexImageModuleImageComponentBinding binding);

    CmsFragmentBuilder gridConfig(GridConfig config);
}
