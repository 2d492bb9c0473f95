/*
 * Builds ResetPasswordMediator instances for Dagger from nineteen providers. create stores the
 * providers without resolving any. get() calls every provider once, in field order, and passes the
 * values to newInstance, which forwards them to the mediator's constructor by position. The
 * factory holds no mediator and caches nothing, so each get() yields a new one.
 */
package com.evtetra.mediators;

public final class ResetPasswordMediatorFactory implements dagger.internal.Factory<ResetPasswordMediator> {
  /**
   * Field names here differ from the constructor parameters they feed, and only position links
   * them. For example, navigator carries a TitleUpdatable into the titleUpdatable parameter, while
   * resourceProvider carries the Navigator2 that becomes the mediator's navigator.
   */
  private final dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final dagger.internal.Provider<ui.TitleUpdatable> navigator;

  private final dagger.internal.Provider<app.checkout.repository.PromotionRepository> networkService;

  /**
   * Supplies the AccountRepository that reaches the base class through the accountRepository
   * parameter.
   */
  private final dagger.internal.Provider<account.AccountRepository> tracker;

  private final dagger.internal.Provider<navigation.Navigator2> resourceProvider;

  private final dagger.internal.Provider<app.injection.PromoSummarySupplier> repository;

  private final dagger.internal.Provider<errors.ErrorMapper> errorMapper;

  private final dagger.internal.Provider<dialogs.ErrorCodeDialogArgs> messages;

  private final dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager;

  private final dagger.internal.Provider<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage;

  private final dagger.internal.Provider<com.evtetra.common.interfaces.PhoneCaller> phoneCaller;

  private final dagger.internal.Provider<analytics.checkout.SignInAnalytics> analytics;

  private final dagger.internal.Provider<ui.TrackingPayload> errorHandler;

  private final dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState;

  private final dagger.internal.Provider<ui.SnackBarPresenter> router;

  private final dagger.internal.Provider<app.checkout5.FormDataConverter> validator;

  /**
   * Becomes the mediator's eventBus9, from which the mediator fetches StateListener2 to install
   * its back handler.
   */
  private final dagger.internal.Provider<app.module.ExtensionRegistry> preferences;

  /**
   * Private, so instances come only through create. Each provider is kept as given, and none is
   * called here.
   */
  private ResetPasswordMediatorFactory(dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus,
      dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<app.checkout.repository.PromotionRepository> networkService,
      dagger.internal.Provider<account.AccountRepository> tracker, dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<app.injection.PromoSummarySupplier> repository,
      dagger.internal.Provider<errors.ErrorMapper> errorMapper, dagger.internal.Provider<dialogs.ErrorCodeDialogArgs> messages,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage,
      dagger.internal.Provider<com.evtetra.common.interfaces.PhoneCaller> phoneCaller,
      dagger.internal.Provider<analytics.checkout.SignInAnalytics> analytics,
      dagger.internal.Provider<ui.TrackingPayload> errorHandler,
      dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState,
      dagger.internal.Provider<ui.SnackBarPresenter> router,
      dagger.internal.Provider<app.checkout5.FormDataConverter> validator,
      dagger.internal.Provider<app.module.ExtensionRegistry> preferences) {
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
   * No provider is called here, so building the factory cannot fail on a dependency.
   */
  public static ResetPasswordMediatorFactory create(dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus,
      dagger.internal.Provider<ui.TitleUpdatable> navigator,
      dagger.internal.Provider<app.checkout.repository.PromotionRepository> networkService,
      dagger.internal.Provider<account.AccountRepository> tracker, dagger.internal.Provider<navigation.Navigator2> resourceProvider,
      dagger.internal.Provider<app.injection.PromoSummarySupplier> repository,
      dagger.internal.Provider<errors.ErrorMapper> errorMapper, dagger.internal.Provider<dialogs.ErrorCodeDialogArgs> messages,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<com.evtetra.common.utils.KeyboardManager> keyboardManager,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<com.evtetra.models.bo.authentication.UserDataBO>> userStorage,
      dagger.internal.Provider<com.evtetra.common.interfaces.PhoneCaller> phoneCaller,
      dagger.internal.Provider<analytics.checkout.SignInAnalytics> analytics,
      dagger.internal.Provider<ui.TrackingPayload> errorHandler,
      dagger.internal.Provider<app.checkout.modules.ValidatorRegistry> editState,
      dagger.internal.Provider<ui.SnackBarPresenter> router,
      dagger.internal.Provider<app.checkout5.FormDataConverter> validator,
      dagger.internal.Provider<app.module.ExtensionRegistry> preferences) {
    return new ResetPasswordMediatorFactory(eventBus, navigator, networkService, tracker, resourceProvider, repository, errorMapper, messages, cmsManager, lifecycleOwner, keyboardManager, userStorage, phoneCaller, analytics, errorHandler, editState, router, validator, preferences);
  }

  /**
   * The order must follow ResetPasswordMediator's constructor: eventBus, titleUpdatable,
   * forgotPasswordService, accountRepository, navigator, repository and so on, through to
   * eventBus9. By that order networkService lands in forgotPasswordService and cmsManager in
   * listenerRegistry.
   */
  public static ResetPasswordMediator newInstance(org.greenrobot.eventbus.EventBus eventBus,
      ui.TitleUpdatable navigator, app.checkout.repository.PromotionRepository networkService,
      account.AccountRepository tracker, navigation.Navigator2 resourceProvider,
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
    // Every provider is resolved on each call, left to right. If one throws, for example
    // userStorage.get(), the seven providers after it are not called and no mediator is built.
    return newInstance(eventBus.get(), navigator.get(), networkService.get(), tracker.get(), resourceProvider.get(), repository.get(), errorMapper.get(), messages.get(), cmsManager.get(), lifecycleOwner.get(), keyboardManager.get(), userStorage.get(), phoneCaller.get(), analytics.get(), errorHandler.get(), editState.get(), router.get(), validator.get(), preferences.get());
  }
}
