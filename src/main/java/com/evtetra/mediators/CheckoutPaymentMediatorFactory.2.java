package com.evtetra.mediators;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;

import accounts.AccountRepository;

import analytics.PaymentTracker;

import billing.BillingHelper;

import content.CmsProvider;

import data.Resource;

import dialogs.DialogHelper;
import dialogs.DialogLauncher;

import features.FeatureFlags;

import java.util.List;

import orders.OrderRepository;

import app.storage2.OutcomeStorage;
import paymentdata.PaymentMethodStore;

import payment.PaymentMethod;

import paymentoptions.PaymentOptionsProvider;
import paymentoptions.PaymentOptionsRepository;

import paymentui.PaymentViewModel;

import presentation.DialogPresenter;
import presentation.NavigationHost;
import presentation.Navigator2;
import presentation.PresenterSource;
import presentation.ProgressPresenter;
import presentation.SnackBarPresenter;
import presentation.TrackingPayload;

import routing.PaymentRouter;

import screentracking.ScreenTracker;

import selection.PaymentSelection;

import services.CartService;

import shared.MoreInfoTab;

import validation.FormValidator;

import wallet.WalletManager;

import yq0.j_2;

/**
 * Factory for CheckoutPaymentMediator. It holds one provider for each constructor dependency and
 * asks every provider for a value each time get() runs. Each get() therefore builds a new
 * mediator, and each dependency is whatever its provider returns on that call.
 */
public final class CheckoutPaymentMediatorFactory implements yq0.e_2<CheckoutPaymentMediator> {
    private final j_2<NavigationHost> navigationHostProvider;

    private final j_2<EventBus> eventBusProvider;

    private final j_2<AccountRepository> accountRepositoryProvider;

    private final j_2<ListenerRegistry> listenerRegistryProvider;

    private final j_2<androidx.lifecycle.LifecycleOwner> lifecycleProvider;

    private final j_2<CmsProvider> cmsProviderProvider;

    private final j_2<Navigator2> navigatorProvider;

    private final j_2<OrderRepository> orderRepositoryProvider;

    private final j_2<MoreInfoTab> moreInfoTabProvider;

    private final j_2<CartService> cartServiceProvider;

    private final j_2<PaymentOptionsProvider> paymentOptionsProviderProvider;

    private final j_2<PaymentOptionsRepository> paymentOptionsRepositoryProvider;

    private final j_2<SnackBarPresenter> snackBarPresenterProvider;

    private final j_2<Storage<PaymentSelection>> paymentSelectionStorageProvider;

    private final j_2<PaymentRouter> paymentRouterProvider;

    private final j_2<DialogLauncher> dialogLauncherProvider;

    private final j_2<ScreenTracker> screenTrackerProvider;

    private final j_2<QvcViewModelProvider> viewModelProviderProvider;

    private final j_2<DialogHelper> dialogHelperProvider;

    private final j_2<FormValidator> formValidatorProvider;
    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private final j_2<ProgressPresenter> progressPresenterProvider;


    private final j_2<OutcomeStorage> outcomeStorageProvider;

    private final j_2<WalletManager> walletManagerProvider;

    private final j_2<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider;
    private final j_2<PaymentTracker> paymentTrackerProvider;
    private final j_2<TrackingPayload> trackingPayloadProvider;
    private final j_2<DialogPresenter> dialogPresenterProvider;
    private final j_2<FeatureFlags> featureFlagsProvider;
    private final j_2<PaymentMethodStore> paymentMethodStoreProvider;
    private final j_2<PaymentViewModel> paymentViewModelProvider;
    private final j_2<KeyboardManager> keyboardManagerProvider;
    private final j_2<BillingHelper> billingHelperProvider;
    private final j_2<PresenterSource> presenterSourceProvider;

    /**
     * Private so that instances are made through create. The parameters must stay in the same
     * order as the CheckoutPaymentMediator constructor arguments that newInstance passes. Many
     * parameters have the same provider type, so swapping two of them still compiles but injects
     * the wrong object.
     */
    private CheckoutPaymentMediatorFactory(j_2<NavigationHost> navigationHostProvider, j_2<EventBus> eventBusProvider, j_2<AccountRepository> accountRepositoryProvider, j_2<ListenerRegistry> listenerRegistryProvider, j_2<androidx.lifecycle.LifecycleOwner> lifecycleProvider, j_2<CmsProvider> cmsProviderProvider, j_2<Navigator2> navigatorProvider, j_2<OrderRepository> orderRepositoryProvider, j_2<MoreInfoTab> moreInfoTabProvider, j_2<CartService> cartServiceProvider, j_2<PaymentOptionsProvider> paymentOptionsProviderProvider, j_2<PaymentOptionsRepository> paymentOptionsRepositoryProvider, j_2<SnackBarPresenter> snackBarPresenterProvider, j_2<Storage<PaymentSelection>> paymentSelectionStorageProvider, j_2<PaymentRouter> paymentRouterProvider, j_2<DialogLauncher> dialogLauncherProvider, j_2<ScreenTracker> screenTrackerProvider, j_2<QvcViewModelProvider> viewModelProviderProvider, j_2<DialogHelper> dialogHelperProvider, j_2<FormValidator> formValidatorProvider, j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider, j_2<ProgressPresenter> progressPresenterProvider, j_2<OutcomeStorage> outcomeStorageProvider, j_2<WalletManager> walletManagerProvider, j_2<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider,
                                           j_2<PaymentTracker> paymentTrackerProvider, j_2<TrackingPayload> trackingPayloadProvider, j_2<DialogPresenter> dialogPresenterProvider, j_2<FeatureFlags> featureFlagsProvider,
                                           j_2<PaymentMethodStore> paymentMethodStoreProvider, j_2<PaymentViewModel> paymentViewModelProvider, j_2<KeyboardManager> keyboardManagerProvider, j_2<BillingHelper> billingHelperProvider, j_2<PresenterSource> presenterSourceProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.cmsProviderProvider = cmsProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.moreInfoTabProvider = moreInfoTabProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.paymentOptionsProviderProvider = paymentOptionsProviderProvider;
        this.paymentOptionsRepositoryProvider = paymentOptionsRepositoryProvider;
        this.snackBarPresenterProvider = snackBarPresenterProvider;
        this.paymentSelectionStorageProvider = paymentSelectionStorageProvider;
        this.paymentRouterProvider = paymentRouterProvider;
        this.dialogLauncherProvider = dialogLauncherProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.viewModelProviderProvider = viewModelProviderProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.formValidatorProvider = formValidatorProvider;
        this.viewLifecycleOwnerProviderProvider = viewLifecycleOwnerProviderProvider;
        this.progressPresenterProvider = progressPresenterProvider;
        this.outcomeStorageProvider = outcomeStorageProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.paymentMethodsStorageProvider = paymentMethodsStorageProvider;
        this.paymentTrackerProvider = paymentTrackerProvider;
        this.trackingPayloadProvider = trackingPayloadProvider;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.paymentMethodStoreProvider = paymentMethodStoreProvider;
        this.paymentViewModelProvider = paymentViewModelProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.billingHelperProvider = billingHelperProvider;
        this.presenterSourceProvider = presenterSourceProvider;

    }

    /**
     * Only wraps the providers. Nothing is resolved until get() is called, which keeps creating
     * the factory cheap and leaves the dependency lifetimes to the providers.
     */
    public static CheckoutPaymentMediatorFactory create(j_2<NavigationHost> navigationHostProvider, j_2<EventBus> eventBusProvider, j_2<AccountRepository> accountRepositoryProvider, j_2<ListenerRegistry> listenerRegistryProvider, j_2<androidx.lifecycle.LifecycleOwner> lifecycleProvider, j_2<CmsProvider> cmsProviderProvider, j_2<Navigator2> navigatorProvider, j_2<OrderRepository> orderRepositoryProvider, j_2<MoreInfoTab> moreInfoTabProvider, j_2<CartService> cartServiceProvider, j_2<PaymentOptionsProvider> paymentOptionsProviderProvider, j_2<PaymentOptionsRepository> paymentOptionsRepositoryProvider, j_2<SnackBarPresenter> snackBarPresenterProvider, j_2<Storage<PaymentSelection>> paymentSelectionStorageProvider, j_2<PaymentRouter> paymentRouterProvider, j_2<DialogLauncher> dialogLauncherProvider, j_2<ScreenTracker> screenTrackerProvider, j_2<QvcViewModelProvider> viewModelProviderProvider, j_2<DialogHelper> dialogHelperProvider, j_2<FormValidator> formValidatorProvider, j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider, j_2<ProgressPresenter> progressPresenterProvider, j_2<OutcomeStorage> outcomeStorageProvider, j_2<WalletManager> walletManagerProvider, j_2<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider, j_2<PaymentTracker> paymentTrackerProvider, j_2<TrackingPayload> trackingPayloadProvider, j_2<DialogPresenter> dialogPresenterProvider, j_2<FeatureFlags> featureFlagsProvider, j_2<PaymentMethodStore> paymentMethodStoreProvider, j_2<PaymentViewModel> paymentViewModelProvider, j_2<KeyboardManager> keyboardManagerProvider, j_2<BillingHelper> billingHelperProvider, j_2<PresenterSource> presenterSourceProvider) {
        return new CheckoutPaymentMediatorFactory(navigationHostProvider, eventBusProvider, accountRepositoryProvider, listenerRegistryProvider, lifecycleProvider, cmsProviderProvider, navigatorProvider, orderRepositoryProvider, moreInfoTabProvider, cartServiceProvider, paymentOptionsProviderProvider, paymentOptionsRepositoryProvider, snackBarPresenterProvider, paymentSelectionStorageProvider, paymentRouterProvider, dialogLauncherProvider, screenTrackerProvider, viewModelProviderProvider, dialogHelperProvider, formValidatorProvider, viewLifecycleOwnerProviderProvider, progressPresenterProvider, outcomeStorageProvider, walletManagerProvider, paymentMethodsStorageProvider, paymentTrackerProvider, trackingPayloadProvider, dialogPresenterProvider, featureFlagsProvider, paymentMethodStoreProvider, paymentViewModelProvider, keyboardManagerProvider, billingHelperProvider, presenterSourceProvider);
    }

    /**
     * Builds the mediator directly from values that are already resolved. get() goes through this
     * method, so any change to the constructor's signature has to be made both here and in the
     * argument list that get() passes.
     */
    public static CheckoutPaymentMediator newInstance(NavigationHost navigationHost, EventBus eventBus, AccountRepository accountRepository, ListenerRegistry listenerRegistry, androidx.lifecycle.LifecycleOwner lifecycle, CmsProvider cmsProvider, Navigator2 navigator, OrderRepository orderRepository, MoreInfoTab moreInfoTab, CartService cartService, PaymentOptionsProvider paymentOptionsProvider, PaymentOptionsRepository paymentOptionsRepository, SnackBarPresenter snackBarPresenter, Storage<PaymentSelection> paymentSelectionStorage, PaymentRouter paymentRouter, DialogLauncher dialogLauncher, ScreenTracker screenTracker, QvcViewModelProvider viewModelProvider, DialogHelper dialogHelper, FormValidator formValidator, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider, ProgressPresenter progressPresenter, OutcomeStorage outcomeStorage, WalletManager walletManager, Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage, PaymentTracker paymentTracker, TrackingPayload trackingPayload, DialogPresenter dialogPresenter, FeatureFlags featureFlags, PaymentMethodStore paymentMethodStore, PaymentViewModel paymentViewModel, KeyboardManager keyboardManager, BillingHelper billingHelper, PresenterSource presenterSource) {
        return new CheckoutPaymentMediator(navigationHost, eventBus, accountRepository, listenerRegistry, lifecycle, cmsProvider, navigator, orderRepository, moreInfoTab, cartService, paymentOptionsProvider, paymentOptionsRepository, snackBarPresenter, paymentSelectionStorage, paymentRouter, dialogLauncher, screenTracker, viewModelProvider, dialogHelper, formValidator, viewLifecycleOwnerProvider, progressPresenter, outcomeStorage, walletManager, paymentMethodsStorage, paymentTracker, trackingPayload, dialogPresenter, featureFlags, paymentMethodStore, paymentViewModel, keyboardManager, billingHelper, presenterSource);
    }

    /**
     * The providers are read in parameter order, once per call. Any provider with side effects or
     * scoping rules takes effect at this point, every time a mediator is requested.
     */
    @Override
    public CheckoutPaymentMediator get() {
        return newInstance(this.navigationHostProvider.get(), this.eventBusProvider.get(), this.accountRepositoryProvider.get(), this.listenerRegistryProvider.get(), this.lifecycleProvider.get(), this.cmsProviderProvider.get(), this.navigatorProvider.get(), this.orderRepositoryProvider.get(), this.moreInfoTabProvider.get(), this.cartServiceProvider.get(), this.paymentOptionsProviderProvider.get(), this.paymentOptionsRepositoryProvider.get(), this.snackBarPresenterProvider.get(), this.paymentSelectionStorageProvider.get(), this.paymentRouterProvider.get(), this.dialogLauncherProvider.get(), this.screenTrackerProvider.get(), this.viewModelProviderProvider.get(), this.dialogHelperProvider.get(), this.formValidatorProvider.get(), this.viewLifecycleOwnerProviderProvider.get(), this.progressPresenterProvider.get(), this.outcomeStorageProvider.get(), this.walletManagerProvider.get(), this.paymentMethodsStorageProvider.get(),
                this.paymentTrackerProvider.get(), this.trackingPayloadProvider.get(), this.dialogPresenterProvider.get(), this.featureFlagsProvider.get(), this.paymentMethodStoreProvider.get(), this.paymentViewModelProvider.get(), this.keyboardManagerProvider.get(), this.billingHelperProvider.get(), this.presenterSourceProvider.get());
    }
}
