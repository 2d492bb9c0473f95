package com.evtetra.mediators;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import analytics.checkout.GiftCardTracker;
import analytics.checkout.PaymentMethodTracker2;

import org.greenrobot.eventbus.EventBus;

import cart.OrderRepository;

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

import services.CartService;

import state.CartState;

import app.promo.CartSummary;

import ui.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import validation.CategoryResult;
import validation.FieldEncoder;

import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for GiftCardCheckoutMediator. It holds one provider per constructor argument,
 * in the constructor's order. Calling get() resolves all of them and builds a new mediator each
 * time, unless the injector applies the class's screen scope.
 */
public final class GiftCardMediatorFactory implements e_2<GiftCardCheckoutMediator> {
    private final j_2<TitleUpdatable> titleUpdaterProvider;
    private final j_2<EventBus> eventBusProvider;
    private final j_2<AccountRepository> stateProvider;
    private final j_2<ListenerRegistry> cmsRegistryProvider;
    private final j_2<LifecycleOwner> lifecycleProvider;
    private final j_2<PaymentRepository> paymentDataProvider;
    private final j_2<ModuleRestorer<PaymentMethods>> paymentListProvider;
    private final j_2<FieldEncoder> cardValidatorProvider;
    private final j_2<CategoryResult> securityValidatorProvider;
    private final j_2<SnackBarPresenter> messengerProvider;
    private final j_2<CartService> cartRepositoryProvider;
    private final j_2<Navigator2> navigatorProvider;
    private final j_2<Storage<CartState>> cartStorageProvider;
    private final j_2<CartObservable> cartObservableProvider;
    private final j_2<OrderRepository> cartSourceProvider;
    private final j_2<GiftCardValidator> giftCardValidatorProvider;
    private final j_2<Storage<NoArgsFactoryE>> cartSummaryStorageProvider;
    private final j_2<Storage<CartSummary>> cartDiscountStorageProvider;
    private final j_2<Storage<Resource<List<PaymentMethod>>>> giftCardsStorageProvider;
    private final j_2<GiftCardTracker> trackerProvider;
    private final j_2<TrackingPayload> errorHandlerProvider;
    private final j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    private final j_2<ActionEventHolder> resultLiveDataProvider;
    private final j_2<PaymentMethodTracker2> analyticsProvider;

    /**
     * Only keeps the providers. Nothing is resolved until get(), so a binding that fails surfaces
     * only when the mediator is requested.
     */
    private GiftCardMediatorFactory(j_2<TitleUpdatable> titleUpdaterProvider,
                                    j_2<EventBus> eventBusProvider, j_2<AccountRepository> stateProvider, j_2<ListenerRegistry>
                                            cmsRegistryProvider, j_2<LifecycleOwner> lifecycleProvider,
                                    j_2<PaymentRepository> paymentDataProvider, j_2<ModuleRestorer<PaymentMethods>>
                                            paymentListProvider, j_2<FieldEncoder> cardValidatorProvider,
                                    j_2<CategoryResult> securityValidatorProvider, j_2<SnackBarPresenter>
                                            messengerProvider, j_2<CartService> cartRepositoryProvider,
                                    j_2<Navigator2> navigatorProvider, j_2<Storage<CartState>>
                                            cartStorageProvider, j_2<CartObservable> cartObservableProvider,
                                    j_2<OrderRepository> cartSourceProvider, j_2<GiftCardValidator>
                                            giftCardValidatorProvider, j_2<Storage<NoArgsFactoryE>> cartSummaryStorageProvider,
                                    j_2<Storage<CartSummary>> cartDiscountStorageProvider, j_2<Storage<Resource<List<PaymentMethod>>>>
                                            giftCardsStorageProvider, j_2<GiftCardTracker> trackerProvider,
                                    j_2<TrackingPayload> errorHandlerProvider,
                                    j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                    j_2<ActionEventHolder> resultLiveDataProvider,
                                    j_2<PaymentMethodTracker2> analyticsProvider) {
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
     * Static entry point used by the injector. It takes the same providers in the same order as
     * the private constructor.
     */
    public static GiftCardMediatorFactory create(j_2<TitleUpdatable> titleUpdaterProvider,
                                                 j_2<EventBus> eventBusProvider, j_2<AccountRepository> stateProvider, j_2<ListenerRegistry>
                                                         cmsRegistryProvider, j_2<LifecycleOwner> lifecycleProvider,
                                                 j_2<PaymentRepository> paymentDataProvider,
                                                 j_2<ModuleRestorer<PaymentMethods>> paymentListProvider,
                                                 j_2<FieldEncoder> cardValidatorProvider, j_2<CategoryResult>
                                                         securityValidatorProvider, j_2<SnackBarPresenter> messengerProvider,
                                                 j_2<CartService> cartRepositoryProvider, j_2<Navigator2>
                                                         navigatorProvider, j_2<Storage<CartState>> cartStorageProvider,
                                                 j_2<CartObservable> cartObservableProvider, j_2<OrderRepository>
                                                         cartSourceProvider, j_2<GiftCardValidator> giftCardValidatorProvider,
                                                 j_2<Storage<NoArgsFactoryE>> cartSummaryStorageProvider, j_2<Storage<CartSummary>>
                                                         cartDiscountStorageProvider, j_2<Storage<Resource<List<PaymentMethod>>>>
                                                         giftCardsStorageProvider, j_2<GiftCardTracker> trackerProvider,
                                                 j_2<TrackingPayload> errorHandlerProvider,
                                                 j_2<ViewLifecycleOwnerProvider> lifecycleOwnerProvider, j_2<ActionEventHolder>
                                                         resultLiveDataProvider, j_2<PaymentMethodTracker2> analyticsProvider) {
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
     * Direct constructor call for already resolved dependencies. The parameters are positional,
     * and several share the same Storage type with different type arguments, so swapping two of
     * them may still compile while wiring the wrong store.
     */
    public static GiftCardCheckoutMediator newInstance(TitleUpdatable titleUpdater, EventBus eventBus,
                                                       AccountRepository stateProvider, ListenerRegistry cmsRegistryProvider, LifecycleOwner
                                                               lifecycleProvider, PaymentRepository paymentDataProvider, ModuleRestorer<PaymentMethods>
                                                               paymentListProvider, FieldEncoder cardValidatorProvider, CategoryResult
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
        // The order here must match the GiftCardCheckoutMediator constructor exactly: the five
        // base-class arguments first, then the gift card dependencies.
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
        // Each provider is called exactly once per request. The results go in constructor order,
        // and none are cached between calls.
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
