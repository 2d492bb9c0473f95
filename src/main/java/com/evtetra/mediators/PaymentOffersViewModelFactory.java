package com.evtetra.mediators;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import app.decorations.CartEvents;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import di.providers.ProviderBinding;

import checkout.common.Navigator2;
import checkout.common.TitleUpdatable;

import account.AccountRepository;

import orders.OrderRepository;

import yq0.j_2;

import events.EventSource;

import analytics.checkout.OrderReviewTracker;

import androidx.lifecycle.LifecycleOwner;

/**
 * Provider that builds a new TruthInLendingMediator on each get() call from fourteen injected
 * providers.
 */
public final class PaymentOffersViewModelFactory implements yq0.e_2<TruthInLendingMediator> {
  private final j_2<TitleUpdatable> cartProviderSource;

  private final j_2<EventBus> cartCheckoutSource;

  private final j_2<AccountRepository> paymentService;

  private final j_2<ListenerRegistry> cmsRepository;

  private final j_2<LifecycleOwner> lifecycleOwner;

  private final j_2<Context> contextSource;

  private final j_2<ProviderBinding> cartSource;

  private final j_2<OrderRepository> navigatorSource;

  private final j_2<Navigator2> cartRepositorySource;

  private final j_2<QvcViewModelProvider> viewModelProvider;

  private final j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource;

  private final j_2<CartEvents> resourceSource;

  private final j_2<OrderReviewTracker> analyticsSource;

  private final j_2<EventSource> eventSource;

  /**
   * The providers are only stored; none is read until get() is called.
   */
  private PaymentOffersViewModelFactory(j_2<TitleUpdatable> cartProviderSource,
      j_2<EventBus> cartCheckoutSource, j_2<AccountRepository> paymentService,
      j_2<ListenerRegistry> cmsRepository, j_2<LifecycleOwner> lifecycleOwner,
      j_2<Context> contextSource, j_2<ProviderBinding> cartSource,
      j_2<OrderRepository> navigatorSource, j_2<Navigator2> cartRepositorySource,
      j_2<QvcViewModelProvider> viewModelProvider,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      j_2<CartEvents> resourceSource, j_2<OrderReviewTracker> analyticsSource,
      j_2<EventSource> eventSource) {
    this.cartProviderSource = cartProviderSource;
    this.cartCheckoutSource = cartCheckoutSource;
    this.paymentService = paymentService;
    this.cmsRepository = cmsRepository;
    this.lifecycleOwner = lifecycleOwner;
    this.contextSource = contextSource;
    this.cartSource = cartSource;
    this.navigatorSource = navigatorSource;
    this.cartRepositorySource = cartRepositorySource;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProviderSource = lifecycleOwnerProviderSource;
    this.resourceSource = resourceSource;
    this.analyticsSource = analyticsSource;
    this.eventSource = eventSource;
  }

  /**
   * Static entry point used instead of the private constructor; the order of arguments must match
   * the constructor.
   */
  public static PaymentOffersViewModelFactory create(j_2<TitleUpdatable> cartProviderSource,
      j_2<EventBus> cartCheckoutSource, j_2<AccountRepository> paymentService,
      j_2<ListenerRegistry> cmsRepository, j_2<LifecycleOwner> lifecycleOwner,
      j_2<Context> contextSource, j_2<ProviderBinding> cartSource,
      j_2<OrderRepository> navigatorSource, j_2<Navigator2> cartRepositorySource,
      j_2<QvcViewModelProvider> viewModelProvider,
      j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      j_2<CartEvents> resourceSource, j_2<OrderReviewTracker> analyticsSource,
      j_2<EventSource> eventSource) {
    return new PaymentOffersViewModelFactory(cartProviderSource, cartCheckoutSource, paymentService, cmsRepository, lifecycleOwner, contextSource, cartSource, navigatorSource, cartRepositorySource, viewModelProvider, lifecycleOwnerProviderSource, resourceSource, analyticsSource, eventSource);
  }

  /**
   * Builds the mediator straight from resolved dependencies; arguments are passed on in the same
   * order they arrive.
   */
  public static TruthInLendingMediator newInstance(TitleUpdatable cartProvider,
      EventBus cartCheckout, AccountRepository paymentService, ListenerRegistry cmsRepository,
      LifecycleOwner lifecycleOwner, Context context, ProviderBinding cart,
      OrderRepository navigator, Navigator2 cartRepository,
      QvcViewModelProvider viewModelProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      CartEvents resource, OrderReviewTracker analytics, EventSource eventSource) {
    return new TruthInLendingMediator(cartProvider, cartCheckout, paymentService, cmsRepository, lifecycleOwner, context, cart, navigator, cartRepository, viewModelProvider, lifecycleOwnerProvider, resource, analytics, eventSource);
  }

  @Override
  public TruthInLendingMediator get() {
    // Each call resolves every provider again, so scoping depends on the providers and not on this
    // factory.
    return newInstance(cartProviderSource.get(), cartCheckoutSource.get(), paymentService.get(), cmsRepository.get(), lifecycleOwner.get(), contextSource.get(), cartSource.get(), navigatorSource.get(), cartRepositorySource.get(), viewModelProvider.get(), lifecycleOwnerProviderSource.get(), resourceSource.get(), analyticsSource.get(), eventSource.get());
  }
}
