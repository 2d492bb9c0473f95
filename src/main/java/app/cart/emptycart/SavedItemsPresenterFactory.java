/*
 * Supplies SavedItemsModulePresenter instances for dependency injection by holding one provider
 * for each of the fourteen constructor arguments. On each call, get pulls a value from every
 * provider and passes them in constructor order to newInstance, which builds a new presenter each
 * time. create builds the factory from the providers, and newInstance lets callers build a
 * presenter from ready values. Several provider names differ from the presenter fields they feed,
 * so the position in the argument list, not the name, decides where each value ends up.
 */
package app.cart.emptycart;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.models.bo.checkout.ProductBO;

import app.cart3.ItemResolver;
import app.cart3.SavedItemsInteractor;

import app.checkout5.SectionTracker;

import dialogs.OrderLimitDialogArgs;

import navigation.Navigator2;

import authentication.AuthenticationObservable;
import app.checkout.repository.OrderSummary;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedItemsPresenterFactory implements Factory<SavedItemsModulePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds savedItemsRepository, which the presenter fetches pages from and reads and clears its
   * cached list through.
   */
  private final Provider<OrderSummary> repositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider;

  /**
   * Feeds sessionManager, whose login state decides between guest and signed-in rendering.
   */
  private final Provider<AuthenticationObservable> sessionManagerProvider;

  /**
   * Feeds dimensionConverter, which the presenter passes to each new adapter.
   */
  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Feeds the idling resource that is counted up and down around each page load.
   */
  private final Provider<EspressoIdlingResourceWrapper> idlingResourceProvider;

  private final Provider<Navigator2> navigatorProvider;

  /**
   * Feeds the presenter's savedItemsInteractor, which onRemoveClick uses to add a resolved entry.
   */
  private final Provider<SavedItemsInteractor> cartManagerProvider;

  /**
   * Feeds productMapper, which resolves a ProductBO into a CartEntry.
   */
  private final Provider<ItemResolver<ProductBO>> mapperProvider;

  /**
   * Feeds sectionTracker, which registers the module header.
   */
  private final Provider<SectionTracker> accessibilityDelegateProvider;

  private final Provider<AccountRepository> errorReporterProvider;

  /**
   * Feeds orderLimitDialogArgs, which builds the bundle reported when resolving or adding an item
   * fails.
   */
  private final Provider<OrderLimitDialogArgs> stringProviderProvider;

  /**
   * Feeds isCompactLayout. The Boolean is unboxed when passed to newInstance, so a null value
   * would throw a NullPointerException.
   */
  private final Provider<Boolean> booleanProvider;

  private SavedItemsPresenterFactory(Provider<Context> contextProvider, Provider<OrderSummary> repositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider,
      Provider<AuthenticationObservable> sessionManagerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
      Provider<Navigator2> navigatorProvider, Provider<SavedItemsInteractor> cartManagerProvider,
      Provider<ItemResolver<ProductBO>> mapperProvider,
      Provider<SectionTracker> accessibilityDelegateProvider,
      Provider<AccountRepository> errorReporterProvider,
      Provider<OrderLimitDialogArgs> stringProviderProvider, Provider<Boolean> booleanProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.idlingResourceProvider = idlingResourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.mapperProvider = mapperProvider;
    this.accessibilityDelegateProvider = accessibilityDelegateProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public SavedItemsModulePresenter get() {
    // Each provider is asked once per call, so whether values are shared between presenters
    // depends on how each provider is bound.
    return newInstance(contextProvider.get(), repositoryProvider.get(), eventBusProvider.get(), exceptionLoggerProvider.get(), sessionManagerProvider.get(), dimensionConverterProvider.get(), idlingResourceProvider.get(), navigatorProvider.get(), cartManagerProvider.get(), mapperProvider.get(), accessibilityDelegateProvider.get(), errorReporterProvider.get(), stringProviderProvider.get(), booleanProvider.get());
  }

  public static SavedItemsPresenterFactory create(Provider<Context> contextProvider,
      Provider<OrderSummary> repositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider,
      Provider<AuthenticationObservable> sessionManagerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
      Provider<Navigator2> navigatorProvider, Provider<SavedItemsInteractor> cartManagerProvider,
      Provider<ItemResolver<ProductBO>> mapperProvider,
      Provider<SectionTracker> accessibilityDelegateProvider,
      Provider<AccountRepository> errorReporterProvider,
      Provider<OrderLimitDialogArgs> stringProviderProvider, Provider<Boolean> booleanProvider) {
    return new SavedItemsPresenterFactory(contextProvider, repositoryProvider, eventBusProvider, exceptionLoggerProvider, sessionManagerProvider, dimensionConverterProvider, idlingResourceProvider, navigatorProvider, cartManagerProvider, mapperProvider, accessibilityDelegateProvider, errorReporterProvider, stringProviderProvider, booleanProvider);
  }

  /**
   * Every argument is passed straight through to the presenter constructor in the same order.
   */
  public static SavedItemsModulePresenter newInstance(Context context, OrderSummary repository,
      EventBus eventBus, RemoteHandledExceptionLogger exceptionLogger,
      AuthenticationObservable sessionManager, DimensionConverter dimensionConverter,
      EspressoIdlingResourceWrapper idlingResource, Navigator2 navigator,
      SavedItemsInteractor cartManager, ItemResolver<ProductBO> mapper,
      SectionTracker accessibilityDelegate, AccountRepository errorReporter,
      OrderLimitDialogArgs stringProvider, boolean isCompactLayout) {
    return new SavedItemsModulePresenter(context, repository, eventBus, exceptionLogger, sessionManager, dimensionConverter, idlingResource, navigator, cartManager, mapper, accessibilityDelegate, errorReporter, stringProvider, isCompactLayout);
  }
}
