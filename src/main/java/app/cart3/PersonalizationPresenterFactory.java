/*
 * Builds PersonalizationPresenter instances for dependency injection from seven providers: the
 * cart observable, the navigator, the state storage, the product repository, the template
 * formatter, the event bus and the Android context. create only records the providers, and provide
 * calls the presenter constructor with ready values. The factory caches nothing, so every get
 * reads each provider again and returns a new presenter with its own subjects and subscriptions.
 */
package app.cart3;

import android.content.Context;

import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;

import app.checkout5.TemplateFormatter;

import org.greenrobot.eventbus.EventBus;

import navigation.Navigator2;

import product.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizationPresenterFactory implements Factory<PersonalizationPresenter> {
  private final Provider<CartObservable> cartObservableProvider;

  private final Provider<Navigator2> messengerProvider;

  private final Provider<Storage<PersonalizationState>> stateStorageProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TemplateFormatter> templateFormatterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private PersonalizationPresenterFactory(Provider<CartObservable> cartObservableProvider,
      Provider<Navigator2> messengerProvider,
      Provider<Storage<PersonalizationState>> stateStorageProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TemplateFormatter> templateFormatterProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.cartObservableProvider = cartObservableProvider;
    this.messengerProvider = messengerProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.templateFormatterProvider = templateFormatterProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static PersonalizationPresenterFactory create(
      Provider<CartObservable> cartObservableProvider, Provider<Navigator2> messengerProvider,
      Provider<Storage<PersonalizationState>> stateStorageProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TemplateFormatter> templateFormatterProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new PersonalizationPresenterFactory(cartObservableProvider, messengerProvider, stateStorageProvider, productRepositoryProvider, templateFormatterProvider, eventBusProvider, contextProvider);
  }

  /**
   * Takes its arguments in constructor order. Every parameter has a distinct type, so a swapped
   * argument fails to compile instead of wiring the wrong dependency.
   */
  public static PersonalizationPresenter provide(CartObservable cartObservable,
      Navigator2 messenger, Storage<PersonalizationState> stateStorage,
      ProductRepository productRepository, TemplateFormatter templateFormatter, EventBus eventBus,
      Context context) {
    return new PersonalizationPresenter(cartObservable, messenger, stateStorage, productRepository, templateFormatter, eventBus, context);
  }

  @Override
  public PersonalizationPresenter get() {
    // Each get yields a presenter whose subjects have no subscribers until start or
    // bindStateChanges runs.
    return provide(cartObservableProvider.get(), messengerProvider.get(), stateStorageProvider.get(), productRepositoryProvider.get(), templateFormatterProvider.get(), eventBusProvider.get(), contextProvider.get());
  }
}
