/*
 * Builds GiftCardCheckoutMediator instances from a fixed set of providers, one per constructor
 * argument. create stores the providers. get asks each provider for a value and passes the values,
 * in constructor order, to newInstance, which calls the constructor. Nothing is cached, so every
 * get builds a new mediator. Because the mediator's constructor registers itself with the listener
 * registry and the lifecycle, each call also adds one more registration.
 */
package com.evtetra.mediators;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import analytics.checkout.GiftCardTracker;
import analytics.checkout.PaymentMethodTracker2;

import org.greenrobot.eventbus.EventBus;

import app.cart7.OrderRepository;

import app.checkout5.ActionEventHolder;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;

import app.checkout.di.ModuleRestorer;

import app.checkout11.NoArgsFactoryE;

import java.util.List;

import payment.GiftCardValidator;
import payment.PaymentMethods;
import payment.PaymentRepository;

import payment.PaymentMethod;

import resource.Resource;

import app.checkout.repository.CartService;

import state.CartState;

import app.promo.CartSummary;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import validation.InputValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardMediatorFactory implements Factory<GiftCardCheckoutMediator> {
    /**
     * Providers are kept instead of values so each get reads values at build time; the field order
     * mirrors the mediator constructor's parameters.
     */
    private final Provider<TitleUpdatable> titleUpdaterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountRepository> stateProvider;
    private final Provider<ListenerRegistry> cmsRegistryProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<PaymentRepository> paymentDataProvider;
    private final Provider<ModuleRestorer<PaymentMethods>> paymentListProvider;
    /**
     * The two InputValidator providers share a type, so only their position keeps the card number
     * validator and the security code validator apart; swapping them still compiles but swaps the
     * validators in the mediator.
     */
    private final Provider<InputValidator> cardValidatorProvider;
    private final Provider<InputValidator> securityValidatorProvider;
    private final Provider<SnackBarPresenter> messengerProvider;
    private final Provider<CartService> cartRepositoryProvider;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<Storage<CartState>> cartStorageProvider;
    private final Provider<CartObservable> cartObservableProvider;
    private final Provider<OrderRepository> cartSourceProvider;
    private final Provider<GiftCardValidator> giftCardValidatorProvider;
    private final Provider<Storage<NoArgsFactoryE>> cartSummaryStorageProvider;
    private final Provider<Storage<CartSummary>> cartDiscountStorageProvider;
    private final Provider<Storage<Resource<List<PaymentMethod>>>> giftCardsStorageProvider;
    private final Provider<GiftCardTracker> trackerProvider;
    private final Provider<TrackingPayload> errorHandlerProvider;
    private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    private final Provider<ActionEventHolder> resultLiveDataProvider;
    private final Provider<PaymentMethodTracker2> analyticsProvider;

    /**
     * Private, so outside code obtains a factory only through create.
     */
    private GiftCardMediatorFactory(Provider<TitleUpdatable> titleUpdaterProvider,
                                    Provider<EventBus> eventBusProvider, Provider<AccountRepository> stateProvider, Provider<ListenerRegistry>
                                            cmsRegistryProvider, Provider<LifecycleOwner> lifecycleProvider,
                                    Provider<PaymentRepository> paymentDataProvider, Provider<ModuleRestorer<PaymentMethods>>
                                            paymentListProvider, Provider<InputValidator> cardValidatorProvider,
                                    Provider<InputValidator> securityValidatorProvider, Provider<SnackBarPresenter>
                                            messengerProvider, Provider<CartService> cartRepositoryProvider,
                                    Provider<Navigator2> navigatorProvider, Provider<Storage<CartState>>
                                            cartStorageProvider, Provider<CartObservable> cartObservableProvider,
                                    Provider<OrderRepository> cartSourceProvider, Provider<GiftCardValidator>
                                            giftCardValidatorProvider, Provider<Storage<NoArgsFactoryE>> cartSummaryStorageProvider,
                                    Provider<Storage<CartSummary>> cartDiscountStorageProvider, Provider<Storage<Resource<List<PaymentMethod>>>>
                                            giftCardsStorageProvider, Provider<GiftCardTracker> trackerProvider,
                                    Provider<TrackingPayload> errorHandlerProvider,
                                    Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                    Provider<ActionEventHolder> resultLiveDataProvider,
                                    Provider<PaymentMethodTracker2> analyticsProvider) {
        // Plain assignments; no provider is asked for a value until get runs.
        this.titleUpdaterProvider = titleUpdaterProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.cmsRegistryProvider = cmsRegistryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.paymentDataProvider = paymentDataProvider;
        this.paymentListProvider = paymentListProvider;
        this.cardValidatorProvider = cardValidatorProvider;
        this.securityValidatorProvider = securityValidatorProvider;
        this.messengerProvider = messengerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.cartStorageProvider = cartStorageProvider;
        this.cartObservableProvider = cartObservableProvider;
        this.cartSourceProvider = cartSourceProvider;
        this.giftCardValidatorProvider = giftCardValidatorProvider;
        this.cartSummaryStorageProvider = cartSummaryStorageProvider;
        this.cartDiscountStorageProvider = cartDiscountStorageProvider;
        this.giftCardsStorageProvider = giftCardsStorageProvider;
        this.trackerProvider = trackerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.resultLiveDataProvider = resultLiveDataProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Arguments pass straight through in the same order as the private constructor.
     */
    public static GiftCardMediatorFactory create(Provider<TitleUpdatable> titleUpdaterProvider,
                                                 Provider<EventBus> eventBusProvider, Provider<AccountRepository> stateProvider, Provider<ListenerRegistry>
                                                         cmsRegistryProvider, Provider<LifecycleOwner> lifecycleProvider,
                                                 Provider<PaymentRepository> paymentDataProvider,
                                                 Provider<ModuleRestorer<PaymentMethods>> paymentListProvider,
                                                 Provider<InputValidator> cardValidatorProvider, Provider<InputValidator>
                                                         securityValidatorProvider, Provider<SnackBarPresenter> messengerProvider,
                                                 Provider<CartService> cartRepositoryProvider, Provider<Navigator2>
                                                         navigatorProvider, Provider<Storage<CartState>> cartStorageProvider,
                                                 Provider<CartObservable> cartObservableProvider, Provider<OrderRepository>
                                                         cartSourceProvider, Provider<GiftCardValidator> giftCardValidatorProvider,
                                                 Provider<Storage<NoArgsFactoryE>> cartSummaryStorageProvider, Provider<Storage<CartSummary>>
                                                         cartDiscountStorageProvider, Provider<Storage<Resource<List<PaymentMethod>>>>
                                                         giftCardsStorageProvider, Provider<GiftCardTracker> trackerProvider,
                                                 Provider<TrackingPayload> errorHandlerProvider,
                                                 Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider, Provider<ActionEventHolder>
                                                         resultLiveDataProvider, Provider<PaymentMethodTracker2> analyticsProvider) {
        return new GiftCardMediatorFactory(titleUpdaterProvider, eventBusProvider, stateProvider,
                cmsRegistryProvider, lifecycleProvider, paymentDataProvider, paymentListProvider,
                cardValidatorProvider, securityValidatorProvider, messengerProvider,
                cartRepositoryProvider, navigatorProvider, cartStorageProvider,
                cartObservableProvider, cartSourceProvider, giftCardValidatorProvider,
                cartSummaryStorageProvider, cartDiscountStorageProvider, giftCardsStorageProvider,
                trackerProvider, errorHandlerProvider, lifecycleOwnerProvider, resultLiveDataProvider,
                analyticsProvider);
    }

    /**
     * Builds a mediator from ready values without touching any provider; the parameter names end
     * in Provider but hold plain values.
     */
    public static GiftCardCheckoutMediator newInstance(TitleUpdatable titleUpdater, EventBus eventBus,
                                                       AccountRepository stateProvider, ListenerRegistry cmsRegistryProvider, LifecycleOwner
                                                               lifecycleProvider, PaymentRepository paymentDataProvider, ModuleRestorer<PaymentMethods>
                                                               paymentListProvider, InputValidator cardValidatorProvider, InputValidator
                                                               securityValidatorProvider, SnackBarPresenter messengerProvider, CartService
                                                               cartRepositoryProvider, Navigator2 navigatorProvider, Storage<CartState>
                                                               cartStorageProvider, CartObservable cartObservableProvider, OrderRepository
                                                               cartSourceProvider, GiftCardValidator giftCardValidatorProvider,
                                                       Storage<NoArgsFactoryE> cartSummaryStorageProvider, Storage<CartSummary>
                                                               cartDiscountStorageProvider, Storage<Resource<List<PaymentMethod>>>
                                                               giftCardsStorageProvider, GiftCardTracker trackerProvider, TrackingPayload
                                                               errorHandlerProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                                       ActionEventHolder
                                                               resultLiveDataProvider, PaymentMethodTracker2 analyticsProvider) {
        // Argument order must match the GiftCardCheckoutMediator constructor exactly. Every other
        // pair of parameters has distinct types and a mix-up fails to compile, but the two
        // InputValidator values would still compile if swapped.
        return new GiftCardCheckoutMediator(titleUpdater, eventBus, stateProvider,
                cmsRegistryProvider, lifecycleProvider, paymentDataProvider, paymentListProvider,
                cardValidatorProvider, securityValidatorProvider, messengerProvider,
                cartRepositoryProvider, navigatorProvider, cartStorageProvider,
                cartObservableProvider, cartSourceProvider, giftCardValidatorProvider,
                cartSummaryStorageProvider, cartDiscountStorageProvider, giftCardsStorageProvider,
                trackerProvider, errorHandlerProvider, lifecycleOwnerProvider, resultLiveDataProvider,
                analyticsProvider);
    }

    @Override
    public GiftCardCheckoutMediator get() {
        return newInstance(titleUpdaterProvider.get(), eventBusProvider.get(), stateProvider.get(),
                cmsRegistryProvider.get(), lifecycleProvider.get(), paymentDataProvider.get(),
                paymentListProvider.get(), cardValidatorProvider.get(), securityValidatorProvider.get
                        (), messengerProvider.get(), cartRepositoryProvider.get(), navigatorProvider.get(),
                cartStorageProvider.get(), cartObservableProvider.get(), cartSourceProvider.get(),
                giftCardValidatorProvider.get(), cartSummaryStorageProvider.get(),
                cartDiscountStorageProvider.get(), giftCardsStorageProvider.get(), trackerProvider.get
                        (), errorHandlerProvider.get(), lifecycleOwnerProvider.get(), resultLiveDataProvider
                        .get(), analyticsProvider.get());
    }
}
