/*
 * Builds TruthInLendingMediator instances for dependency injection; no PaymentOffersMediator is
 * created here. The factory stores fourteen Providers through create, and each get calls all of
 * them and hands the values by position to newInstance, which calls the TruthInLendingMediator
 * constructor.
 */
package com.evtetra.mediators;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import app.decorations.CartEvents;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import cartmodules.CartModulesProvider;

import navigation.Navigator2;
import ui.TitleUpdatable;

import account.AccountRepository;

import app.cart7.OrderRepository;

import dagger.internal.Provider;

import printing.ContentPrinter;

import analytics.checkout.OrderReviewTracker;

import androidx.lifecycle.LifecycleOwner;

/**
 * Every get returns a newly constructed TruthInLendingMediator; nothing is cached in this class.
 */
public final class PaymentOffersViewModelFactory implements dagger.internal.Factory<TruthInLendingMediator> {
  /**
   * Fields keep the constructor's argument order; the Provider type arguments, not the names, tell
   * what each supplies, this one a TitleUpdatable.
   */
  private final Provider<TitleUpdatable> cartProviderSource;

  private final Provider<EventBus> cartCheckoutSource;

  private final Provider<AccountRepository> paymentService;

  private final Provider<ListenerRegistry> cmsRepository;

  private final Provider<LifecycleOwner> lifecycleOwner;

  /**
   * Context is the sixth argument here, after the lifecycle owner, so its slot differs from the
   * payment offers factory.
   */
  private final Provider<Context> contextSource;

  private final Provider<CartModulesProvider> cartSource;

  private final Provider<OrderRepository> navigatorSource;

  private final Provider<Navigator2> cartRepositorySource;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource;

  private final Provider<CartEvents> resourceSource;

  private final Provider<OrderReviewTracker> analyticsSource;

  private final Provider<ContentPrinter> eventSource;

  /**
   * Private, so create is the only way to build the factory, and it calls none of the Providers.
   */
  private PaymentOffersViewModelFactory(Provider<TitleUpdatable> cartProviderSource,
      Provider<EventBus> cartCheckoutSource, Provider<AccountRepository> paymentService,
      Provider<ListenerRegistry> cmsRepository, Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> contextSource, Provider<CartModulesProvider> cartSource,
      Provider<OrderRepository> navigatorSource, Provider<Navigator2> cartRepositorySource,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      Provider<CartEvents> resourceSource, Provider<OrderReviewTracker> analyticsSource,
      Provider<ContentPrinter> eventSource) {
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

  public static PaymentOffersViewModelFactory create(Provider<TitleUpdatable> cartProviderSource,
      Provider<EventBus> cartCheckoutSource, Provider<AccountRepository> paymentService,
      Provider<ListenerRegistry> cmsRepository, Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> contextSource, Provider<CartModulesProvider> cartSource,
      Provider<OrderRepository> navigatorSource, Provider<Navigator2> cartRepositorySource,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProviderSource,
      Provider<CartEvents> resourceSource, Provider<OrderReviewTracker> analyticsSource,
      Provider<ContentPrinter> eventSource) {
    return new PaymentOffersViewModelFactory(cartProviderSource, cartCheckoutSource, paymentService, cmsRepository, lifecycleOwner, contextSource, cartSource, navigatorSource, cartRepositorySource, viewModelProvider, lifecycleOwnerProviderSource, resourceSource, analyticsSource, eventSource);
  }

  /**
   * Positional pass-through of all fourteen values: for example, the eighth argument, named
   * navigator but typed OrderRepository, becomes the constructor's eighth argument.
   */
  public static TruthInLendingMediator newInstance(TitleUpdatable cartProvider,
      EventBus cartCheckout, AccountRepository paymentService, ListenerRegistry cmsRepository,
      LifecycleOwner lifecycleOwner, Context context, CartModulesProvider cart,
      OrderRepository navigator, Navigator2 cartRepository,
      QvcViewModelProvider viewModelProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      CartEvents resource, OrderReviewTracker analytics, ContentPrinter eventSource) {
    return new TruthInLendingMediator(cartProvider, cartCheckout, paymentService, cmsRepository, lifecycleOwner, context, cart, navigator, cartRepository, viewModelProvider, lifecycleOwnerProvider, resource, analytics, eventSource);
  }

  @Override
  public TruthInLendingMediator get() {
    return newInstance(cartProviderSource.get(), cartCheckoutSource.get(), paymentService.get(), cmsRepository.get(), lifecycleOwner.get(), contextSource.get(), cartSource.get(), navigatorSource.get(), cartRepositorySource.get(), viewModelProvider.get(), lifecycleOwnerProviderSource.get(), resourceSource.get(), analyticsSource.get(), eventSource.get());
  }
}
