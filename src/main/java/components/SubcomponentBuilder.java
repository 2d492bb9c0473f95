package components;

import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import app.di2.ScreenArguments;
import cmsdi.FragmentModule;
import plp.di.PlpConfig;

/**
 * Builder of a cms screen's component: the screen's modules are set one by one, then build().
 */
public interface SubcomponentBuilder<T extends BaseComponent> extends ComponentBuilder<T> {

    SubcomponentBuilder<T> fragmentModule(FragmentModule module);

    SubcomponentBuilder<T> screenArguments(ScreenArguments screenArguments);

    SubcomponentBuilder<T> gridConfig(GridConfig gridConfig);

    SubcomponentBuilder<T> plpConfig(PlpConfig plpConfig);

    SubcomponentBuilder<T> glideModule(GlideRequestManagerModule module);
}
