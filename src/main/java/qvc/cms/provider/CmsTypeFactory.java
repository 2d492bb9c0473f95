package qvc.cms.provider;

import com.evtetra.cms.StateListener;

import yq0.e_2;
import yq0.i_2;

/**
 * Unscoped factory: each get() asks the module again for its listener.
 */
public final class CmsTypeFactory implements e_2<StateListener> {
  private final CmsConfigModule module;

  private CmsTypeFactory(CmsConfigModule module) {
    this.module = module;
  }

  public static CmsTypeFactory create(CmsConfigModule module) {
    return new CmsTypeFactory(module);
  }

  public static StateListener provideCmsType(CmsConfigModule instance) {
    // The module result is passed through i_2.d before being returned; the result is used as
    // returned.
    return i_2.d(instance.getDefaultCmsType());
  }

  @Override
  public StateListener get() {
    return provideCmsType(module);
  }
}
