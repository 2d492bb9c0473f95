/*
 * Supplies ProductMoreInformationMediator instances to a Dagger graph. create stores seven
 * providers, get pulls one value from each of them and hands the values to newInstance, and
 * newInstance calls the mediator constructor with those seven arguments in the same order. The
 * factory keeps no state beyond the providers, so every get call resolves them again and builds a
 * new mediator.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import com.evtetra.cms.ListenerRegistry;

import ui.TitleUpdatable;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.ProductMoreInformationDataSourceProvider;

public final class AccountMediatorFactory implements Factory<ProductMoreInformationMediator> {
  private final Provider<TitleUpdatable> viewStateStore;

  private final Provider<EventBus> sessionManager;

  private final Provider<AccountRepository> navigator;

  private final Provider<ListenerRegistry> contentManager;

  private final Provider<LifecycleOwner> lifecycleRegistry;

  private final Provider<Bundle> savedState;

  /**
   * This field holds a ProductMoreInformationDataSourceProvider provider despite its name. Wire it by type.
   */
  private final Provider<ProductMoreInformationDataSourceProvider> accountRepository;

  /**
   * Private, so create is the only way to build the factory. It stores the providers without
   * calling any of them, so no dependency is resolved until get runs.
   */
  private AccountMediatorFactory(Provider<TitleUpdatable> viewStateStore,
      Provider<EventBus> sessionManager, Provider<AccountRepository> navigator,
      Provider<ListenerRegistry> contentManager, Provider<LifecycleOwner> lifecycleRegistry,
      Provider<Bundle> savedState, Provider<ProductMoreInformationDataSourceProvider> accountRepository) {
    this.viewStateStore = viewStateStore;
    this.sessionManager = sessionManager;
    this.navigator = navigator;
    this.contentManager = contentManager;
    this.lifecycleRegistry = lifecycleRegistry;
    this.savedState = savedState;
    this.accountRepository = accountRepository;
  }

  @Override
  public ProductMoreInformationMediator get() {
    // Resolves the providers left to right in constructor order. If a provider throws, the call
    // ends before any mediator is made, and the providers already resolved are not rolled back.
    return newInstance(viewStateStore.get(), sessionManager.get(), navigator.get(), contentManager.get(), lifecycleRegistry.get(), savedState.get(), accountRepository.get());
  }

  public static AccountMediatorFactory create(Provider<TitleUpdatable> viewStateStore,
      Provider<EventBus> sessionManager, Provider<AccountRepository> navigator,
      Provider<ListenerRegistry> contentManager, Provider<LifecycleOwner> lifecycleRegistry,
      Provider<Bundle> savedState, Provider<ProductMoreInformationDataSourceProvider> accountRepository) {
    return new AccountMediatorFactory(viewStateStore, sessionManager, navigator, contentManager, lifecycleRegistry, savedState, accountRepository);
  }

  /**
   * Builds the mediator straight from values, for callers that already hold them. Argument order
   * must match the ProductMoreInformationMediator constructor, because the parameters are matched
   * by position.
   */
  public static ProductMoreInformationMediator newInstance(TitleUpdatable viewStateStore,
      EventBus sessionManager, AccountRepository navigator, ListenerRegistry contentManager,
      LifecycleOwner lifecycleRegistry, Bundle savedState,
      ProductMoreInformationDataSourceProvider accountRepository) {
    return new ProductMoreInformationMediator(viewStateStore, sessionManager, navigator, contentManager, lifecycleRegistry, savedState, accountRepository);
  }
}
