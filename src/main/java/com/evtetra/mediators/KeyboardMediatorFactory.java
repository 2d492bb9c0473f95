/*
 * Builds FiscalCodeMediator objects for Dagger from fifteen injected providers. create only stores
 * the providers and resolves none of them. get() calls each provider's get() once, in field order,
 * and passes the fifteen results to newInstance, which hands them straight to the
 * FiscalCodeMediator constructor. The factory keeps no mediator of its own, so each get() call
 * constructs a new one. Any reuse or scoping of the result is applied by whatever wraps this
 * factory, not here.
 */
package com.evtetra.mediators;

public final class KeyboardMediatorFactory implements dagger.internal.Factory<FiscalCodeMediator> {
  /**
   * Field names do not follow the types they hold; this one supplies a TitleUpdatable, for
   * example. Only a provider's position in the argument lists below links it to a constructor
   * parameter.
   */
  private final dagger.internal.Provider<ui.TitleUpdatable> navigator;

  private final dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final dagger.internal.Provider<account.AccountRepository> analytics;

  private final dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider;

  private final dagger.internal.Provider<fiscalcode.FiscalCodeDataSourceProvider> dialogController;

  private final dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final dagger.internal.Provider<ui.SnackBarPresenter> router;

  private final dagger.internal.Provider<android.content.Context> context;

  private final dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage;

  private final dagger.internal.Provider<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage;

  private final dagger.internal.Provider<navigation.Navigator2> resourceProvider;

  private final dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager;

  private final dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState;

  /**
   * Private, so instances come only through create. Each provider is stored as given, and none is
   * called yet; a null provider would only surface when get() dereferences it.
   */
  private KeyboardMediatorFactory(dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus, dagger.internal.Provider<account.AccountRepository> analytics,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      dagger.internal.Provider<fiscalcode.FiscalCodeDataSourceProvider> dialogController,
      dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      dagger.internal.Provider<ui.SnackBarPresenter> router, dagger.internal.Provider<android.content.Context> context,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage,
      dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState) {
    this.navigator = navigator;
    this.eventBus = eventBus;
    this.analytics = analytics;
    this.cmsManager = cmsManager;
    this.lifecycleOwner = lifecycleOwner;
    this.viewModelProvider = viewModelProvider;
    this.dialogController = dialogController;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.router = router;
    this.context = context;
    this.pageStorage = pageStorage;
    this.itemStorage = itemStorage;
    this.resourceProvider = resourceProvider;
    this.keyboardManager = keyboardManager;
    this.editState = editState;
  }

  /**
   * Static entry point for the generated wiring. It stores the fifteen providers without calling
   * any of them, so creating the factory never triggers construction of a dependency.
   */
  public static KeyboardMediatorFactory create(dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus, dagger.internal.Provider<account.AccountRepository> analytics,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      dagger.internal.Provider<fiscalcode.FiscalCodeDataSourceProvider> dialogController,
      dagger.internal.Provider<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      dagger.internal.Provider<ui.SnackBarPresenter> router, dagger.internal.Provider<android.content.Context> context,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage,
      dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState) {
    return new KeyboardMediatorFactory(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, dialogController, lifecycleOwnerProvider, router, context, pageStorage, itemStorage, resourceProvider, keyboardManager, editState);
  }

  /**
   * Builds the mediator from already-resolved values and skips the providers. Arguments reach
   * FiscalCodeMediator purely by position, so this order must match that constructor's parameter
   * order exactly. Swapping two parameters of the same type would still compile.
   */
  public static FiscalCodeMediator newInstance(ui.TitleUpdatable navigator, org.greenrobot.eventbus.EventBus eventBus,
      account.AccountRepository analytics, com.evtetra.cms.ListenerRegistry cmsManager,
      androidx.lifecycle.LifecycleOwner lifecycleOwner,
      com.evtetra.common.interfaces.QvcViewModelProvider viewModelProvider,
      fiscalcode.FiscalCodeDataSourceProvider dialogController,
      com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      ui.SnackBarPresenter router, android.content.Context context,
      com.evtetra.common.storages.Storage<app.promo.CartSummary> pageStorage,
      com.evtetra.common.storages.Storage<review.OrderReview> itemStorage,
      navigation.Navigator2 resourceProvider, com.evtetra.common.utils.KeyboardManager keyboardManager,
      app.checkout.modules.ValidatorRegistry editState) {
    return new FiscalCodeMediator(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, dialogController, lifecycleOwnerProvider, router, context, pageStorage, itemStorage, resourceProvider, keyboardManager, editState);
  }

  @Override
  public FiscalCodeMediator get() {
    // All fifteen providers are resolved on every call, left to right in declaration order. A
    // provider that throws stops construction before any mediator exists. For example, if
    // context.get() throws, the five providers after it are never called.
    return newInstance(navigator.get(), eventBus.get(), analytics.get(), cmsManager.get(), lifecycleOwner.get(), viewModelProvider.get(), dialogController.get(), lifecycleOwnerProvider.get(), router.get(), context.get(), pageStorage.get(), itemStorage.get(), resourceProvider.get(), keyboardManager.get(), editState.get());
  }
}
