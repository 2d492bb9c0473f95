package com.evtetra.mediators;

/**
 * Builds a ResetPasswordMediator from nineteen providers and resolves each one only inside get(),
 * so a new mediator with freshly fetched dependencies is made on every call.
 */
public final class ResetPasswordMediatorFactory implements yq0.e_2<ResetPasswordMediator> {
  private final yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus;

  private final yq0.j_2<ui.TitleUpdatable> navigator;

  private final yq0.j_2<services.ForgotPasswordService> networkService;

  private final yq0.j_2<account.AccountRepository> tracker;

  private final yq0.j_2<ui.Navigator2> resourceProvider;

  private final yq0.j_2<app.injection.PromoSummarySupplier> repository;

  private final yq0.j_2<errors.ErrorMapper> errorMapper;

  private final yq0.j_2<dialogs.ErrorCodeDialogArgs> messages;

  private final yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager;

  private final yq0.j_2<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage;

  private final yq0.j_2<com.evtetra.common.interfaces.PhoneCaller> phoneCaller;

  private final yq0.j_2<analytics.checkout.SignInAnalytics> analytics;

  private final yq0.j_2<ui.TrackingPayload> errorHandler;

  private final yq0.j_2<app.checkout.modules.ValidatorRegistry> editState;

  private final yq0.j_2<ui.SnackBarPresenter> router;

  private final yq0.j_2<app.checkout5.FormDataConverter> validator;

  private final yq0.j_2<app.module.ExtensionRegistry> preferences;

  /**
   * Private so that instances come only through create(). Many names do not match their types; for
   * example, navigator holds a TitleUpdatable and preferences an ExtensionRegistry. The positional
   * order alone maps each provider onto the mediator constructor.
   */
  private ResetPasswordMediatorFactory(yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus,
      yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<services.ForgotPasswordService> networkService,
      yq0.j_2<account.AccountRepository> tracker, yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<app.injection.PromoSummarySupplier> repository,
      yq0.j_2<errors.ErrorMapper> errorMapper, yq0.j_2<dialogs.ErrorCodeDialogArgs> messages,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      yq0.j_2<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage,
      yq0.j_2<com.evtetra.common.interfaces.PhoneCaller> phoneCaller,
      yq0.j_2<analytics.checkout.SignInAnalytics> analytics,
      yq0.j_2<ui.TrackingPayload> errorHandler,
      yq0.j_2<app.checkout.modules.ValidatorRegistry> editState,
      yq0.j_2<ui.SnackBarPresenter> router,
      yq0.j_2<app.checkout5.FormDataConverter> validator,
      yq0.j_2<app.module.ExtensionRegistry> preferences) {
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.networkService = networkService;
    this.tracker = tracker;
    this.resourceProvider = resourceProvider;
    this.repository = repository;
    this.errorMapper = errorMapper;
    this.messages = messages;
    this.cmsManager = cmsManager;
    this.lifecycleOwner = lifecycleOwner;
    this.keyboardManager = keyboardManager;
    this.userStorage = userStorage;
    this.phoneCaller = phoneCaller;
    this.analytics = analytics;
    this.errorHandler = errorHandler;
    this.editState = editState;
    this.router = router;
    this.validator = validator;
    this.preferences = preferences;
  }

  /**
   * Static entry point for the wiring code. It stores the providers without checking them, so an
   * absent binding fails only when get() dereferences it.
   */
  public static ResetPasswordMediatorFactory create(yq0.j_2<org.greenrobot.eventbus.EventBus> eventBus,
      yq0.j_2<ui.TitleUpdatable> navigator,
      yq0.j_2<services.ForgotPasswordService> networkService,
      yq0.j_2<account.AccountRepository> tracker, yq0.j_2<ui.Navigator2> resourceProvider,
      yq0.j_2<app.injection.PromoSummarySupplier> repository,
      yq0.j_2<errors.ErrorMapper> errorMapper, yq0.j_2<dialogs.ErrorCodeDialogArgs> messages,
      yq0.j_2<com.evtetra.cms.ListenerRegistry> cmsManager,
      yq0.j_2<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      yq0.j_2<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      yq0.j_2<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage,
      yq0.j_2<com.evtetra.common.interfaces.PhoneCaller> phoneCaller,
      yq0.j_2<analytics.checkout.SignInAnalytics> analytics,
      yq0.j_2<ui.TrackingPayload> errorHandler,
      yq0.j_2<app.checkout.modules.ValidatorRegistry> editState,
      yq0.j_2<ui.SnackBarPresenter> router,
      yq0.j_2<app.checkout5.FormDataConverter> validator,
      yq0.j_2<app.module.ExtensionRegistry> preferences) {
    return new ResetPasswordMediatorFactory(eventBus, navigator, networkService, tracker, resourceProvider, repository, errorMapper, messages, cmsManager, lifecycleOwner, keyboardManager, userStorage, phoneCaller, analytics, errorHandler, editState, router, validator, preferences);
  }

  /**
   * Passes resolved values straight to the mediator constructor in its declared order. The
   * mediator's constructor puts the event bus first and the TitleUpdatable second, unlike its
   * superclass call, so this order must follow the constructor, not the superclass.
   */
  public static ResetPasswordMediator newInstance(org.greenrobot.eventbus.EventBus eventBus,
      ui.TitleUpdatable navigator, services.ForgotPasswordService networkService,
      account.AccountRepository tracker, ui.Navigator2 resourceProvider,
      app.injection.PromoSummarySupplier repository, errors.ErrorMapper errorMapper,
      dialogs.ErrorCodeDialogArgs messages, com.evtetra.cms.ListenerRegistry cmsManager,
      androidx.lifecycle.LifecycleOwner lifecycleOwner, com.evtetra.common.utils.KeyboardManager keyboardManager,
      com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO> userStorage,
      com.evtetra.common.interfaces.PhoneCaller phoneCaller,
      analytics.checkout.SignInAnalytics analytics, ui.TrackingPayload errorHandler,
      app.checkout.modules.ValidatorRegistry editState, ui.SnackBarPresenter router,
      app.checkout5.FormDataConverter validator, app.module.ExtensionRegistry preferences) {
    return new ResetPasswordMediator(eventBus, navigator, networkService, tracker, resourceProvider, repository, errorMapper, messages, cmsManager, lifecycleOwner, keyboardManager, userStorage, phoneCaller, analytics, errorHandler, editState, router, validator, preferences);
  }

  @Override
  public ResetPasswordMediator get() {
    return newInstance(eventBus.get(), navigator.get(), networkService.get(), tracker.get(), resourceProvider.get(), repository.get(), errorMapper.get(), messages.get(), cmsManager.get(), lifecycleOwner.get(), keyboardManager.get(), userStorage.get(), phoneCaller.get(), analytics.get(), errorHandler.get(), editState.get(), router.get(), validator.get(), preferences.get());
  }
}
