package activitycomponent;

import app.dranebex.DimenSizeStore;
import app.dranebex.TargetSizeStore;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes a DimenSizeStore as the TargetSizeStore interface.
 */
public final class ListenerProvider implements e_2<TargetSizeStore> {
  private final ActivityModule module;

  private final j_2<DimenSizeStore> listenerImplProvider;

  private ListenerProvider(ActivityModule module, j_2<DimenSizeStore> listenerImplProvider) {
    this.module = module;
    this.listenerImplProvider = listenerImplProvider;
  }

  @Override
  public TargetSizeStore get() {
    return provideListener(module, listenerImplProvider.get());
  }

  public static ListenerProvider create(ActivityModule module,
      j_2<DimenSizeStore> listenerImplProvider) {
    return new ListenerProvider(module, listenerImplProvider);
  }

  /**
   * Returns the given implementation unchanged, after it passes through i_2.d.
   */
  public static TargetSizeStore provideListener(ActivityModule instance,
      DimenSizeStore listenerImpl) {
    return i_2.d(instance.provideListener(listenerImpl));
  }
}
