/*
 * Declares a screen-scoped component that injects a HomepageFragment and extends both
 * ScreenComponent and CmsFragmentComponent. Its Builder collects a ScreenKey and five module or
 * config inputs.
 */
package app.di10;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.cms.homepage.HomepageFragment;

import cms.fragment.CmsFragmentComponent;
import components.ScreenComponent;
import com.evtetra.common.di.SubcomponentBuilder;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;
import app.di2.ScreenArguments;
import cmsdi.FragmentModule;
import plp.di.PlpConfig;

@ScreenScope
public interface HomepageComponent extends ScreenComponent, CmsFragmentComponent {

  void inject(HomepageFragment fragment);

  /**
   * Each setter returns the Builder, so all six inputs can be chained in one expression.
   */
  interface Builder extends SubcomponentBuilder<HomepageComponent> {

    /**
     * Despite its name, setModule receives a ScreenKey rather than a module type.
     */
    Builder setModule(ScreenKey screenKey);

    Builder fragmentModule(FragmentModule module);

    Builder screenArguments(ScreenArguments screenArguments);

    Builder gridConfig(GridConfig gridConfig);

    Builder plpConfig(PlpConfig plpConfig);

    Builder glideModule(GlideRequestManagerModule module);
  }
}
