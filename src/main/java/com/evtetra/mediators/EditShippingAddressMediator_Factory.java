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

import analytics.AnalyticsEvents;
import account.setup.CustomerFactory;

import presenters.Navigator2;
import presenters.TrackingPayload;
import presenters.SnackBarPresenter;
import presenters.TitleUpdatable;

import account.AccountRepository;

import dialogs.UserCreationDialogArgs;

import app.shipping.FlagLabel;
import app.shipping.ShippingAddress;

import addresses.ShippingAddressBO;

import app.injection.OfferSummaryFactory;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import services.AddressFormState;

import analytics.checkout.CheckoutAddressAnalytics;

import yq0.e_2;
import yq0.j_2;

/**
 * Dependency provider for EditShippingAddressMediator. Each call to get() resolves all 24
 * providers and builds a new instance.
 */
public final class EditShippingAddressMediator_Factory implements e_2<EditShippingAddressMediator> {
  /**
   * Field names here do not match their types. Only position counts: order must follow the
   * mediator constructor.
   */
  private final j_2<TitleUpdatable> baseProvider;

  private final j_2<EventBus> cmsProvider;

  private final j_2<AccountRepository> navigationProvider;

  private final j_2<ListenerRegistry> cmsRouterProvider;

  private final j_2<LifecycleOwner> lifecycleProvider;

  private final j_2<Navigator2> viewModelProvider;

  private final j_2<OfferSummaryFactory> repositoryProvider;

  private final j_2<Storage<FlagLabel>> storageProvider;

  private final j_2<Converter<ShippingAddressBO, ShippingAddress>> converterProvider;

  private final j_2<AddressFieldsPopulator> customViewProvider;

  private final j_2<ValidatorRegistry> stateProvider;

  private final j_2<SnackBarPresenter> helperProvider;

  private final j_2<UserCreationDialogArgs> routerProvider;

  private final j_2<ExtensionRegistry> cmsNavigatorProvider;

  private final j_2<Bundle> argumentsProvider;

  private final j_2<QvcViewModelProvider> viewModelProviderProvider;

  private final j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final j_2<TrackingPayload> errorProvider;

  private final j_2<AnalyticsEvents> formProvider;

  private final j_2<CustomerFactory> listenerProvider;

  private final j_2<DataSourceFactory> mapperProvider;

  private final j_2<AddressFormState> addressProvider;

  private final j_2<Context> contextProvider;

  private final j_2<CheckoutAddressAnalytics> trackerProvider;

  private EditShippingAddressMediator_Factory(j_2<TitleUpdatable> baseProvider,
      j_2<EventBus> cmsProvider, j_2<AccountRepository> navigationProvider,
      j_2<ListenerRegistry> cmsRouterProvider,
      j_2<LifecycleOwner> lifecycleProvider,
      j_2<Navigator2> viewModelProvider,
      j_2<OfferSummaryFactory> repositoryProvider,
      j_2<Storage<FlagLabel>> storageProvider,
      j_2<Converter<ShippingAddressBO, ShippingAddress>> converterProvider,
      j_2<AddressFieldsPopulator> customViewProvider,
      j_2<ValidatorRegistry> stateProvider, j_2<SnackBarPresenter> helperProvider,
      j_2<UserCreationDialogArgs> routerProvider,
      j_2<ExtensionRegistry> cmsNavigatorProvider, j_2<Bundle> argumentsProvider,
      j_2<QvcViewModelProvider> viewModelProviderProvider,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      j_2<TrackingPayload> errorProvider, j_2<AnalyticsEvents> formProvider,
      j_2<CustomerFactory> listenerProvider, j_2<DataSourceFactory> mapperProvider,
      j_2<AddressFormState> addressProvider, j_2<Context> contextProvider,
      j_2<CheckoutAddressAnalytics> trackerProvider) {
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
    // Arguments are passed in constructor order. Swapping two providers of the same type would
    // compile but wire the wrong dependency.
    return newInstance(baseProvider.get(), cmsProvider.get(), navigationProvider.get(), cmsRouterProvider.get(), lifecycleProvider.get(), viewModelProvider.get(), repositoryProvider.get(), storageProvider.get(), converterProvider.get(), customViewProvider.get(), stateProvider.get(), helperProvider.get(), routerProvider.get(), cmsNavigatorProvider.get(), argumentsProvider.get(), viewModelProviderProvider.get(), lifecycleOwnerProvider.get(), errorProvider.get(), formProvider.get(), listenerProvider.get(), mapperProvider.get(), addressProvider.get(), contextProvider.get(), trackerProvider.get());
  }

  public static EditShippingAddressMediator_Factory create(j_2<TitleUpdatable> baseProvider,
      j_2<EventBus> cmsProvider, j_2<AccountRepository> navigationProvider,
      j_2<ListenerRegistry> cmsRouterProvider,
      j_2<LifecycleOwner> lifecycleProvider,
      j_2<Navigator2> viewModelProvider,
      j_2<OfferSummaryFactory> repositoryProvider,
      j_2<Storage<FlagLabel>> storageProvider,
      j_2<Converter<ShippingAddressBO, ShippingAddress>> converterProvider,
      j_2<AddressFieldsPopulator> customViewProvider,
      j_2<ValidatorRegistry> stateProvider, j_2<SnackBarPresenter> helperProvider,
      j_2<UserCreationDialogArgs> routerProvider,
      j_2<ExtensionRegistry> cmsNavigatorProvider, j_2<Bundle> argumentsProvider,
      j_2<QvcViewModelProvider> viewModelProviderProvider,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      j_2<TrackingPayload> errorProvider, j_2<AnalyticsEvents> formProvider,
      j_2<CustomerFactory> listenerProvider, j_2<DataSourceFactory> mapperProvider,
      j_2<AddressFormState> addressProvider, j_2<Context> contextProvider,
      j_2<CheckoutAddressAnalytics> trackerProvider) {
    return new EditShippingAddressMediator_Factory(baseProvider, cmsProvider, navigationProvider, cmsRouterProvider, lifecycleProvider, viewModelProvider, repositoryProvider, storageProvider, converterProvider, customViewProvider, stateProvider, helperProvider, routerProvider, cmsNavigatorProvider, argumentsProvider, viewModelProviderProvider, lifecycleOwnerProvider, errorProvider, formProvider, listenerProvider, mapperProvider, addressProvider, contextProvider, trackerProvider);
  }

  /**
   * Builds the mediator directly from resolved dependencies, in the same order as the constructor.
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
      AnalyticsEvents analyticsEvents, CustomerFactory customerFactory,
      DataSourceFactory errorMapper2, AddressFormState addressFormState, Context context,
      CheckoutAddressAnalytics analyticsTracker) {
    return new EditShippingAddressMediator(TitleUpdatable, EventBus, AccountRepository, ListenerRegistry, androidxLifecycleOwner, navigator, addressRepository, addressStorage, addressConverter, addressFieldHelper, connectivityChecker, progressNavigator, messageProvider, dialogManager, arguments, viewModelProvider, lifecycleOwnerProvider, errorReporter, analyticsEvents, customerFactory, errorMapper2, addressFormState, context, analyticsTracker);
  }
}
