package app.di9;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.AddNewCardMediator;

/**
 * Binds the add card mediator as a StateListener through a CmsBinder2 instance.
 */
public final class StateListenerFactory implements dagger.internal.Factory<StateListener> {
  private final CmsBinder2 binder;

  private final dagger.internal.Provider<AddNewCardMediator> mediatorProvider;

  private StateListenerFactory(CmsBinder2 binder, dagger.internal.Provider<AddNewCardMediator> mediatorProvider) {
    this.binder = binder;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StateListener get() {
    // The binder is reused, while the mediator is fetched on every call.
    return provide(binder, mediatorProvider.get());
  }

  public static StateListenerFactory create(CmsBinder2 binder, dagger.internal.Provider<AddNewCardMediator> mediatorProvider) {
    return new StateListenerFactory(binder, mediatorProvider);
  }

  public static StateListener provide(CmsBinder2 instance, AddNewCardMediator implementation) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.toCms(implementation));
  }
}
