/*
 * Exposes a DimenSizeStore from its provider as the TargetSizeStore interface, by way of
 * ActivityModule.provideListener.
 */
package activitycomponent;

import app.dranebex.DimenSizeStore;
import app.dranebex.TargetSizeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListenerProvider implements Factory<TargetSizeStore> {
  private final ActivityModule module;

  /**
   * Queried only when get runs, never in the constructor.
   */
  private final Provider<DimenSizeStore> listenerImplProvider;

  private ListenerProvider(ActivityModule module, Provider<DimenSizeStore> listenerImplProvider) {
    this.module = module;
    this.listenerImplProvider = listenerImplProvider;
  }

  @Override
  public TargetSizeStore get() {
    // Returns the object the provider yields, unchanged apart from its type. A null from that
    // provider raises NullPointerException.
    return provideListener(module, listenerImplProvider.get());
  }

  public static ListenerProvider create(ActivityModule module,
      Provider<DimenSizeStore> listenerImplProvider) {
    return new ListenerProvider(module, listenerImplProvider);
  }

  /**
   * Returns the given implementation unchanged, after it passes through Preconditions.checkNotNullFromProvides.
   */
  public static TargetSizeStore provideListener(ActivityModule instance,
      DimenSizeStore listenerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideListener(listenerImpl));
  }
}
