/*
 * Builds ShippingOptionsMediator instances for Dagger from eighteen providers. create only stores
 * the providers. get() resolves each one once, in field order, and newInstance hands the results
 * to the ShippingOptionsMediator constructor by position. Nothing is cached here, so each get()
 * produces a separate mediator. The static newInstance lets callers that already hold the values
 * build one without providers.
 */
package com.evtetra.mediators;

public final class StorageMediatorFactory implements dagger.internal.Factory<ShippingOptionsMediator> {
  /**
   * Field names do not describe the types they supply; analytics yields a Navigator2 and
   * accountManager a ShippingOptionsTracker, for example. Only argument position decides which
   * constructor parameter each value reaches.
   */
  private final dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final dagger.internal.Provider<android.content.Context> context;

  private final dagger.internal.Provider<app.shipping.ShippingOptionsProvider> dataSource;

  private final dagger.internal.Provider<navigation.Navigator2> analytics;

  private final dagger.internal.Provider<ui.TitleUpdatable> navigator;

  private final dagger.internal.Provider<account.AccountRepository> tracker;

  private final dagger.internal.Provider<app.injection.CartSummaryFactory> cartService;

  private final dagger.internal.Provider<app.checkout5.AppSettings2> ratingsStore;

  /**
   * The two Storage providers differ only in element type, StringValue here and CartSummary below.
   * Because of that, the compiler rejects a call to newInstance that swaps them.
   */
  private final dagger.internal.Provider<com.evtetra.common.storages.Storage<app.checkout5.StringValue>> itemStorage;

  private final dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage;

  private final dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager;

  private final dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

  private final dagger.internal.Provider<ui.SnackBarPresenter> router;

  private final dagger.internal.Provider<app.cart7.OrderRepository> resources;

  private final dagger.internal.Provider<analytics.checkout.ShippingOptionsTracker> accountManager;

  private final dagger.internal.Provider<ui.TrackingPayload> configProvider;

  private final dagger.internal.Provider<app.module.ExtensionRegistry> preferences;

  /**
   * Passed last everywhere; it supplies the SchedulerProvider the mediator receives.
   */
  private final dagger.internal.Provider<com.evtetra.common.utils.scheduler.SchedulerProvider> schedulers;

  /**
   * Private, so instances come only through create. Each provider is stored as given, and none is
   * called here.
   */
  private StorageMediatorFactory(dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus,
      dagger.internal.Provider<android.content.Context> context,
      dagger.internal.Provider<app.shipping.ShippingOptionsProvider> dataSource, dagger.internal.Provider<navigation.Navigator2> analytics,
      dagger.internal.Provider<ui.TitleUpdatable> navigator, dagger.internal.Provider<account.AccountRepository> tracker,
      dagger.internal.Provider<app.injection.CartSummaryFactory> cartService,
      dagger.internal.Provider<app.checkout5.AppSettings2> ratingsStore,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.checkout5.StringValue>> itemStorage,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<ui.SnackBarPresenter> router, dagger.internal.Provider<app.cart7.OrderRepository> resources,
      dagger.internal.Provider<analytics.checkout.ShippingOptionsTracker> accountManager,
      dagger.internal.Provider<ui.TrackingPayload> configProvider,
      dagger.internal.Provider<app.module.ExtensionRegistry> preferences,
      dagger.internal.Provider<com.evtetra.common.utils.scheduler.SchedulerProvider> schedulers) {
    this.eventBus = eventBus;
    this.context = context;
    this.dataSource = dataSource;
    this.analytics = analytics;
    this.navigator = navigator;
    this.tracker = tracker;
    this.cartService = cartService;
    this.ratingsStore = ratingsStore;
    this.itemStorage = itemStorage;
    this.pageStorage = pageStorage;
    this.cmsManager = cmsManager;
    this.lifecycleOwner = lifecycleOwner;
    this.router = router;
    this.resources = resources;
    this.accountManager = accountManager;
    this.configProvider = configProvider;
    this.preferences = preferences;
    this.schedulers = schedulers;
  }

  /**
   * Wiring entry point. Nothing is resolved until get() runs.
   */
  public static StorageMediatorFactory create(dagger.internal.Provider<org.greenrobot.eventbus.EventBus> eventBus,
      dagger.internal.Provider<android.content.Context> context,
      dagger.internal.Provider<app.shipping.ShippingOptionsProvider> dataSource, dagger.internal.Provider<navigation.Navigator2> analytics,
      dagger.internal.Provider<ui.TitleUpdatable> navigator, dagger.internal.Provider<account.AccountRepository> tracker,
      dagger.internal.Provider<app.injection.CartSummaryFactory> cartService,
      dagger.internal.Provider<app.checkout5.AppSettings2> ratingsStore,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.checkout5.StringValue>> itemStorage,
      dagger.internal.Provider<com.evtetra.common.storages.Storage<app.promo.CartSummary>> pageStorage,
      dagger.internal.Provider<com.evtetra.cms.ListenerRegistry> cmsManager,
      dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner,
      dagger.internal.Provider<ui.SnackBarPresenter> router, dagger.internal.Provider<app.cart7.OrderRepository> resources,
      dagger.internal.Provider<analytics.checkout.ShippingOptionsTracker> accountManager,
      dagger.internal.Provider<ui.TrackingPayload> configProvider,
      dagger.internal.Provider<app.module.ExtensionRegistry> preferences,
      dagger.internal.Provider<com.evtetra.common.utils.scheduler.SchedulerProvider> schedulers) {
    return new StorageMediatorFactory(eventBus, context, dataSource, analytics, navigator, tracker, cartService, ratingsStore, itemStorage, pageStorage, cmsManager, lifecycleOwner, router, resources, accountManager, configProvider, preferences, schedulers);
  }

  /**
   * Skips the providers. Every value is passed positionally, so the argument order must match the
   * ShippingOptionsMediator constructor exactly.
   */
  public static ShippingOptionsMediator newInstance(org.greenrobot.eventbus.EventBus eventBus, android.content.Context context,
      app.shipping.ShippingOptionsProvider dataSource, navigation.Navigator2 analytics,
      ui.TitleUpdatable navigator, account.AccountRepository tracker,
      app.injection.CartSummaryFactory cartService, app.checkout5.AppSettings2 ratingsStore,
      com.evtetra.common.storages.Storage<app.checkout5.StringValue> itemStorage,
      com.evtetra.common.storages.Storage<app.promo.CartSummary> pageStorage,
      com.evtetra.cms.ListenerRegistry cmsManager, androidx.lifecycle.LifecycleOwner lifecycleOwner,
      ui.SnackBarPresenter router, app.cart7.OrderRepository resources,
      analytics.checkout.ShippingOptionsTracker accountManager, ui.TrackingPayload configProvider,
      app.module.ExtensionRegistry preferences,
      com.evtetra.common.utils.scheduler.SchedulerProvider schedulers) {
    return new ShippingOptionsMediator(eventBus, context, dataSource, analytics, navigator, tracker, cartService, ratingsStore, itemStorage, pageStorage, cmsManager, lifecycleOwner, router, resources, accountManager, configProvider, preferences, schedulers);
  }

  @Override
  public ShippingOptionsMediator get() {
    // All eighteen providers are resolved on each call, left to right. If router.get() throws, for
    // example, the five providers after it are never called and no mediator is built.
    return newInstance(eventBus.get(), context.get(), dataSource.get(), analytics.get(), navigator.get(), tracker.get(), cartService.get(), ratingsStore.get(), itemStorage.get(), pageStorage.get(), cmsManager.get(), lifecycleOwner.get(), router.get(), resources.get(), accountManager.get(), configProvider.get(), preferences.get(), schedulers.get());
  }
}
