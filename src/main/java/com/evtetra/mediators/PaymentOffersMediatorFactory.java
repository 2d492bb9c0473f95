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

import checkout.services.CartService;
import checkout.services.ConfirmationSource;
import checkout.services.OfferRequestBuilder;

import checkout.common.ObvaLorSource;
import checkout.common.Navigator2;
import checkout.common.SnackBarPresenter;
import checkout.common.TitleUpdatable;
import checkout.common.TrackingPayload;

import account.AccountRepository;

import offers.Channel2;
import offers.QsfRules;

import orders.OrderRepository;

import channels.ChannelSelector;

import yq0.j_2;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.cms.ListenerRegistry;

/**
 * Provider of PaymentOffersMediator that resolves all thirty-one dependencies on each get() call.
 */
public final class PaymentOffersMediatorFactory implements yq0.e_2<PaymentOffersMediator> {
  private final j_2<TitleUpdatable> checkoutProviderSource;

  private final j_2<EventBus> cartSource;

  private final j_2<Context> contextSource;

  private final j_2<AccountRepository> navigatorSource;

  private final j_2<CartService> cartProviderSource;

  private final j_2<ObvaLorSource> cartRepositorySource;

  private final j_2<ConfirmationSource> paymentServiceSource;

  private final j_2<OrderSummaryFactory> paymentRepositorySource;

  private final j_2<Navigator2> viewModelProviderSource;

  private final j_2<ListenerRegistry> cmsRepositorySource;

  private final j_2<LifecycleOwner> lifecycleOwnerSource;

  private final j_2<AppSettings2> remoteConfigSource;

  private final j_2<OfferRequestBuilder> offerRequestSource;

  private final j_2<Storage<CartSummary>> offerStorageSource;

  private final j_2<DialogNavigator> bundleFactorySource;

  private final j_2<Storage<Channel2>> pendingStorageSource;

  private final j_2<QsfChecker> cartAndOffersSource;

  private final j_2<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource;

  private final j_2<PhoneCaller> phoneCallerSource;

  private final j_2<OrderRepository> cartUseCaseSource;

  private final j_2<QsfRules> qsfRulesSource;

  private final j_2<ReferenceFlagCache> paymentUpdaterSource;

  private final j_2<FeatureFlags> analyticsSource;

  private final j_2<BillingOptionsTracker> errorReporterSource;

  private final j_2<TrackingPayload> messengerSource;

  private final j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource;

  private final j_2<ActionEventHolder> eventSource;

  private final j_2<ChannelSelector> easyPayCheckerSource;

  private final j_2<ZalviVanRepository> easyPayServiceSource;

  private final j_2<SchedulerProvider> schedulerSource;

  private final j_2<SnackBarPresenter> messengerProviderSource;

  /**
   * The constructor is private so that instances come only from create; it stores the providers
   * without resolving them.
   */
  private PaymentOffersMediatorFactory(j_2<TitleUpdatable> checkoutProviderSource,
      j_2<EventBus> cartSource, j_2<Context> contextSource,
      j_2<AccountRepository> navigatorSource, j_2<CartService> cartProviderSource,
      j_2<ObvaLorSource> cartRepositorySource,
      j_2<ConfirmationSource> paymentServiceSource,
      j_2<OrderSummaryFactory> paymentRepositorySource,
      j_2<Navigator2> viewModelProviderSource,
      j_2<ListenerRegistry> cmsRepositorySource, j_2<LifecycleOwner> lifecycleOwnerSource,
      j_2<AppSettings2> remoteConfigSource,
      j_2<OfferRequestBuilder> offerRequestSource,
      j_2<Storage<CartSummary>> offerStorageSource,
      j_2<DialogNavigator> bundleFactorySource,
      j_2<Storage<Channel2>> pendingStorageSource, j_2<QsfChecker> cartAndOffersSource,
      j_2<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource,
      j_2<PhoneCaller> phoneCallerSource, j_2<OrderRepository> cartUseCaseSource,
      j_2<QsfRules> qsfRulesSource, j_2<ReferenceFlagCache> paymentUpdaterSource,
      j_2<FeatureFlags> analyticsSource, j_2<BillingOptionsTracker> errorReporterSource,
      j_2<TrackingPayload> messengerSource,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      j_2<ActionEventHolder> eventSource, j_2<ChannelSelector> easyPayCheckerSource,
      j_2<ZalviVanRepository> easyPayServiceSource,
      j_2<SchedulerProvider> schedulerSource,
      j_2<SnackBarPresenter> messengerProviderSource) {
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
   * The order of parameters matches PaymentOffersMediator's constructor, apart from the provider
   * wrappers; reordering here would pass the wrong dependency without any compile error wherever
   * two types are the same.
   */
  public static PaymentOffersMediatorFactory create(j_2<TitleUpdatable> checkoutProviderSource,
      j_2<EventBus> cartSource, j_2<Context> contextSource,
      j_2<AccountRepository> navigatorSource, j_2<CartService> cartProviderSource,
      j_2<ObvaLorSource> cartRepositorySource,
      j_2<ConfirmationSource> paymentServiceSource,
      j_2<OrderSummaryFactory> paymentRepositorySource,
      j_2<Navigator2> viewModelProviderSource,
      j_2<ListenerRegistry> cmsRepositorySource, j_2<LifecycleOwner> lifecycleOwnerSource,
      j_2<AppSettings2> remoteConfigSource,
      j_2<OfferRequestBuilder> offerRequestSource,
      j_2<Storage<CartSummary>> offerStorageSource,
      j_2<DialogNavigator> bundleFactorySource,
      j_2<Storage<Channel2>> pendingStorageSource, j_2<QsfChecker> cartAndOffersSource,
      j_2<Storage<ScopedMarkerStorage.Marker>> paymentOfferStorageSource,
      j_2<PhoneCaller> phoneCallerSource, j_2<OrderRepository> cartUseCaseSource,
      j_2<QsfRules> qsfRulesSource, j_2<ReferenceFlagCache> paymentUpdaterSource,
      j_2<FeatureFlags> analyticsSource, j_2<BillingOptionsTracker> errorReporterSource,
      j_2<TrackingPayload> messengerSource,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      j_2<ActionEventHolder> eventSource, j_2<ChannelSelector> easyPayCheckerSource,
      j_2<ZalviVanRepository> easyPayServiceSource,
      j_2<SchedulerProvider> schedulerSource,
      j_2<SnackBarPresenter> messengerProviderSource) {
    return new PaymentOffersMediatorFactory(checkoutProviderSource, cartSource, contextSource, navigatorSource, cartProviderSource, cartRepositorySource, paymentServiceSource, paymentRepositorySource, viewModelProviderSource, cmsRepositorySource, lifecycleOwnerSource, remoteConfigSource, offerRequestSource, offerStorageSource, bundleFactorySource, pendingStorageSource, cartAndOffersSource, paymentOfferStorageSource, phoneCallerSource, cartUseCaseSource, qsfRulesSource, paymentUpdaterSource, analyticsSource, errorReporterSource, messengerSource, lifecycleOwnerProviderSource, eventSource, easyPayCheckerSource, easyPayServiceSource, schedulerSource, messengerProviderSource);
  }

  /**
   * Positional hand-off to the mediator constructor; parameter names here differ from the
   * mediator's own field names, so it is the types and order that decide where each one goes.
   */
  public static PaymentOffersMediator newInstance(TitleUpdatable checkoutProvider, EventBus cart,
      Context context, AccountRepository navigator, CartService cartProvider,
      ObvaLorSource cartRepository, ConfirmationSource paymentService,
      OrderSummaryFactory paymentRepository, Navigator2 viewModelProvider,
      ListenerRegistry cmsRepository, LifecycleOwner lifecycleOwner, AppSettings2 remoteConfig,
      OfferRequestBuilder offerRequest, Storage<CartSummary> offerStorage,
      DialogNavigator bundleFactory, Storage<Channel2> pendingStorage, QsfChecker cartAndOffers,
      Storage<ScopedMarkerStorage.Marker> paymentOfferStorage, PhoneCaller phoneCaller,
      OrderRepository cartUseCase, QsfRules qsfRules, ReferenceFlagCache paymentUpdater,
      FeatureFlags analytics, BillingOptionsTracker errorReporter, TrackingPayload messenger,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, ActionEventHolder event,
      ChannelSelector easyPayChecker, ZalviVanRepository easyPayService,
      SchedulerProvider scheduler, SnackBarPresenter messengerProvider) {
    // Arguments are forwarded in order: title, event bus, context, account, cart service, credit
    // offers, confirmation, summary factory, navigator, registry and owner come first, then the
    // settings and the rest.
    return new PaymentOffersMediator(checkoutProvider, cart, context, navigator, cartProvider, cartRepository, paymentService, paymentRepository, viewModelProvider, cmsRepository, lifecycleOwner, remoteConfig, offerRequest, offerStorage, bundleFactory, pendingStorage, cartAndOffers, paymentOfferStorage, phoneCaller, cartUseCase, qsfRules, paymentUpdater, analytics, errorReporter, messenger, lifecycleOwnerProvider, event, easyPayChecker, easyPayService, scheduler, messengerProvider);
  }

  @Override
  public PaymentOffersMediator get() {
    // Every dependency is fetched from its provider at call time, so whether two mediators share
    // an instance depends only on how each provider is scoped.
    return newInstance(checkoutProviderSource.get(), cartSource.get(), contextSource.get(), navigatorSource.get(), cartProviderSource.get(), cartRepositorySource.get(), paymentServiceSource.get(), paymentRepositorySource.get(), viewModelProviderSource.get(), cmsRepositorySource.get(), lifecycleOwnerSource.get(), remoteConfigSource.get(), offerRequestSource.get(), offerStorageSource.get(), bundleFactorySource.get(), pendingStorageSource.get(), cartAndOffersSource.get(), paymentOfferStorageSource.get(), phoneCallerSource.get(), cartUseCaseSource.get(), qsfRulesSource.get(), paymentUpdaterSource.get(), analyticsSource.get(), errorReporterSource.get(), messengerSource.get(), lifecycleOwnerProviderSource.get(), eventSource.get(), easyPayCheckerSource.get(), easyPayServiceSource.get(), schedulerSource.get(), messengerProviderSource.get());
  }
}
