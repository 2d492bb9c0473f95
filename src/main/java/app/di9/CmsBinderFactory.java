/*
 * Produces a StateListener on each get() by taking a QsfOffersMediator from its provider and
 * passing it through CmsBinder.toCms, which returns that mediator itself.
 */
package app.di9;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.QsfOffersMediator;

public final class CmsBinderFactory implements dagger.internal.Factory<StateListener> {
  private final CmsBinder binder;

  private final dagger.internal.Provider<QsfOffersMediator> mediatorProvider;

  private CmsBinderFactory(CmsBinder binder, dagger.internal.Provider<QsfOffersMediator> mediatorProvider) {
    this.binder = binder;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StateListener get() {
    return provide(binder, mediatorProvider.get());
  }

  public static CmsBinderFactory create(CmsBinder binder, dagger.internal.Provider<QsfOffersMediator> mediatorProvider) {
    return new CmsBinderFactory(binder, mediatorProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if toCms yields null, so a
   * null fails here instead of reaching callers.
   */
  public static StateListener provide(CmsBinder instance, QsfOffersMediator implementation) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.toCms(implementation));
  }
}
