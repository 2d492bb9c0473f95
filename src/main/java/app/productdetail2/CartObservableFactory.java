/*
 * Supplies PelmeZaViewModel instances wired from a user collections repository, an
 * ElementConverter, cart settings, a SchedulerProvider and a CartObservable. create() stores the
 * five providers. get() resolves every one of them once per call and forwards the values, in a
 * fixed order, to newInstance, which constructs a new view model each time.
 */
package app.productdetail2;

import app.checkout9.UserCollectionsRepository;

import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;

import app.cart.CartSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PelmeZaViewModel, not a CartObservable. CartObservable is only one of its five inputs.
 */
public final class CartObservableFactory implements Factory<PelmeZaViewModel> {
  private final Provider<UserCollectionsRepository> userCollectionsRepositoryProvider;

  /**
   * ElementConverter is resolved through its own provider. SimpleInstanceFactory in this package
   * returns a new ElementConverter from each of its get() calls.
   */
  private final Provider<ElementConverter> elementConverterProvider;

  private final Provider<CartSettings> cartSettingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CartObservable> cartObservableProvider;

  private CartObservableFactory(Provider<UserCollectionsRepository> userCollectionsRepositoryProvider,
      Provider<ElementConverter> elementConverterProvider, Provider<CartSettings> cartSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CartObservable> cartObservableProvider) {
    this.userCollectionsRepositoryProvider = userCollectionsRepositoryProvider;
    this.elementConverterProvider = elementConverterProvider;
    this.cartSettingsProvider = cartSettingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.cartObservableProvider = cartObservableProvider;
  }

  /**
   * Resolution follows field order, and each provider is asked once per call. Two get() calls
   * therefore yield two view models, and whether those share dependencies depends only on each
   * provider's own scoping.
   */
  @Override
  public PelmeZaViewModel get() {
    return newInstance(userCollectionsRepositoryProvider.get(), elementConverterProvider.get(), cartSettingsProvider.get(), schedulerProvider.get(), cartObservableProvider.get());
  }

  /**
   * Nothing is resolved here, so a provider that throws does so only when get() runs.
   */
  public static CartObservableFactory create(Provider<UserCollectionsRepository> userCollectionsRepositoryProvider,
      Provider<ElementConverter> elementConverterProvider, Provider<CartSettings> cartSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CartObservable> cartObservableProvider) {
    return new CartObservableFactory(userCollectionsRepositoryProvider, elementConverterProvider, cartSettingsProvider, schedulerProvider, cartObservableProvider);
  }

  /**
   * Static entry point; the parameter order must match the PelmeZaViewModel constructor.
   */
  public static PelmeZaViewModel newInstance(UserCollectionsRepository userCollectionsRepository,
      ElementConverter elementConverter, CartSettings cartSettings, SchedulerProvider schedulerProvider,
      CartObservable cartObservable) {
    return new PelmeZaViewModel(userCollectionsRepository, elementConverter, cartSettings, schedulerProvider, cartObservable);
  }
}
