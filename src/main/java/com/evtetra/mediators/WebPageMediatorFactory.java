/*
 * Supplies WebPageMediator instances. The of method stores thirteen providers, and each get call
 * reads every one of them once, passing the values to newInstance and on to the WebPageMediator
 * constructor. Every get call creates a new mediator, which in turn draws a fresh id from the
 * IdGenerator supplied here. Field names are not a guide to what each provider feeds, so the
 * mapping follows position.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;

import app.cart3.PersonalizationState;
import app.cart3.CartEntry;

import core.IdGenerator;
import ui.TitleUpdatable;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

import navigation.Navigator2;
import com.evtetra.cms.ListenerRegistry;

public final class WebPageMediatorFactory implements Factory<WebPageMediator> {
  /**
   * Supplies the TitleUpdatable passed as the parent argument.
   */
  private final Provider<TitleUpdatable> navigatorProvider;

  /**
   * Supplies the EventBus argument, second in the constructor.
   */
  private final Provider<EventBus> parentProvider;

  /**
   * Supplies the AccountRepository passed as stateSource; it is declared before contextProvider
   * but passed after it.
   */
  private final Provider<AccountRepository> cartNavigatorProvider;

  /**
   * Supplies the Context the mediator uses once, to read the default webpage title.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the IdGenerator passed as resultItem, whose nextId sets the web view's position.
   */
  private final Provider<IdGenerator> siteProvider;

  /**
   * Supplies the Navigator2 used to navigate back after page results.
   */
  private final Provider<Navigator2> dialogNavigatorProvider;

  private final Provider<ListenerRegistry> cmsProvider;

  private final Provider<LifecycleOwner> lifecycleProvider;

  /**
   * Supplies the Bundle read in onCreate for the URL and the other webpage settings; a null bundle
   * makes onCreate throw.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<Storage<CartEntry>> cartStorageProvider;

  private final Provider<Storage<PersonalizationState>> checkoutStorageProvider;

  private final Provider<CartObservable> cartObservableProvider;

  /**
   * Supplies the ExtensionRegistry passed as eventBus3, where the mediator registers itself with
   * StateListener2.
   */
  private final Provider<ExtensionRegistry> eventBusProvider;

  /**
   * Constructor order differs from field order: contextProvider comes third, before
   * cartNavigatorProvider.
   */
  private WebPageMediatorFactory(Provider<TitleUpdatable> navigatorProvider,
      Provider<EventBus> parentProvider, Provider<Context> contextProvider,
      Provider<AccountRepository> cartNavigatorProvider, Provider<IdGenerator> siteProvider,
      Provider<Navigator2> dialogNavigatorProvider, Provider<ListenerRegistry> cmsProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<Bundle> bundleProvider,
      Provider<Storage<CartEntry>> cartStorageProvider,
      Provider<Storage<PersonalizationState>> checkoutStorageProvider,
      Provider<CartObservable> cartObservableProvider, Provider<ExtensionRegistry> eventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.parentProvider = parentProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.contextProvider = contextProvider;
    this.siteProvider = siteProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.cmsProvider = cmsProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.bundleProvider = bundleProvider;
    this.cartStorageProvider = cartStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.cartObservableProvider = cartObservableProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static WebPageMediatorFactory of(Provider<TitleUpdatable> navigatorProvider,
      Provider<EventBus> parentProvider, Provider<Context> contextProvider,
      Provider<AccountRepository> cartNavigatorProvider, Provider<IdGenerator> siteProvider,
      Provider<Navigator2> dialogNavigatorProvider, Provider<ListenerRegistry> cmsProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<Bundle> bundleProvider,
      Provider<Storage<CartEntry>> cartStorageProvider,
      Provider<Storage<PersonalizationState>> checkoutStorageProvider,
      Provider<CartObservable> cartObservableProvider, Provider<ExtensionRegistry> eventBusProvider) {
    return new WebPageMediatorFactory(navigatorProvider, parentProvider, contextProvider, cartNavigatorProvider, siteProvider, dialogNavigatorProvider, cmsProvider, lifecycleProvider, bundleProvider, cartStorageProvider, checkoutStorageProvider, cartObservableProvider, eventBusProvider);
  }

  public static WebPageMediator newInstance(TitleUpdatable parent, EventBus eventBus, Context context,
      AccountRepository stateSource, IdGenerator resultItem, Navigator2 navigator, ListenerRegistry cms,
      LifecycleOwner lifecycleOwner, Bundle args, Storage<CartEntry> cartStorage,
      Storage<PersonalizationState> checkoutStorage, CartObservable cartObservable, ExtensionRegistry eventBus3) {
    // Forwards the thirteen arguments unchanged to the WebPageMediator constructor.
    return new WebPageMediator(parent, eventBus, context, stateSource, resultItem, navigator, cms, lifecycleOwner, args, cartStorage, checkoutStorage, cartObservable, eventBus3);
  }

  @Override
  public WebPageMediator get() {
    // Reads every provider on each call; the arguments must stay in the exact order of
    // newInstance.
    return newInstance(navigatorProvider.get(), parentProvider.get(), contextProvider.get(), cartNavigatorProvider.get(), siteProvider.get(), dialogNavigatorProvider.get(), cmsProvider.get(), lifecycleProvider.get(), bundleProvider.get(), cartStorageProvider.get(), checkoutStorageProvider.get(), cartObservableProvider.get(), eventBusProvider.get());
  }
}
