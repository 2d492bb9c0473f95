package com.evtetra.mediators;

/**
 * Builds a SelectCreditCardInstallmentsMediator from fourteen providers. Nothing is resolved when
 * the factory is built; each provider is asked for its value only when get() runs, so every call
 * yields a new mediator with freshly fetched dependencies.
 */
public final class SelectCreditCardInstallmentsMediatorFactory implements dagger.internal.Factory<SelectCreditCardInstallmentsMediator> {
  private final dagger.internal.Provider<ui.TitleUpdatable> navigator;

  private final dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final dagger.internal.Provider<account.AccountRepository> analytics;

  private final dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider;

  private final dagger.internal.Provider<android.os.Bundle> arguments;

  private final dagger.internal.Provider<app.injection.CreditCardDataSourceProvider> sessionManager;

  private final dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final dagger.internal.Provider<navigation.Navigator2> resourceProvider;

  private final dagger.internal.Provider<ui.TrackingPayload> configProvider;

  private final dagger.internal.Provider<analytics.checkout.InstallmentsTracker> accountManager;

  private final dagger.internal.Provider<app.checkout5.ActionEventHolder> cartProvider;

  private final dagger.internal.Provider<app.module3.FieldListExtractor> sharedState;

  /**
   * Private so that instances come only through create(). The field names do not match the types
   * they hold, so the constructor order, not the names, decides which provider feeds which
   * mediator argument.
   */
  private SelectCreditCardInstallmentsMediatorFactory(dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus, dagger.internal.Provider<account.AccountRepository> analytics,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      dagger.internal.Provider<android.os.Bundle> arguments,
      dagger.internal.Provider<app.injection.CreditCardDataSourceProvider> sessionManager,
      dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<ui.TrackingPayload> configProvider,
      dagger.internal.Provider<analytics.checkout.InstallmentsTracker> accountManager,
      dagger.internal.Provider<app.checkout5.ActionEventHolder> cartProvider,
      dagger.internal.Provider<app.module3.FieldListExtractor> sharedState) {
    this.navigator = navigator;
    this.eventBus = eventBus;
    this.analytics = analytics;
    this.cmsManager = cmsManager;
    this.lifecycleOwner = lifecycleOwner;
    this.viewModelProvider = viewModelProvider;
    this.arguments = arguments;
    this.sessionManager = sessionManager;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.accountManager = accountManager;
    this.cartProvider = cartProvider;
    this.sharedState = sharedState;
  }

  /**
   * Static entry point for the wiring code. It only stores the fourteen providers and does no
   * checks, so a null provider shows up only later, when get() dereferences it.
   */
  public static SelectCreditCardInstallmentsMediatorFactory create(dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus, dagger.internal.Provider<account.AccountRepository> analytics,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      dagger.internal.Provider<android.os.Bundle> arguments,
      dagger.internal.Provider<app.injection.CreditCardDataSourceProvider> sessionManager,
      dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<ui.TrackingPayload> configProvider,
      dagger.internal.Provider<analytics.checkout.InstallmentsTracker> accountManager,
      dagger.internal.Provider<app.checkout5.ActionEventHolder> cartProvider,
      dagger.internal.Provider<app.module3.FieldListExtractor> sharedState) {
    return new SelectCreditCardInstallmentsMediatorFactory(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, arguments, sessionManager, lifecycleOwnerProvider, resourceProvider, configProvider, accountManager, cartProvider, sharedState);
  }

  /**
   * Builds the mediator directly from resolved values. The arguments are passed in the exact order
   * the mediator constructor declares them; reordering the parameters here without changing that
   * constructor would hand it the wrong objects of matching types.
   */
  public static SelectCreditCardInstallmentsMediator newInstance(ui.TitleUpdatable navigator,
      org.greenrobot.eventbus.EventBus eventBus, account.AccountRepository analytics,
      com.evtetra.cms.ListenerRegistry cmsManager, androidx.lifecycle.LifecycleOwner lifecycleOwner,
      com.evtetra.common.interfaces.QvcViewModelProvider viewModelProvider, android.os.Bundle arguments,
      app.injection.CreditCardDataSourceProvider sessionManager,
      com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      navigation.Navigator2 resourceProvider, ui.TrackingPayload configProvider,
      analytics.checkout.InstallmentsTracker accountManager, app.checkout5.ActionEventHolder cartProvider,
      app.module3.FieldListExtractor sharedState) {
    return new SelectCreditCardInstallmentsMediator(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, arguments, sessionManager, lifecycleOwnerProvider, resourceProvider, configProvider, accountManager, cartProvider, sharedState);
  }

  @Override
  public SelectCreditCardInstallmentsMediator get() {
    return newInstance(navigator.get(), eventBus.get(), analytics.get(), cmsManager.get(), lifecycleOwner.get(), viewModelProvider.get(), arguments.get(), sessionManager.get(), lifecycleOwnerProvider.get(), resourceProvider.get(), configProvider.get(), accountManager.get(), cartProvider.get(), sharedState.get());
  }
}
