package com.evtetra.mediators;

/**
 * Builds a FiscalCodeMediator from fifteen providers. Each provider is read only in get(), so the
 * factory can be created before Context, storages or the view lifecycle are available.
 */
public final class KeyboardMediatorFactory implements yq0.e_2<FiscalCodeMediator> {
  private final yq0.j_2<ui.TitleUpdatable> navigator;

  private final yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus;

  private final yq0.j_2<account.AccountRepository> analytics;

  private final yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider;

  private final yq0.j_2<controllers.DialogController> dialogController;

  private final yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  private final yq0.j_2<ui.SnackBarPresenter> router;

  private final yq0.j_2<android.content.Context> context;

  /**
   * Both storage providers hold different element types, so mixing up pageStorage and itemStorage
   * below fails to compile rather than injecting the wrong store.
   */
  private final yq0.j_2<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage;

  private final yq0.j_2<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage;

  private final yq0.j_2<ui.Navigator2> resourceProvider;

  private final yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager;

  private final yq0.j_2<app.checkout.modules.ValidatorRegistry> editState;

  /**
   * Private so that instances come only through create(). Names such as analytics for an
   * AccountRepository do not match their types; only the argument position ties each provider to
   * the mediator constructor.
   */
  private KeyboardMediatorFactory(yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus, yq0.j_2<account.AccountRepository> analytics,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      yq0.j_2<controllers.DialogController> dialogController,
      yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      yq0.j_2<ui.SnackBarPresenter> router, yq0.j_2<android.content.Context> context,
      yq0.j_2<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      yq0.j_2<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage,
      yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      yq0.j_2<app.checkout.modules.ValidatorRegistry> editState) {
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
   * Static entry point for the wiring code. It keeps the providers as given and performs no null
   * checks.
   */
  public static KeyboardMediatorFactory create(yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus, yq0.j_2<account.AccountRepository> analytics,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.interfaces.QvcViewModelProvider> viewModelProvider,
      yq0.j_2<controllers.DialogController> dialogController,
      yq0.j_2<com.evtetra.common.di.ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      yq0.j_2<ui.SnackBarPresenter> router, yq0.j_2<android.content.Context> context,
      yq0.j_2<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      yq0.j_2<com.evtetra.common.storages.Storage<review.OrderReview>> itemStorage,
      yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      yq0.j_2<app.checkout.modules.ValidatorRegistry> editState) {
    return new KeyboardMediatorFactory(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, dialogController, lifecycleOwnerProvider, router, context, pageStorage, itemStorage, resourceProvider, keyboardManager, editState);
  }

  /**
   * Builds the mediator from resolved values in the mediator constructor's exact order. Reordering
   * values of the same type here would compile but inject the wrong objects.
   */
  public static FiscalCodeMediator newInstance(ui.TitleUpdatable navigator, org.greenrobot.eventbus.EventBus eventBus,
      account.AccountRepository analytics, com.evtetra.cms.ListenerRegistry cmsManager,
      androidx.lifecycle.LifecycleOwner lifecycleOwner,
      com.evtetra.common.interfaces.QvcViewModelProvider viewModelProvider,
      controllers.DialogController dialogController,
      com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      ui.SnackBarPresenter router, android.content.Context context,
      com.evtetra.common.storages.Storage<app.promo.CartSummary> pageStorage,
      com.evtetra.common.storages.Storage<review.OrderReview> itemStorage,
      ui.Navigator2 resourceProvider, com.evtetra.common.utils.KeyboardManager keyboardManager,
      app.checkout.modules.ValidatorRegistry editState) {
    return new FiscalCodeMediator(navigator, eventBus, analytics, cmsManager, lifecycleOwner, viewModelProvider, dialogController, lifecycleOwnerProvider, router, context, pageStorage, itemStorage, resourceProvider, keyboardManager, editState);
  }

  @Override
  public FiscalCodeMediator get() {
    return newInstance(navigator.get(), eventBus.get(), analytics.get(), cmsManager.get(), lifecycleOwner.get(), viewModelProvider.get(), dialogController.get(), lifecycleOwnerProvider.get(), router.get(), context.get(), pageStorage.get(), itemStorage.get(), resourceProvider.get(), keyboardManager.get(), editState.get());
  }
}
