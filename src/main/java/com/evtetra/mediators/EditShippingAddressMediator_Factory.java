/*
 * Implements Dagger's Factory for EditShippingAddressMediator. It holds one Provider for each of
 * the 24 constructor arguments, and each get() call pulls a value from every provider and builds a
 * mediator through newInstance. Arguments are matched by position, so the constructor, create, get
 * and newInstance must list them in the same order as the mediator's constructor. Adding, removing
 * or reordering a mediator dependency therefore means changing all four together.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;

import account.setup.FieldUpdateHandler;
import account.setup.CustomerFactory;

import navigation.Navigator2;
import ui.TrackingPayload;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;

import account.AccountRepository;

import dialogs.UserCreationDialogArgs;

import app.shipping.FlagLabel;
import app.shipping.ShippingAddress;

import addresses.ShippingAddressBO;

import app.injection.OfferSummaryFactory;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import services.ProductDetailsMapper;

import analytics.checkout.CheckoutAddressAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No caching happens here; any sharing of instances depends on how each supplied Provider is
 * scoped.
 */
public final class EditShippingAddressMediator_Factory implements Factory<EditShippingAddressMediator> {
  /**
   * Supplies argument 1, the TitleUpdatable handed to BaseCheckoutMediator.
   */
  private final Provider<TitleUpdatable> baseProvider;

  private final Provider<EventBus> cmsProvider;

  private final Provider<AccountRepository> navigationProvider;

  private final Provider<ListenerRegistry> cmsRouterProvider;

  /**
   * Supplies the LifecycleOwner handed to the base class, separate from the view lifecycle owner
   * supplied later.
   */
  private final Provider<LifecycleOwner> lifecycleProvider;

  /**
   * Holds the Navigator2 provider, argument 6; the field name does not describe its type, so
   * position is what counts here.
   */
  private final Provider<Navigator2> viewModelProvider;

  private final Provider<OfferSummaryFactory> repositoryProvider;

  /**
   * Supplies the FlagLabel storage that the mediator writes before navigating back.
   */
  private final Provider<Storage<FlagLabel>> storageProvider;

  private final Provider<Converter<ShippingAddressBO, ShippingAddress>> converterProvider;

  /**
   * Supplies the AddressFieldsPopulator that loads state and title options into the form.
   */
  private final Provider<AddressFieldsPopulator> customViewProvider;

  private final Provider<ValidatorRegistry> stateProvider;

  private final Provider<SnackBarPresenter> helperProvider;

  private final Provider<UserCreationDialogArgs> routerProvider;

  /**
   * Supplies the ExtensionRegistry that the mediator queries for ItemActionListener, CmsView and
   * StateListener2.
   */
  private final Provider<ExtensionRegistry> cmsNavigatorProvider;

  /**
   * Supplies the arguments Bundle that holds the selected shipping address.
   */
  private final Provider<Bundle> argumentsProvider;

  /**
   * Supplies the QvcViewModelProvider; the mediator uses it once, in its constructor, to fetch
   * AddressBookViewModel.
   */
  private final Provider<QvcViewModelProvider> viewModelProviderProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final Provider<TrackingPayload> errorProvider;

  private final Provider<FieldUpdateHandler> formProvider;

  /**
   * Supplies the CustomerFactory, which the mediator does not keep after installing its
   * field-update interceptor.
   */
  private final Provider<CustomerFactory> listenerProvider;

  private final Provider<DataSourceFactory> mapperProvider;

  private final Provider<ProductDetailsMapper> addressProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies argument 24, the analytics tracker; it must stay last to match the constructor.
   */
  private final Provider<CheckoutAddressAnalytics> trackerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private EditShippingAddressMediator_Factory(Provider<TitleUpdatable> baseProvider,
      Provider<EventBus> cmsProvider, Provider<AccountRepository> navigationProvider,
      Provider<ListenerRegistry> cmsRouterProvider,
      Provider<LifecycleOwner> lifecycleProvider,
      Provider<Navigator2> viewModelProvider,
      Provider<OfferSummaryFactory> repositoryProvider,
      Provider<Storage<FlagLabel>> storageProvider,
      Provider<Converter<ShippingAddressBO, ShippingAddress>> converterProvider,
      Provider<AddressFieldsPopulator> customViewProvider,
      Provider<ValidatorRegistry> stateProvider, Provider<SnackBarPresenter> helperProvider,
      Provider<UserCreationDialogArgs> routerProvider,
      Provider<ExtensionRegistry> cmsNavigatorProvider, Provider<Bundle> argumentsProvider,
      Provider<QvcViewModelProvider> viewModelProviderProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<TrackingPayload> errorProvider, Provider<FieldUpdateHandler> formProvider,
      Provider<CustomerFactory> listenerProvider, Provider<DataSourceFactory> mapperProvider,
      Provider<ProductDetailsMapper> addressProvider, Provider<Context> contextProvider,
      Provider<CheckoutAddressAnalytics> trackerProvider) {
    this.baseProvider = baseProvider;
    this.cmsProvider = cmsProvider;
    this.navigationProvider = navigationProvider;
    this.cmsRouterProvider = cmsRouterProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.converterProvider = converterProvider;
    this.customViewProvider = customViewProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.routerProvider = routerProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.argumentsProvider = argumentsProvider;
    this.viewModelProviderProvider = viewModelProviderProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.errorProvider = errorProvider;
    this.formProvider = formProvider;
    this.listenerProvider = listenerProvider;
    this.mapperProvider = mapperProvider;
    this.addressProvider = addressProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditShippingAddressMediator get() {
    // Calls each provider's get exactly once, in constructor order. Every call returns a new
    // mediator.
    return newInstance(baseProvider.get(), cmsProvider.get(), navigationProvider.get(), cmsRouterProvider.get(), lifecycleProvider.get(), viewModelProvider.get(), repositoryProvider.get(), storageProvider.get(), converterProvider.get(), customViewProvider.get(), stateProvider.get(), helperProvider.get(), routerProvider.get(), cmsNavigatorProvider.get(), argumentsProvider.get(), viewModelProviderProvider.get(), lifecycleOwnerProvider.get(), errorProvider.get(), formProvider.get(), listenerProvider.get(), mapperProvider.get(), addressProvider.get(), contextProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static EditShippingAddressMediator_Factory create(Provider<TitleUpdatable> baseProvider,
      Provider<EventBus> cmsProvider, Provider<AccountRepository> navigationProvider,
      Provider<ListenerRegistry> cmsRouterProvider,
      Provider<LifecycleOwner> lifecycleProvider,
      Provider<Navigator2> viewModelProvider,
      Provider<OfferSummaryFactory> repositoryProvider,
      Provider<Storage<FlagLabel>> storageProvider,
      Provider<Converter<ShippingAddressBO, ShippingAddress>> converterProvider,
      Provider<AddressFieldsPopulator> customViewProvider,
      Provider<ValidatorRegistry> stateProvider, Provider<SnackBarPresenter> helperProvider,
      Provider<UserCreationDialogArgs> routerProvider,
      Provider<ExtensionRegistry> cmsNavigatorProvider, Provider<Bundle> argumentsProvider,
      Provider<QvcViewModelProvider> viewModelProviderProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<TrackingPayload> errorProvider, Provider<FieldUpdateHandler> formProvider,
      Provider<CustomerFactory> listenerProvider, Provider<DataSourceFactory> mapperProvider,
      Provider<ProductDetailsMapper> addressProvider, Provider<Context> contextProvider,
      Provider<CheckoutAddressAnalytics> trackerProvider) {
    return new EditShippingAddressMediator_Factory(baseProvider, cmsProvider, navigationProvider, cmsRouterProvider, lifecycleProvider, viewModelProvider, repositoryProvider, storageProvider, converterProvider, customViewProvider, stateProvider, helperProvider, routerProvider, cmsNavigatorProvider, argumentsProvider, viewModelProviderProvider, lifecycleOwnerProvider, errorProvider, formProvider, listenerProvider, mapperProvider, addressProvider, contextProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold the values build a mediator. This works because the class
   * shares a package with the mediator, whose constructor is package-private.
   */
  public static EditShippingAddressMediator newInstance(TitleUpdatable TitleUpdatable,
      EventBus EventBus, AccountRepository AccountRepository, ListenerRegistry ListenerRegistry,
      LifecycleOwner androidxLifecycleOwner, Navigator2 navigator,
      OfferSummaryFactory addressRepository, Storage<FlagLabel> addressStorage,
      Converter<ShippingAddressBO, ShippingAddress> addressConverter,
      AddressFieldsPopulator addressFieldHelper, ValidatorRegistry connectivityChecker,
      SnackBarPresenter progressNavigator, UserCreationDialogArgs messageProvider,
      ExtensionRegistry dialogManager, Bundle arguments, QvcViewModelProvider viewModelProvider,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, TrackingPayload errorReporter,
      FieldUpdateHandler analyticsEvents, CustomerFactory customerFactory,
      DataSourceFactory errorMapper2, ProductDetailsMapper addressFormState, Context context,
      CheckoutAddressAnalytics analyticsTracker) {
    return new EditShippingAddressMediator(TitleUpdatable, EventBus, AccountRepository, ListenerRegistry, androidxLifecycleOwner, navigator, addressRepository, addressStorage, addressConverter, addressFieldHelper, connectivityChecker, progressNavigator, messageProvider, dialogManager, arguments, viewModelProvider, lifecycleOwnerProvider, errorReporter, analyticsEvents, customerFactory, errorMapper2, addressFormState, context, analyticsTracker);
  }
}
