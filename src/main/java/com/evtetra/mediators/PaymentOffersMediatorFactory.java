/*
 * Builds PaymentOffersMediator instances for dependency injection. A factory is made once through
 * create, which stores one Provider per constructor argument without calling any. Each get then
 * calls every Provider and passes the results in order to newInstance, which calls the mediator
 * constructor. Arguments are matched only by position, and many field and parameter names do not
 * describe their types, so the order of each list is what keeps the wiring right.
 */
package com.evtetra.mediators;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import analytics.checkout.BillingOptionsTracker;

import app.checkout5.ActionEventHolder;
import app.checkout5.AppSettings2;
import app.checkout5.FeatureFlags;
import app.billing.ZalviVanRepository;
import app.injection.OrderSummaryFactory;
import app.promo.CartSummary;
import app.storage2.ReferenceFlagCache;
import app.storage2.ScopedMarkerStorage;

import dialogs.DialogNavigator;

import qsf.QsfChecker;

import app.checkout.repository.CartService;
import checkout.services.ConfirmationSource;
import app.authentication.CreditTermsGateway;

import lineitems.LineItemsProvider;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import account.AccountRepository;

import channels.Channel2;
import offers.QsfRules;

import app.cart7.OrderRepository;

import channels.ChannelSelector;

import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.cms.ListenerRegistry;

/**
 * Implements dagger's Factory for the mediator; every get returns a newly constructed mediator,
 * nothing is cached in this class.
 */
public final class PaymentOffersMediatorFactory implements dagger.internal.Factory<PaymentOffersMediator> {
  /**
   * Field names here do not name their types, this one supplies the TitleUpdatable; the Provider
   * type arguments are the reliable guide, and the declaration order matches the mediator
   * constructor.
   */
  private final Provider<TitleUpdatable> checkoutProviderSource;

  /**
   * Supplies the EventBus that the mediator hands to its base class.
   */
  private final Provider<EventBus> cartSource;

  private final Provider<Context> contextSource;

  private final Provider<AccountRepository> navigatorSource;

  private final Provider<CartService> cartProviderSource;

  private final Provider<LineItemsProvider> cartRepositorySource;

  private final Provider<ConfirmationSource> paymentServiceSource;

  private final Provider<OrderSummaryFactory> paymentRepositorySource;

  private final Provider<Navigator2> viewModelProviderSource;

  private final Provider<ListenerRegistry> cmsRepositorySource;

  private final Provider<LifecycleOwner> lifecycleOwnerSource;

  private final Provider<AppSettings2> remoteConfigSource;

  private final Provider<CreditTermsGateway> offerRequestSource;

  /**
   * Supplies the Storage of CartSummary that the mediator keeps as cartStorage and resets on each
   * saved offer change.
   */
  private final Provider<Storage<CartSummary>> offerStorageSource;

  private final Provider<DialogNavigator> bundleFactorySource;

  private final Provider<Storage<Channel2>> pendingStorageSource;

  /**
   * Supplies the QsfChecker that handleOffersResult uses to decide whether a confirmation is
   * awaited.
   */
  private final Provider<QsfChecker> cartAndOffersSource;

  private final Provider<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource;

  private final Provider<PhoneCaller> phoneCallerSource;

  private final Provider<OrderRepository> cartUseCaseSource;

  private final Provider<QsfRules> qsfRulesSource;

  private final Provider<ReferenceFlagCache> paymentUpdaterSource;

  /**
   * Supplies FeatureFlags, which the mediator keeps as featureFlags for proceedWithOffers.
   */
  private final Provider<FeatureFlags> analyticsSource;

  /**
   * Supplies the BillingOptionsTracker the mediator keeps as analytics.
   */
  private final Provider<BillingOptionsTracker> errorReporterSource;

  /**
   * Supplies the TrackingPayload that becomes the mediator's errorReporter.
   */
  private final Provider<TrackingPayload> messengerSource;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource;

  private final Provider<ActionEventHolder> eventSource;

  private final Provider<ChannelSelector> easyPayCheckerSource;

  private final Provider<ZalviVanRepository> easyPayServiceSource;

  private final Provider<SchedulerProvider> schedulerSource;

  /**
   * Supplies the SnackBarPresenter that becomes the mediator's messenger for the missing-offer
   * notice.
   */
  private final Provider<SnackBarPresenter> messengerProviderSource;

  /**
   * Private, so instances come only from create, which keeps the full list of 31 Providers in one
   * place.
   */
  private PaymentOffersMediatorFactory(Provider<TitleUpdatable> checkoutProviderSource,
      Provider<EventBus> cartSource, Provider<Context> contextSource,
      Provider<AccountRepository> navigatorSource, Provider<CartService> cartProviderSource,
      Provider<LineItemsProvider> cartRepositorySource,
      Provider<ConfirmationSource> paymentServiceSource,
      Provider<OrderSummaryFactory> paymentRepositorySource,
      Provider<Navigator2> viewModelProviderSource,
      Provider<ListenerRegistry> cmsRepositorySource, Provider<LifecycleOwner> lifecycleOwnerSource,
      Provider<AppSettings2> remoteConfigSource,
      Provider<CreditTermsGateway> offerRequestSource,
      Provider<Storage<CartSummary>> offerStorageSource,
      Provider<DialogNavigator> bundleFactorySource,
      Provider<Storage<Channel2>> pendingStorageSource, Provider<QsfChecker> cartAndOffersSource,
      Provider<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource,
      Provider<PhoneCaller> phoneCallerSource, Provider<OrderRepository> cartUseCaseSource,
      Provider<QsfRules> qsfRulesSource, Provider<ReferenceFlagCache> paymentUpdaterSource,
      Provider<FeatureFlags> analyticsSource, Provider<BillingOptionsTracker> errorReporterSource,
      Provider<TrackingPayload> messengerSource,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      Provider<ActionEventHolder> eventSource, Provider<ChannelSelector> easyPayCheckerSource,
      Provider<ZalviVanRepository> easyPayServiceSource,
      Provider<SchedulerProvider> schedulerSource,
      Provider<SnackBarPresenter> messengerProviderSource) {
    this.checkoutProviderSource = checkoutProviderSource;
    this.cartSource = cartSource;
    this.contextSource = contextSource;
    this.navigatorSource = navigatorSource;
    this.cartProviderSource = cartProviderSource;
    this.cartRepositorySource = cartRepositorySource;
    this.paymentServiceSource = paymentServiceSource;
    this.paymentRepositorySource = paymentRepositorySource;
    this.viewModelProviderSource = viewModelProviderSource;
    this.cmsRepositorySource = cmsRepositorySource;
    this.lifecycleOwnerSource = lifecycleOwnerSource;
    this.remoteConfigSource = remoteConfigSource;
    this.offerRequestSource = offerRequestSource;
    this.offerStorageSource = offerStorageSource;
    this.bundleFactorySource = bundleFactorySource;
    this.pendingStorageSource = pendingStorageSource;
    this.cartAndOffersSource = cartAndOffersSource;
    this.paymentOfferStorageSource = paymentOfferStorageSource;
    this.phoneCallerSource = phoneCallerSource;
    this.cartUseCaseSource = cartUseCaseSource;
    this.qsfRulesSource = qsfRulesSource;
    this.paymentUpdaterSource = paymentUpdaterSource;
    this.analyticsSource = analyticsSource;
    this.errorReporterSource = errorReporterSource;
    this.messengerSource = messengerSource;
    this.lifecycleOwnerProviderSource = lifecycleOwnerProviderSource;
    this.eventSource = eventSource;
    this.easyPayCheckerSource = easyPayCheckerSource;
    this.easyPayServiceSource = easyPayServiceSource;
    this.schedulerSource = schedulerSource;
    this.messengerProviderSource = messengerProviderSource;
  }

  /**
   * Stores the Providers without calling any of them, so building the factory resolves no
   * dependency; values are pulled only in get.
   */
  public static PaymentOffersMediatorFactory create(Provider<TitleUpdatable> checkoutProviderSource,
      Provider<EventBus> cartSource, Provider<Context> contextSource,
      Provider<AccountRepository> navigatorSource, Provider<CartService> cartProviderSource,
      Provider<LineItemsProvider> cartRepositorySource,
      Provider<ConfirmationSource> paymentServiceSource,
      Provider<OrderSummaryFactory> paymentRepositorySource,
      Provider<Navigator2> viewModelProviderSource,
      Provider<ListenerRegistry> cmsRepositorySource, Provider<LifecycleOwner> lifecycleOwnerSource,
      Provider<AppSettings2> remoteConfigSource,
      Provider<CreditTermsGateway> offerRequestSource,
      Provider<Storage<CartSummary>> offerStorageSource,
      Provider<DialogNavigator> bundleFactorySource,
      Provider<Storage<Channel2>> pendingStorageSource, Provider<QsfChecker> cartAndOffersSource,
      Provider<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource,
      Provider<PhoneCaller> phoneCallerSource, Provider<OrderRepository> cartUseCaseSource,
      Provider<QsfRules> qsfRulesSource, Provider<ReferenceFlagCache> paymentUpdaterSource,
      Provider<FeatureFlags> analyticsSource, Provider<BillingOptionsTracker> errorReporterSource,
      Provider<TrackingPayload> messengerSource,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      Provider<ActionEventHolder> eventSource, Provider<ChannelSelector> easyPayCheckerSource,
      Provider<ZalviVanRepository> easyPayServiceSource,
      Provider<SchedulerProvider> schedulerSource,
      Provider<SnackBarPresenter> messengerProviderSource) {
    return new PaymentOffersMediatorFactory(checkoutProviderSource, cartSource, contextSource, navigatorSource, cartProviderSource, cartRepositorySource, paymentServiceSource, paymentRepositorySource, viewModelProviderSource, cmsRepositorySource, lifecycleOwnerSource, remoteConfigSource, offerRequestSource, offerStorageSource, bundleFactorySource, pendingStorageSource, cartAndOffersSource, paymentOfferStorageSource, phoneCallerSource, cartUseCaseSource, qsfRulesSource, paymentUpdaterSource, analyticsSource, errorReporterSource, messengerSource, lifecycleOwnerProviderSource, eventSource, easyPayCheckerSource, easyPayServiceSource, schedulerSource, messengerProviderSource);
  }

  /**
   * Passes all 31 values straight to the constructor by position. Example: the 23rd argument,
   * named analytics but typed FeatureFlags, lands in the mediator's featureFlags parameter, and
   * the 24th, errorReporter typed BillingOptionsTracker, lands in its analytics parameter.
   */
  public static PaymentOffersMediator newInstance(TitleUpdatable checkoutProvider, EventBus cart,
      Context context, AccountRepository navigator, CartService cartProvider,
      LineItemsProvider cartRepository, ConfirmationSource paymentService,
      OrderSummaryFactory paymentRepository, Navigator2 viewModelProvider,
      ListenerRegistry cmsRepository, LifecycleOwner lifecycleOwner, AppSettings2 remoteConfig,
      CreditTermsGateway offerRequest, Storage<CartSummary> offerStorage,
      DialogNavigator bundleFactory, Storage<Channel2> pendingStorage, QsfChecker cartAndOffers,
      Storage<ScopedMarkerStorage.Marker> paymentOfferStorage, PhoneCaller phoneCaller,
      OrderRepository cartUseCase, QsfRules qsfRules, ReferenceFlagCache paymentUpdater,
      FeatureFlags analytics, BillingOptionsTracker errorReporter, TrackingPayload messenger,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, ActionEventHolder event,
      ChannelSelector easyPayChecker, ZalviVanRepository easyPayService,
      SchedulerProvider scheduler, SnackBarPresenter messengerProvider) {
    return new PaymentOffersMediator(checkoutProvider, cart, context, navigator, cartProvider, cartRepository, paymentService, paymentRepository, viewModelProvider, cmsRepository, lifecycleOwner, remoteConfig, offerRequest, offerStorage, bundleFactory, pendingStorage, cartAndOffers, paymentOfferStorage, phoneCaller, cartUseCase, qsfRules, paymentUpdater, analytics, errorReporter, messenger, lifecycleOwnerProvider, event, easyPayChecker, easyPayService, scheduler, messengerProvider);
  }

  @Override
  public PaymentOffersMediator get() {
    return newInstance(checkoutProviderSource.get(), cartSource.get(), contextSource.get(), navigatorSource.get(), cartProviderSource.get(), cartRepositorySource.get(), paymentServiceSource.get(), paymentRepositorySource.get(), viewModelProviderSource.get(), cmsRepositorySource.get(), lifecycleOwnerSource.get(), remoteConfigSource.get(), offerRequestSource.get(), offerStorageSource.get(), bundleFactorySource.get(), pendingStorageSource.get(), cartAndOffersSource.get(), paymentOfferStorageSource.get(), phoneCallerSource.get(), cartUseCaseSource.get(), qsfRulesSource.get(), paymentUpdaterSource.get(), analyticsSource.get(), errorReporterSource.get(), messengerSource.get(), lifecycleOwnerProviderSource.get(), eventSource.get(), easyPayCheckerSource.get(), easyPayServiceSource.get(), schedulerSource.get(), messengerProviderSource.get());
  }
}
