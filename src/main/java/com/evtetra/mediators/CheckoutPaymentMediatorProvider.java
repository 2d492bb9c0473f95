/*
 * Builds CheckoutPaymentMediator objects from 34 dependency providers, in the form of a
 * dagger.internal.Factory. A caller gets an instance through create and passes one Provider per
 * dependency, and the instance keeps only those providers. Each later call to get pulls one value
 * from every provider in a fixed order and hands them to newInstance. newInstance calls the
 * CheckoutPaymentMediator constructor with the same positional order. The provider references
 * never change after construction, so calls to get share no other state.
 */
package com.evtetra.mediators;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;

import account.AccountRepository;

import analytics.checkout.PaymentMethodTracker2;

import app.payment.PaymentErrorHandler;

import state.ScreenModulesFactory;

import resource.Resource;

import dialogs.DialogHelper;
import dialogs.QCardDialogArgs;

import plcc.CreditCardHelper;

import java.util.List;

import app.cart7.OrderRepository;

import app.storage2.OutcomeStorage;
import app.storage2.PaypalFlagStorage;

import payment.PaymentMethod;

import validation.InputValidator;

import app.paypal2.PayPalPaymentFlow;

import cardtype.CardTypeDetector;
import presentation.NavigationHost;
import navigation.Navigator2;
import presentation.AddCardNavigator;
import presentation.LoadingController;
import ui.SnackBarPresenter;
import ui.TrackingPayload;

import app.checkout.navigation.CheckoutActionDispatcher;

import payment.GiftCardValidator;

import state.CartState;

import app.checkout.repository.CartService;

import app.checkout5.PriceFormatter2;

import app.errorhandling.ReviewPreferences;

import app.paypal.PayPalErrorHandler;

import dagger.internal.Provider;

/**
 * Implementing dagger.internal.Factory lets the dependency graph hold this object and call get
 * whenever it needs a CheckoutPaymentMediator. The class is final and package-private, and its
 * constructor is private, so instances come only from create.
 */
final class CheckoutPaymentMediatorProvider implements dagger.internal.Factory<CheckoutPaymentMediator> {
    /**
     * Each field holds a provider, not a resolved dependency. Nothing is fetched at construction,
     * and values are pulled only inside get. All fields are final and are set once by the
     * constructor.
     */
    private final Provider<NavigationHost> navigationHostProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ListenerRegistry> listenerRegistryProvider;

    /**
     * This supplies the androidx LifecycleOwner itself, which is distinct from
     * viewLifecycleOwnerProviderProvider further down, which supplies a
     * ViewLifecycleOwnerProvider.
     */
    private final Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider;

    private final Provider<ScreenModulesFactory> cmsProviderProvider;

    private final Provider<Navigator2> navigatorProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    /**
     * The field name and the supplied type differ here: the value is a PriceFormatter2. Several
     * fields below do the same, so when editing, match fields to constructor parameters by
     * position and type, not by name.
     */
    private final Provider<PriceFormatter2> moreInfoTabProvider;

    private final Provider<CartService> cartServiceProvider;

    /**
     * Two fields share the type Provider<InputValidator>, so the compiler cannot catch them being
     * swapped. This one must stay the eleventh argument, and paymentOptionsRepositoryProvider the
     * twelfth, in create, newInstance, get and the mediator constructor. Otherwise the two
     * validators reach the mediator in each other's places.
     */
    private final Provider<InputValidator> paymentOptionsProviderProvider;

    private final Provider<InputValidator> paymentOptionsRepositoryProvider;

    private final Provider<SnackBarPresenter> snackBarPresenterProvider;

    /**
     * This supplies a Storage of CartState. Its generic type keeps it apart from the Storage of
     * Resource<List<PaymentMethod>> below, so the two cannot be mixed up without a compile error.
     */
    private final Provider<Storage<CartState>> paymentSelectionStorageProvider;

    private final Provider<CheckoutActionDispatcher> paymentRouterProvider;

    private final Provider<QCardDialogArgs> dialogLauncherProvider;

    private final Provider<GiftCardValidator> screenTrackerProvider;

    private final Provider<QvcViewModelProvider> viewModelProviderProvider;

    private final Provider<DialogHelper> dialogHelperProvider;

    private final Provider<ReviewPreferences> formValidatorProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider;

    private final Provider<LoadingController> progressPresenterProvider;


    private final Provider<OutcomeStorage> outcomeStorageProvider;

    private final Provider<PayPalErrorHandler> walletManagerProvider;

    /**
     * This supplies the Storage that holds a Resource wrapping the list of PaymentMethod objects.
     * It is the twenty-fifth dependency in every argument list of this class.
     */
    private final Provider<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider;
    /**
     * The nine providers from here on come after paymentMethodsStorageProvider in the same order
     * in every argument list of this class.
     */
    private final Provider<PaymentMethodTracker2> paymentTrackerProvider;
    private final Provider<TrackingPayload> trackingPayloadProvider;
    private final Provider<CardTypeDetector> dialogPresenterProvider;
    /**
     * This supplies a CreditCardHelper. Like the other fields whose names differ from their types,
     * it is wired by position and type.
     */
    private final Provider<CreditCardHelper> featureFlagsProvider;
    private final Provider<PaypalFlagStorage> paymentMethodStoreProvider;
    private final Provider<PayPalPaymentFlow> paymentViewModelProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<PaymentErrorHandler> billingHelperProvider;
    private final Provider<AddCardNavigator> presenterSourceProvider;

    /**
     * Stores the 34 providers unchanged and calls get on none of them. Building the factory
     * therefore resolves no dependency, and any failure to provide a value shows up only later,
     * inside get.
     */
    private CheckoutPaymentMediatorProvider(Provider<NavigationHost> navigationHostProvider, Provider<EventBus> eventBusProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ListenerRegistry> listenerRegistryProvider, Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider, Provider<ScreenModulesFactory> cmsProviderProvider, Provider<Navigator2> navigatorProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PriceFormatter2> moreInfoTabProvider, Provider<CartService> cartServiceProvider, Provider<InputValidator> paymentOptionsProviderProvider, Provider<InputValidator> paymentOptionsRepositoryProvider, Provider<SnackBarPresenter> snackBarPresenterProvider, Provider<Storage<CartState>> paymentSelectionStorageProvider, Provider<CheckoutActionDispatcher> paymentRouterProvider, Provider<QCardDialogArgs> dialogLauncherProvider, Provider<GiftCardValidator> screenTrackerProvider, Provider<QvcViewModelProvider> viewModelProviderProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ReviewPreferences> formValidatorProvider, Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider, Provider<LoadingController> progressPresenterProvider, Provider<OutcomeStorage> outcomeStorageProvider, Provider<PayPalErrorHandler> walletManagerProvider, Provider<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider,
                                           Provider<PaymentMethodTracker2> paymentTrackerProvider, Provider<TrackingPayload> trackingPayloadProvider, Provider<CardTypeDetector> dialogPresenterProvider, Provider<CreditCardHelper> featureFlagsProvider,
                                           Provider<PaypalFlagStorage> paymentMethodStoreProvider, Provider<PayPalPaymentFlow> paymentViewModelProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<PaymentErrorHandler> billingHelperProvider, Provider<AddCardNavigator> presenterSourceProvider) {
        // The assignments follow the parameter order. Leaving one out would leave a final field
        // unassigned, which the compiler rejects.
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
     * This is the static entry point for obtaining the factory. It forwards its arguments to the
     * private constructor in the same order. The class holds no other state, so two factories made
     * from the same providers behave alike.
     */
    public static CheckoutPaymentMediatorProvider create(Provider<NavigationHost> navigationHostProvider, Provider<EventBus> eventBusProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ListenerRegistry> listenerRegistryProvider, Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider, Provider<ScreenModulesFactory> cmsProviderProvider, Provider<Navigator2> navigatorProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PriceFormatter2> moreInfoTabProvider, Provider<CartService> cartServiceProvider, Provider<InputValidator> paymentOptionsProviderProvider, Provider<InputValidator> paymentOptionsRepositoryProvider, Provider<SnackBarPresenter> snackBarPresenterProvider, Provider<Storage<CartState>> paymentSelectionStorageProvider, Provider<CheckoutActionDispatcher> paymentRouterProvider, Provider<QCardDialogArgs> dialogLauncherProvider, Provider<GiftCardValidator> screenTrackerProvider, Provider<QvcViewModelProvider> viewModelProviderProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ReviewPreferences> formValidatorProvider, Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProviderProvider, Provider<LoadingController> progressPresenterProvider, Provider<OutcomeStorage> outcomeStorageProvider, Provider<PayPalErrorHandler> walletManagerProvider, Provider<Storage<Resource<List<PaymentMethod>>>> paymentMethodsStorageProvider, Provider<PaymentMethodTracker2> paymentTrackerProvider, Provider<TrackingPayload> trackingPayloadProvider, Provider<CardTypeDetector> dialogPresenterProvider, Provider<CreditCardHelper> featureFlagsProvider, Provider<PaypalFlagStorage> paymentMethodStoreProvider, Provider<PayPalPaymentFlow> paymentViewModelProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<PaymentErrorHandler> billingHelperProvider, Provider<AddCardNavigator> presenterSourceProvider) {
        // Each call returns a new factory, and nothing is cached here.
        return new CheckoutPaymentMediatorProvider(navigationHostProvider, eventBusProvider, accountRepositoryProvider, listenerRegistryProvider, lifecycleProvider, cmsProviderProvider, navigatorProvider, orderRepositoryProvider, moreInfoTabProvider, cartServiceProvider, paymentOptionsProviderProvider, paymentOptionsRepositoryProvider, snackBarPresenterProvider, paymentSelectionStorageProvider, paymentRouterProvider, dialogLauncherProvider, screenTrackerProvider, viewModelProviderProvider, dialogHelperProvider, formValidatorProvider, viewLifecycleOwnerProviderProvider, progressPresenterProvider, outcomeStorageProvider, walletManagerProvider, paymentMethodsStorageProvider, paymentTrackerProvider, trackingPayloadProvider, dialogPresenterProvider, featureFlagsProvider, paymentMethodStoreProvider, paymentViewModelProvider, keyboardManagerProvider, billingHelperProvider, presenterSourceProvider);
    }

    /**
     * Builds a mediator directly from dependencies that are already resolved, without going
     * through providers. get delegates here so that the construction call lives in one place, and
     * each call creates a new CheckoutPaymentMediator.
     */
    public static CheckoutPaymentMediator newInstance(NavigationHost navigationHost, EventBus eventBus, AccountRepository accountRepository, ListenerRegistry listenerRegistry, androidx.lifecycle.LifecycleOwner lifecycle, ScreenModulesFactory cmsProvider, Navigator2 navigator, OrderRepository orderRepository, PriceFormatter2 moreInfoTab, CartService cartService, InputValidator paymentOptionsProvider, InputValidator paymentOptionsRepository, SnackBarPresenter snackBarPresenter, Storage<CartState> paymentSelectionStorage, CheckoutActionDispatcher paymentRouter, QCardDialogArgs dialogLauncher, GiftCardValidator screenTracker, QvcViewModelProvider viewModelProvider, DialogHelper dialogHelper, ReviewPreferences formValidator, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider, LoadingController progressPresenter, OutcomeStorage outcomeStorage, PayPalErrorHandler walletManager, Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage, PaymentMethodTracker2 paymentTracker, TrackingPayload trackingPayload, CardTypeDetector dialogPresenter, CreditCardHelper featureFlags, PaypalFlagStorage paymentMethodStore, PayPalPaymentFlow paymentViewModel, KeyboardManager keyboardManager, PaymentErrorHandler billingHelper, AddCardNavigator presenterSource) {
        // Objects are passed on exactly as given, with no null checks, so how a null argument is
        // handled is up to the CheckoutPaymentMediator constructor.
        return new CheckoutPaymentMediator(navigationHost, eventBus, accountRepository, listenerRegistry, lifecycle, cmsProvider, navigator, orderRepository, moreInfoTab, cartService, paymentOptionsProvider, paymentOptionsRepository, snackBarPresenter, paymentSelectionStorage, paymentRouter, dialogLauncher, screenTracker, viewModelProvider, dialogHelper, formValidator, viewLifecycleOwnerProvider, progressPresenter, outcomeStorage, walletManager, paymentMethodsStorage, paymentTracker, trackingPayload, dialogPresenter, featureFlags, paymentMethodStore, paymentViewModel, keyboardManager, billingHelper, presenterSource);
    }

    /**
     * Each call asks every provider for a value exactly once, in field declaration order, and then
     * builds a new mediator from those values. Whether the values are shared or fresh depends on
     * each provider. If any provider throws, no mediator is built and the exception reaches the
     * caller of get.
     */
    @Override
    public CheckoutPaymentMediator get() {
        // Java evaluates arguments left to right, so navigationHostProvider.get() runs before
        // eventBusProvider.get(), and so on down the list. A provider with side effects therefore
        // runs after all the ones listed before it.
        return newInstance(this.navigationHostProvider.get(), this.eventBusProvider.get(), this.accountRepositoryProvider.get(), this.listenerRegistryProvider.get(), this.lifecycleProvider.get(), this.cmsProviderProvider.get(), this.navigatorProvider.get(), this.orderRepositoryProvider.get(), this.moreInfoTabProvider.get(), this.cartServiceProvider.get(), this.paymentOptionsProviderProvider.get(), this.paymentOptionsRepositoryProvider.get(), this.snackBarPresenterProvider.get(), this.paymentSelectionStorageProvider.get(), this.paymentRouterProvider.get(), this.dialogLauncherProvider.get(), this.screenTrackerProvider.get(), this.viewModelProviderProvider.get(), this.dialogHelperProvider.get(), this.formValidatorProvider.get(), this.viewLifecycleOwnerProviderProvider.get(), this.progressPresenterProvider.get(), this.outcomeStorageProvider.get(), this.walletManagerProvider.get(), this.paymentMethodsStorageProvider.get(),
                this.paymentTrackerProvider.get(), this.trackingPayloadProvider.get(), this.dialogPresenterProvider.get(), this.featureFlagsProvider.get(), this.paymentMethodStoreProvider.get(), this.paymentViewModelProvider.get(), this.keyboardManagerProvider.get(), this.billingHelperProvider.get(), this.presenterSourceProvider.get());
    }
}
