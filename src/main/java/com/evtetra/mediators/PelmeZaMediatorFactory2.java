package com.evtetra.mediators;

/**
 * Builds a SelectCreditCardInstallmentsMediator from fourteen providers. Nothing is resolved when
 * the factory is built; each provider is asked for its value only when get() runs, so every call
 * yields a new mediator with freshly fetched dependencies.
 */
public final class PelmeZaMediatorFactory2 implements yq0.e_2<SelectCreditCardInstallmentsMediator> {
  private final yq0.j_2<ui.TitleUpdatable> navigator;

  private final yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus;

  private final yq0.j_2<account.AccountRepository> analytics;

  private final yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider;

  private final yq0.j_2<android.os.Bundle> arguments;

  private final yq0.j_2<injection.ProductDetailsMapper> sessionManager;

  private final yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final yq0.j_2<ui.Navigator2> resourceProvider;

  private final yq0.j_2<ui.TrackingPayload> configProvider;

  private final yq0.j_2<analytics.checkout.InstallmentsTracker> accountManager;

  private final yq0.j_2<app.checkout5.ActionEventHolder> cartProvider;

  private final yq0.j_2<app.module3.FieldListExtractor> sharedState;

  /**
   * Private so that instances come only through create(). The field names do not match the types
   * they hold, so the constructor order, not the names, decides which provider feeds which
   * mediator argument.
   */
  private PelmeZaMediatorFactory2(yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus, yq0.j_2<account.AccountRepository> analytics,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      yq0.j_2<android.os.Bundle> arguments,
      yq0.j_2<injection.ProductDetailsMapper> sessionManager,
      yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<ui.TrackingPayload> configProvider,
      yq0.j_2<analytics.checkout.InstallmentsTracker> accountManager,
      yq0.j_2<app.checkout5.ActionEventHolder> cartProvider,
      yq0.j_2<app.module3.FieldListExtractor> sharedState) {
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
  public static PelmeZaMediatorFactory2 create(yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus, yq0.j_2<account.AccountRepository> analytics,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      yq0.j_2<android.os.Bundle> arguments,
      yq0.j_2<injection.ProductDetailsMapper> sessionManager,
      yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<ui.TrackingPayload> configProvider,
      yq0.j_2<analytics.checkout.InstallmentsTracker> accountManager,
      yq0.j_2<app.checkout5.ActionEventHolder> cartProvider,
      yq0.j_2<app.module3.FieldListExtractor> sharedState) {
    return new PelmeZaMediatorFactory2(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, arguments, sessionManager, lifecycleOwnerProvider, resourceProvider, configProvider, accountManager, cartProvider, sharedState);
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
      injection.ProductDetailsMapper sessionManager,
      com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      ui.Navigator2 resourceProvider, ui.TrackingPayload configProvider,
      analytics.checkout.InstallmentsTracker accountManager, app.checkout5.ActionEventHolder cartProvider,
      app.module3.FieldListExtractor sharedState) {
    return new SelectCreditCardInstallmentsMediator(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, arguments, sessionManager, lifecycleOwnerProvider, resourceProvider, configProvider, accountManager, cartProvider, sharedState);
  }

  @Override
  public SelectCreditCardInstallmentsMediator get() {
    return newInstance(navigator.get(), eventBus.get(), analytics.get(), cmsManager.get(), lifecycleOwner.get(), viewModelProvider.get(), arguments.get(), sessionManager.get(), lifecycleOwnerProvider.get(), resourceProvider.get(), configProvider.get(), accountManager.get(), cartProvider.get(), sharedState.get());
  }
}
