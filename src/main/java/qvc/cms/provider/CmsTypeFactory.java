package qvc.cms.provider;

import com.evtetra.cms.StateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory: each get() asks the module again for its listener.
 */
public final class CmsTypeFactory implements Factory<StateListener> {
  private final CmsConfigModule module;

  private CmsTypeFactory(CmsConfigModule module) {
    this.module = module;
  }

  public static CmsTypeFactory create(CmsConfigModule module) {
    return new CmsTypeFactory(module);
  }

  public static StateListener provideCmsType(CmsConfigModule instance) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before being returned; the result is used as
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultCmsType());
  }

  @Override
  public StateListener get() {
    return provideCmsType(module);
  }
}
