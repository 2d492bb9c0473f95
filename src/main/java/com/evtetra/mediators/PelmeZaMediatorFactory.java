/*
 * Builds ShoppingCartMediator objects for Dagger under the dagger.internal Factory contract.
 * create only stores 51 providers, one for each argument that newInstance passes to the
 * ShoppingCartMediator constructor. Each later get call asks every provider for a value, in field
 * order, and hands the values to newInstance, which calls the constructor with them by position.
 * The fields, the constructor, create, newInstance and get all list the dependencies in one order.
 * That order alone ties each provider to a constructor slot, so any change to the mediator's
 * constructor has to be made in every one of these lists.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;

import transport.PresenterSource;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.interfaces.Vibrator;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import analytics.checkout.CartTracker;
import analytics.checkout.CheckoutStartTracker;

import feature.toggle.FeatureToggle;

import app.checkout3.PreviousPageNameProvider;

import app.checkout5.AppSettings2;
import utils.CartPreferences;
import app.checkout5.EventTrigger;

import app.injection.CartTotalsFactory;

import account.AccountRepository;

import config.AppConfiguration;
import config.BuildConfigProvider;
import core.ProgressBarController;
import ui.TrackingPayload;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TitleUpdatable;

import authentication.AuthenticationObservable;
import app.checkout.repository.OrderSummary;
import product.ProductRepository;

import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;

import dialogs.OrderLimitDialogArgs;

import app.checkout9.SignInCoordinator;

import app.paypal.PayPalErrorHandler;

import app.paypal2.PayPalPaymentFlow;

import app.storage2.PaypalFlagStorage;

import app.dialogs2.CartRefreshEventBus;

import app.checkout8.CheckoutPathManager;

import app.listing.tracking.SearchTracker;

import checkout.oms.OmsInventoryReservationStore;

import braintree.GooglePayIntegrator;

import app.checkout.expresspay.ExpressCheckoutErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final, and reachable only through create because the constructor is private. An instance keeps
 * no mediator of its own: every get call builds a new ShoppingCartMediator with new. A caller that
 * needs one shared mediator has to hold on to it outside this class. Whether two mediators share
 * the same dependency objects depends on how each provider is scoped, not on this class.
 */
public final class PelmeZaMediatorFactory implements Factory<ShoppingCartMediator> {
    /**
     * Every field below is a Provider, not the dependency itself. Nothing is fetched when the
     * factory is created; the value is asked for again on each get call. The fields are final and
     * set once in the constructor, so the wiring cannot change after create.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider;
    private final Provider<SnackBarPresenter> snackBarPresenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TitleUpdatable> titleUpdatableProvider;
    /**
     * This provider and the Storage<CheckoutBO> one further down differ only in their type
     * argument. Java generics are invariant, so Provider<Storage<LineItemBO>> cannot be used where
     * Provider<Storage<CheckoutBO>> is expected, and the compiler rejects any swap of the two.
     */
    private final Provider<Storage<LineItemBO>> lineItemStorageProvider;
    private final Provider<EspressoIdlingResourceWrapper> espressoIdlingProvider;
    private final Provider<CartObservable> cartObservableProvider;
    private final Provider<OrderSummary> orderSummaryProvider;
    private final Provider<Vibrator> vibratorProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<AppSettings2> appSettingsProvider;
    private final Provider<CartTotalsFactory> cartTotalsFactoryProvider;
    /**
     * Supplies the ListenerRegistry that get passes in the listenerRegistry position of
     * newInstance. The field's declared type, not its name, decides what it holds.
     */
    private final Provider<ListenerRegistry> cmsProvider;
    /**
     * Provider of a plain androidx LifecycleOwner, passed as lifecycle. It is separate from
     * lifecycleOwnerProvider further down, which yields a ViewLifecycleOwnerProvider, and the two
     * fill different constructor positions.
     */
    private final Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider;
    /**
     * Supplies the CartPreferences that newInstance receives as appStatus.
     */
    private final Provider<CartPreferences> appStatusProvider;
    /**
     * Supplies the ProductRepository that newInstance receives under the parameter name
     * repository.
     */
    private final Provider<ProductRepository> productRepositoryProvider;
    private final Provider<ExtensionRegistry> extensionRegistryProvider;
    private final Provider<OrderLimitDialogArgs> orderLimitDialogArgsProvider;
    /**
     * Second provider of the same AccountRepository type as accountRepositoryProvider. Because the
     * two have identical types, swapping them in the constructor, create, newInstance or get still
     * compiles but hands each repository to the other's slot. Keep accountRepositoryProvider as
     * the twelfth dependency and this one as the twenty-first in every list.
     */
    private final Provider<AccountRepository> secondAccountRepositoryProvider;
    private final Provider<PhoneCaller> phoneCallerProvider;
    private final Provider<PayPalErrorHandler> payPalErrorHandlerProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final Provider<QvcViewModelProvider> viewModelProvider;
    private final Provider<CartRefreshEventBus> cartRefreshEventBusProvider;
    private final Provider<CheckoutPathManager> checkoutPathManagerProvider;
    /**
     * Supplies a ViewLifecycleOwnerProvider, which get passes as the viewLifecycleOwnerProvider
     * argument, not as lifecycle.
     */
    private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    /**
     * Supplies the ProgressBarController that newInstance receives as pageController.
     */
    private final Provider<ProgressBarController> pageControllerProvider;
    private final Provider<CartTracker> cartTrackerProvider;
    private final Provider<TrackingPayload> trackingPayloadProvider;
    /**
     * The Bundle is fetched from its provider at get time. The mediator therefore receives
     * whatever Bundle the provider returns at that moment, not one captured when the factory was
     * made.
     */
    private final Provider<Bundle> bundleProvider;
    private final Provider<AuthenticationObservable> authenticationObservableProvider;
    /**
     * Supplies the PresenterSource that newInstance receives as tokenExpirationDetector.
     */
    private final Provider<PresenterSource> tokenExpirationDetectorProvider;
    /**
     * Supplies the PelmeZaErrorHandler that newInstance receives as pelmeZaErrorHandler. It is a
     * different type from the PayPalErrorHandler and ExpressCheckoutErrorHandler providers, so the
     * compiler keeps the three apart.
     */
    private final Provider<PelmeZaErrorHandler> errorHandlerProvider;
    private final Provider<LoginStateProvider> loginStateProviderProvider;
    private final Provider<EventTrigger> eventTriggerProvider;
    private final Provider<PayPalPaymentFlow> payPalPaymentFlowProvider;
    private final Provider<PaypalFlagStorage> paypalFlagStorageProvider;
    private final Provider<SignInCoordinator> signInCoordinatorProvider;
    private final Provider<CheckoutStartTracker> checkoutStartTrackerProvider;
    private final Provider<PreviousPageNameProvider> previousPageNameProviderProvider;
    private final Provider<SearchTracker> searchTrackerProvider;
    /**
     * Provider of a CartMediator. It is queried once per get call and the result goes to the
     * ShoppingCartMediator constructor like any other dependency; the factory never calls it
     * itself.
     */
    private final Provider<CartMediator> cartMediatorProvider;
    /**
     * Supplies the OmsInventoryReservationStore that newInstance receives as
     * omsInventoryReservationStore.
     */
    private final Provider<OmsInventoryReservationStore> inventoryReservationStoreProvider;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<GooglePayIntegrator> googlePayIntegratorProvider;
    private final Provider<AppConfiguration> appConfigurationProvider;
    private final Provider<BuildConfigProvider> buildConfigProviderProvider;
    /**
     * Last field, and the last argument in every list. A new dependency added after it has to go
     * at the same end of the constructor, create, newInstance and get lists so that every earlier
     * position stays aligned.
     */
    private final Provider<ExpressCheckoutErrorHandler> expressCheckoutErrorHandlerProvider;


    /**
     * Private, so create is the only way to get a factory. It only copies references, with no null
     * checks. A null provider is accepted here and shows up as a NullPointerException only when
     * get dereferences it.
     */
    private PelmeZaMediatorFactory(Provider<EventBus> eventBusProvider,
                           Provider<Navigator2> navigatorProvider,
                           Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider,
                           Provider<SnackBarPresenter> snackBarPresenterProvider,
                           Provider<Context> contextProvider,
                           Provider<TitleUpdatable> titleUpdatableProvider,
                           Provider<Storage<LineItemBO>> lineItemStorageProvider,
                           Provider<EspressoIdlingResourceWrapper> espressoIdlingProvider,
                           Provider<CartObservable> cartObservableProvider,
                           Provider<OrderSummary> orderSummaryProvider,
                           Provider<Vibrator> vibratorProvider,
                           Provider<AccountRepository> accountRepositoryProvider,
                           Provider<AppSettings2> appSettingsProvider,
                           Provider<CartTotalsFactory> cartTotalsFactoryProvider,
                           Provider<ListenerRegistry> cmsProvider,
                           Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
                           Provider<CartPreferences> appStatusProvider,
                           Provider<ProductRepository> productRepositoryProvider,
                           Provider<ExtensionRegistry> extensionRegistryProvider,
                           Provider<OrderLimitDialogArgs> orderLimitDialogArgsProvider,
                           Provider<AccountRepository> secondAccountRepositoryProvider,
                           Provider<PhoneCaller> phoneCallerProvider,
                           Provider<PayPalErrorHandler> payPalErrorHandlerProvider,
                           Provider<OrderRepository> orderRepositoryProvider,
                           Provider<Storage<CheckoutBO>> checkoutStorageProvider,
                           Provider<QvcViewModelProvider> viewModelProvider,
                           Provider<CartRefreshEventBus> cartRefreshEventBusProvider,
                           Provider<CheckoutPathManager> checkoutPathManagerProvider,
                           Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                           Provider<ProgressBarController> pageControllerProvider,
                           Provider<CartTracker> cartTrackerProvider,
                           Provider<TrackingPayload> trackingPayloadProvider,
                           Provider<Bundle> bundleProvider,
                           Provider<AuthenticationObservable> authenticationObservableProvider,
                           Provider<PresenterSource> tokenExpirationDetectorProvider,
                           Provider<PelmeZaErrorHandler> errorHandlerProvider,
                           Provider<LoginStateProvider> loginStateProviderProvider,
                           Provider<EventTrigger> eventTriggerProvider,
                           Provider<PayPalPaymentFlow> payPalPaymentFlowProvider,
                           Provider<PaypalFlagStorage> paypalFlagStorageProvider,
                           Provider<SignInCoordinator> signInCoordinatorProvider,
                           Provider<CheckoutStartTracker> checkoutStartTrackerProvider,
                           Provider<PreviousPageNameProvider> previousPageNameProviderProvider,
                           Provider<SearchTracker> searchTrackerProvider,
                           Provider<CartMediator> cartMediatorProvider,
                           Provider<OmsInventoryReservationStore> inventoryReservationStoreProvider,
                           Provider<FeatureToggle> featureToggleProvider,
                           Provider<GooglePayIntegrator> googlePayIntegratorProvider,
                           Provider<AppConfiguration> appConfigurationProvider,
                           Provider<BuildConfigProvider> buildConfigProviderProvider,
                           Provider<ExpressCheckoutErrorHandler> expressCheckoutErrorHandlerProvider
                           ) {
        // The assignments follow the parameter order one to one. Each field is final, so Java
        // requires every one of these 51 fields to be assigned exactly once in this constructor;
        // leaving one out is a compile error.
        this.eventBusProvider = eventBusProvider;
        this.navigatorProvider = navigatorProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.snackBarPresenterProvider = snackBarPresenterProvider;
        this.contextProvider = contextProvider;
        this.titleUpdatableProvider = titleUpdatableProvider;
        this.lineItemStorageProvider = lineItemStorageProvider;
        this.espressoIdlingProvider = espressoIdlingProvider;
        this.cartObservableProvider = cartObservableProvider;
        this.orderSummaryProvider = orderSummaryProvider;
        this.vibratorProvider = vibratorProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.cartTotalsFactoryProvider = cartTotalsFactoryProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.appStatusProvider = appStatusProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.extensionRegistryProvider = extensionRegistryProvider;
        this.orderLimitDialogArgsProvider = orderLimitDialogArgsProvider;
        // Kept in its own field so that get can ask it separately from accountRepositoryProvider
        // and pass the result as the secondAccountRepository argument.
        this.secondAccountRepositoryProvider = secondAccountRepositoryProvider;
        this.phoneCallerProvider = phoneCallerProvider;
        this.payPalErrorHandlerProvider = payPalErrorHandlerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.viewModelProvider = viewModelProvider;
        this.cartRefreshEventBusProvider = cartRefreshEventBusProvider;
        this.checkoutPathManagerProvider = checkoutPathManagerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.pageControllerProvider = pageControllerProvider;
        this.cartTrackerProvider = cartTrackerProvider;
        this.trackingPayloadProvider = trackingPayloadProvider;
        this.bundleProvider = bundleProvider;
        this.authenticationObservableProvider = authenticationObservableProvider;
        this.tokenExpirationDetectorProvider = tokenExpirationDetectorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loginStateProviderProvider = loginStateProviderProvider;
        this.eventTriggerProvider = eventTriggerProvider;
        this.payPalPaymentFlowProvider = payPalPaymentFlowProvider;
        this.paypalFlagStorageProvider = paypalFlagStorageProvider;
        this.signInCoordinatorProvider = signInCoordinatorProvider;
        this.checkoutStartTrackerProvider = checkoutStartTrackerProvider;
        this.previousPageNameProviderProvider = previousPageNameProviderProvider;
        this.searchTrackerProvider = searchTrackerProvider;
        this.cartMediatorProvider = cartMediatorProvider;
        this.inventoryReservationStoreProvider = inventoryReservationStoreProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.googlePayIntegratorProvider = googlePayIntegratorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.buildConfigProviderProvider = buildConfigProviderProvider;
        // After this last assignment the factory is fully wired. No method writes these fields
        // again, so one factory can serve any number of get calls.
        this.expressCheckoutErrorHandlerProvider = expressCheckoutErrorHandlerProvider;
    }

    /**
     * Static entry point used in place of the private constructor. It forwards the 51 providers
     * unchanged and in the same order, and returns a new factory on each call. Two calls with the
     * same providers give two separate factories that behave the same.
     */
    public static PelmeZaMediatorFactory create(Provider<EventBus> eventBusProvider,
                                             Provider<Navigator2> navigatorProvider,
                                             Provider<RemoteHandledExceptionLogger> exceptionLoggerProvider,
                                             Provider<SnackBarPresenter> snackBarPresenterProvider,
                                             Provider<Context> contextProvider,
                                             Provider<TitleUpdatable> titleUpdatableProvider,
                                             Provider<Storage<LineItemBO>> lineItemStorageProvider,
                                             Provider<EspressoIdlingResourceWrapper> espressoIdlingProvider,
                                             Provider<CartObservable> cartObservableProvider,
                                             Provider<OrderSummary> orderSummaryProvider,
                                             Provider<Vibrator> vibratorProvider,
                                             Provider<AccountRepository> accountRepositoryProvider,
                                             Provider<AppSettings2> appSettingsProvider,
                                             Provider<CartTotalsFactory> cartTotalsFactoryProvider,
                                             Provider<ListenerRegistry> cmsProvider,
                                             Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
                                             Provider<CartPreferences> appStatusProvider,
                                             Provider<ProductRepository> productRepositoryProvider,
                                             Provider<ExtensionRegistry> extensionRegistryProvider,
                                             Provider<OrderLimitDialogArgs> orderLimitDialogArgsProvider,
                                             Provider<AccountRepository> secondAccountRepositoryProvider,
                                             Provider<PhoneCaller> phoneCallerProvider,
                                             Provider<PayPalErrorHandler> payPalErrorHandlerProvider,
                                             Provider<OrderRepository> orderRepositoryProvider,
                                             Provider<Storage<CheckoutBO>> checkoutStorageProvider,
                                             Provider<QvcViewModelProvider> viewModelProvider,
                                             Provider<CartRefreshEventBus> cartRefreshEventBusProvider,
                                             Provider<CheckoutPathManager> checkoutPathManagerProvider,
                                             Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                             Provider<ProgressBarController> pageControllerProvider,
                                             Provider<CartTracker> cartTrackerProvider,
                                             Provider<TrackingPayload> trackingPayloadProvider,
                                             Provider<Bundle> bundleProvider,
                                             Provider<AuthenticationObservable> authenticationObservableProvider,
                                             Provider<PresenterSource> tokenExpirationDetectorProvider,
                                             Provider<PelmeZaErrorHandler> errorHandlerProvider,
                                             Provider<LoginStateProvider> loginStateProviderProvider,
                                             Provider<EventTrigger> eventTriggerProvider,
                                             Provider<PayPalPaymentFlow> payPalPaymentFlowProvider,
                                             Provider<PaypalFlagStorage> paypalFlagStorageProvider,
                                             Provider<SignInCoordinator> signInCoordinatorProvider,
                                             Provider<CheckoutStartTracker> checkoutStartTrackerProvider,
                                             Provider<PreviousPageNameProvider> previousPageNameProviderProvider,
                                             Provider<SearchTracker> searchTrackerProvider,
                                             Provider<CartMediator> cartMediatorProvider,
                                             Provider<OmsInventoryReservationStore> inventoryReservationStoreProvider,
                                             Provider<FeatureToggle> featureToggleProvider,
                                             Provider<GooglePayIntegrator> googlePayIntegratorProvider,
                                             Provider<AppConfiguration> appConfigurationProvider,
                                             Provider<BuildConfigProvider> buildConfigProviderProvider,
                                             Provider<ExpressCheckoutErrorHandler> expressCheckoutErrorHandlerProvider
                                             ) {
        // The argument order here must match the constructor's parameter order exactly. Each
        // parameter is a Provider with an invariant type argument, and all the types differ except
        // the two AccountRepository providers. So moving any other argument is a compile error,
        // while swapping those two is not.
        return new PelmeZaMediatorFactory(eventBusProvider,
                navigatorProvider,
                exceptionLoggerProvider,
                snackBarPresenterProvider,
                contextProvider,
                titleUpdatableProvider,
                lineItemStorageProvider,
                espressoIdlingProvider,
                cartObservableProvider,
                orderSummaryProvider,
                vibratorProvider,
                accountRepositoryProvider,
                appSettingsProvider,
                cartTotalsFactoryProvider,
                cmsProvider,
                lifecycleProvider,
                appStatusProvider,
                productRepositoryProvider,
                extensionRegistryProvider,
                orderLimitDialogArgsProvider,
                secondAccountRepositoryProvider,
                phoneCallerProvider,
                payPalErrorHandlerProvider,
                orderRepositoryProvider,
                checkoutStorageProvider,
                viewModelProvider,
                cartRefreshEventBusProvider,
                checkoutPathManagerProvider,
                lifecycleOwnerProvider,
                pageControllerProvider,
                cartTrackerProvider,
                trackingPayloadProvider,
                bundleProvider,
                authenticationObservableProvider,
                tokenExpirationDetectorProvider,
                errorHandlerProvider,
                loginStateProviderProvider,
                eventTriggerProvider,
                payPalPaymentFlowProvider,
                paypalFlagStorageProvider,
                signInCoordinatorProvider,
                checkoutStartTrackerProvider,
                previousPageNameProviderProvider,
                searchTrackerProvider,
                cartMediatorProvider,
                inventoryReservationStoreProvider,
                featureToggleProvider,
                googlePayIntegratorProvider,
                appConfigurationProvider,
                buildConfigProviderProvider,
                expressCheckoutErrorHandlerProvider
        );
    }

    /**
     * Builds one mediator from values that are already resolved rather than from providers, and
     * needs no factory instance since it is static. get delegates here, so both paths reach the
     * ShoppingCartMediator constructor through this one call. These parameters are plain types,
     * not Providers, so whether a misplaced argument compiles depends on how the mediator's
     * parameter types relate to each other.
     */
    public static ShoppingCartMediator newInstance(EventBus eventBus,
                                                    Navigator2 navigator2,
                                                    RemoteHandledExceptionLogger exceptionLogger,
                                                    SnackBarPresenter snackBarPresenter,
                                                    Context context,
                                                    TitleUpdatable titleUpdatable,
                                                    Storage<LineItemBO> lineItemStorage,
                                                    EspressoIdlingResourceWrapper espressoIdling,
                                                    CartObservable cartObservable,
                                                    OrderSummary orderSummary,
                                                    Vibrator vibrator,
                                                    AccountRepository accountRepository,
                                                    AppSettings2 appSettings,
                                                    CartTotalsFactory cartTotalsFactory,
                                                    ListenerRegistry listenerRegistry,
                                                    androidx.lifecycle.LifecycleOwner lifecycle,
                                                    CartPreferences appStatus,
                                                    ProductRepository repository,
                                                    ExtensionRegistry extensionRegistry,
                                                    OrderLimitDialogArgs orderLimitDialogArgs,
                                                    AccountRepository secondAccountRepository,
                                                    PhoneCaller phoneCaller,
                                                    PayPalErrorHandler payPalErrorHandler,
                                                    OrderRepository orderRepository,
                                                    Storage<CheckoutBO> checkoutStorage,
                                                    QvcViewModelProvider viewModelProvider,
                                                    CartRefreshEventBus cartRefreshEventBus,
                                                    CheckoutPathManager checkoutPathManager,
                                                    ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
                                                    ProgressBarController pageController,
                                                    CartTracker cartTracker,
                                                    TrackingPayload trackingPayload,
                                                    Bundle bundle,
                                                    AuthenticationObservable authenticationObservable,
                                                    PresenterSource tokenExpirationDetector,
                                                    PelmeZaErrorHandler pelmeZaErrorHandler,
                                                    LoginStateProvider loginStateProvider,
                                                    EventTrigger eventTrigger,
                                                    PayPalPaymentFlow payPalPaymentFlow,
                                                    PaypalFlagStorage paypalFlagStorage,
                                                    SignInCoordinator signInCoordinator,
                                                    CheckoutStartTracker checkoutStartTracker,
                                                    PreviousPageNameProvider previousPageNameProvider,
                                                    SearchTracker searchTracker,
                                                    CartMediator cartMediator,
                                                    OmsInventoryReservationStore omsInventoryReservationStore,
                                                    FeatureToggle featureToggle,
                                                    GooglePayIntegrator googlePayIntegrator,
                                                    AppConfiguration appConfiguration,
                                                    BuildConfigProvider buildConfigProvider,
                                                    ExpressCheckoutErrorHandler expressCheckoutErrorHandler
                                                    ) {
        // Each call returns a new ShoppingCartMediator. The arguments follow the parameter list
        // from eventBus to expressCheckoutErrorHandler, and that sequence must match the mediator
        // constructor's own parameter order.
        return new ShoppingCartMediator(
                eventBus,
                navigator2,
                exceptionLogger,
                snackBarPresenter,
                context,
                titleUpdatable,
                lineItemStorage,
                espressoIdling,
                cartObservable,
                orderSummary,
                vibrator,
                accountRepository,
                appSettings,
                cartTotalsFactory,
                listenerRegistry,
                lifecycle,
                appStatus,
                repository,
                extensionRegistry,
                orderLimitDialogArgs,
                secondAccountRepository,
                phoneCaller,
                payPalErrorHandler,
                orderRepository,
                checkoutStorage,
                viewModelProvider,
                cartRefreshEventBus,
                checkoutPathManager,
                viewLifecycleOwnerProvider,
                pageController,
                cartTracker,
                trackingPayload,
                bundle,
                authenticationObservable,
                tokenExpirationDetector,
                pelmeZaErrorHandler,
                loginStateProvider,
                eventTrigger,
                payPalPaymentFlow,
                paypalFlagStorage,
                signInCoordinator,
                checkoutStartTracker,
                previousPageNameProvider,
                searchTracker,
                cartMediator,
                omsInventoryReservationStore,
                featureToggle,
                googlePayIntegrator,
                appConfiguration,
                buildConfigProvider,
                expressCheckoutErrorHandler
        );
    }

    /**
     * Implements the Factory contract by resolving every dependency at call time and building one
     * mediator from them.
     */
    @Override
    public ShoppingCartMediator get() {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order, eventBusProvider first. If any provider's get throws, the providers after it are
        // never asked and no mediator is built. Each provider is asked exactly once per call,
        // including both AccountRepository providers, which are queried separately.
        return newInstance(
                eventBusProvider.get(),
                navigatorProvider.get(),
                exceptionLoggerProvider.get(),
                snackBarPresenterProvider.get(),
                contextProvider.get(),
                titleUpdatableProvider.get(),
                lineItemStorageProvider.get(),
                espressoIdlingProvider.get(),
                cartObservableProvider.get(),
                orderSummaryProvider.get(),
                vibratorProvider.get(),
                accountRepositoryProvider.get(),
                appSettingsProvider.get(),
                cartTotalsFactoryProvider.get(),
                cmsProvider.get(),
                lifecycleProvider.get(),
                appStatusProvider.get(),
                productRepositoryProvider.get(),
                extensionRegistryProvider.get(),
                orderLimitDialogArgsProvider.get(),
                secondAccountRepositoryProvider.get(),
                phoneCallerProvider.get(),
                payPalErrorHandlerProvider.get(),
                orderRepositoryProvider.get(),
                checkoutStorageProvider.get(),
                viewModelProvider.get(),
                cartRefreshEventBusProvider.get(),
                checkoutPathManagerProvider.get(),
                lifecycleOwnerProvider.get(),
                pageControllerProvider.get(),
                cartTrackerProvider.get(),
                trackingPayloadProvider.get(),
                bundleProvider.get(),
                authenticationObservableProvider.get(),
                tokenExpirationDetectorProvider.get(),
                errorHandlerProvider.get(),
                loginStateProviderProvider.get(),
                eventTriggerProvider.get(),
                payPalPaymentFlowProvider.get(),
                paypalFlagStorageProvider.get(),
                signInCoordinatorProvider.get(),
                checkoutStartTrackerProvider.get(),
                previousPageNameProviderProvider.get(),
                searchTrackerProvider.get(),
                cartMediatorProvider.get(),
                inventoryReservationStoreProvider.get(),
                featureToggleProvider.get(),
                googlePayIntegratorProvider.get(),
                appConfigurationProvider.get(),
                buildConfigProviderProvider.get(),
                expressCheckoutErrorHandlerProvider.get());
    }
}
