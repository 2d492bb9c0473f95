package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;

import accounts.AccountRepository;

import analytics.checkout.PageTrackingListener;

import dialogs.SimpleDialogArgs;
import dialogs.UserCreationDialogArgs;

import app.injection.CartRequestFactory;

import orders.OrderRepository;

import payments.PaymentOption;

import app.promo.CartSummary;

import reviews.OrderReview;

import services.CheckoutConfig;
import services.ProductDetailsMapper;

import app.checkout5.ActionEventHolder;

import app.shipping.FlagLabel;

import ui.Navigator;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-based factory for ShippingAddressMediator. Each get() builds a new instance, with every
 * dependency fetched fresh from its provider.
 */
public final class MediatorFactory implements e_2<ShippingAddressMediator> {
    /**
     * Field names do not match their types, e.g. navigatorProvider holds AccountRepository. Rely
     * on the type and the argument position.
     */
    private final j_2<EventBus> bus;

    private final j_2<TitleUpdatable> cartProvider;

    private final j_2<AccountRepository> navigatorProvider;

    private final j_2<Navigator> checkoutProvider;

    private final j_2<CartRequestFactory> lineItemProvider;

    private final j_2<SimpleDialogArgs> giftOptionService;

    private final j_2<PhoneCaller> phoneCaller;

    private final j_2<CheckoutConfig> configProvider;

    private final j_2<ListenerRegistry> cmsProvider;

    private final j_2<LifecycleOwner> lifecycleOwner;

    private final j_2<Storage<FlagLabel>> addressStorage;

    private final j_2<OrderRepository> productProvider;

    private final j_2<PageTrackingListener> quantityProvider;

    private final j_2<TrackingPayload> checkoutRepository;

    private final j_2<SnackBarPresenter> orderProvider;

    private final j_2<ProductDetailsMapper> paymentProvider;

    private final j_2<Storage<PaymentOption>> paymentStorage;

    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    private final j_2<QvcViewModelProvider> viewModelProvider;

    private final j_2<Context> context;

    private final j_2<Storage<OrderReview>> settingsStorage;

    private final j_2<Storage<CartSummary>> priceStorage;

    private final j_2<ActionEventHolder> cartFeatureProvider;

    private final j_2<UserCreationDialogArgs> shippingProvider;

    /**
     * Argument order must match newInstance and the ShippingAddressMediator constructor exactly.
     * Several types differ only by generic parameter, so a swap of two Storage providers would
     * still compile.
     */
    private MediatorFactory(j_2<EventBus> bus, j_2<TitleUpdatable> cartProvider,
            j_2<AccountRepository> navigatorProvider,
            j_2<Navigator> checkoutProvider, j_2<CartRequestFactory> lineItemProvider,
            j_2<SimpleDialogArgs> giftOptionService,
            j_2<PhoneCaller> phoneCaller,
            j_2<CheckoutConfig> configProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> lifecycleOwner,
            j_2<Storage<FlagLabel>> addressStorage,
            j_2<OrderRepository> productProvider,
            j_2<PageTrackingListener> quantityProvider,
            j_2<TrackingPayload> checkoutRepository,
            j_2<SnackBarPresenter> orderProvider,
            j_2<ProductDetailsMapper> paymentProvider,
            j_2<Storage<PaymentOption>> paymentStorage,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<QvcViewModelProvider> viewModelProvider,
            j_2<Context> context,
            j_2<Storage<OrderReview>> settingsStorage,
            j_2<Storage<CartSummary>> priceStorage,
            j_2<ActionEventHolder> cartFeatureProvider,
            j_2<UserCreationDialogArgs> shippingProvider) {
        this.bus = bus;
        this.cartProvider = cartProvider;
        this.navigatorProvider = navigatorProvider;
        this.checkoutProvider = checkoutProvider;
        this.lineItemProvider = lineItemProvider;
        this.giftOptionService = giftOptionService;
        this.phoneCaller = phoneCaller;
        this.configProvider = configProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleOwner = lifecycleOwner;
        this.addressStorage = addressStorage;
        this.productProvider = productProvider;
        this.quantityProvider = quantityProvider;
        this.checkoutRepository = checkoutRepository;
        this.orderProvider = orderProvider;
        this.paymentProvider = paymentProvider;
        this.paymentStorage = paymentStorage;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.viewModelProvider = viewModelProvider;
        this.context = context;
        this.settingsStorage = settingsStorage;
        this.priceStorage = priceStorage;
        this.cartFeatureProvider = cartFeatureProvider;
        this.shippingProvider = shippingProvider;
    }

    /**
     * Static entry point, same order as the constructor. It only stores the providers and builds
     * no mediator.
     */
    public static MediatorFactory create(j_2<EventBus> bus,
            j_2<TitleUpdatable> cartProvider,
            j_2<AccountRepository> navigatorProvider,
            j_2<Navigator> checkoutProvider,
            j_2<CartRequestFactory> lineItemProvider,
            j_2<SimpleDialogArgs> giftOptionService,
            j_2<PhoneCaller> phoneCaller,
            j_2<CheckoutConfig> configProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> lifecycleOwner,
            j_2<Storage<FlagLabel>> addressStorage,
            j_2<OrderRepository> productProvider,
            j_2<PageTrackingListener> quantityProvider,
            j_2<TrackingPayload> checkoutRepository,
            j_2<SnackBarPresenter> orderProvider,
            j_2<ProductDetailsMapper> paymentProvider,
            j_2<Storage<PaymentOption>> paymentStorage,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<QvcViewModelProvider> viewModelProvider,
            j_2<Context> context,
            j_2<Storage<OrderReview>> settingsStorage,
            j_2<Storage<CartSummary>> priceStorage,
            j_2<ActionEventHolder> cartFeatureProvider,
            j_2<UserCreationDialogArgs> shippingProvider) {
        return new MediatorFactory(bus, cartProvider, navigatorProvider, checkoutProvider,
                lineItemProvider, giftOptionService, phoneCaller, configProvider, cmsProvider,
                lifecycleOwner, addressStorage, productProvider, quantityProvider,
                checkoutRepository, orderProvider, paymentProvider, paymentStorage,
                viewLifecycleOwnerProvider, viewModelProvider, context, settingsStorage, priceStorage,
                cartFeatureProvider, shippingProvider);
    }

    /**
     * Builds a mediator straight from resolved values, without providers. get() uses this, so both
     * paths build the same object.
     */
    public static ShippingAddressMediator newInstance(EventBus bus, TitleUpdatable cart,
            AccountRepository navigator, Navigator checkout,
            CartRequestFactory lineItem, SimpleDialogArgs giftOptionService, PhoneCaller phoneCaller,
            CheckoutConfig config, ListenerRegistry cmsRegistry,
            LifecycleOwner lifecycleOwner,
            Storage<FlagLabel> addressStorage, OrderRepository product,
            PageTrackingListener quantityAdapter,
            TrackingPayload checkoutRepository,
            SnackBarPresenter orderObservable,
            ProductDetailsMapper ecommAnalyticsProvider,
            Storage<PaymentOption> paymentStorage,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            QvcViewModelProvider viewModelProvider, Context context,
            Storage<OrderReview> settingsStorage,
            Storage<CartSummary> priceOrder, ActionEventHolder cartFeatureHolder,
            UserCreationDialogArgs shippingCreationNotifier) {
        return new ShippingAddressMediator(bus, cart, navigator, checkout, lineItem,
                giftOptionService, phoneCaller, config, cmsRegistry, lifecycleOwner, addressStorage,
                product, quantityAdapter, checkoutRepository, orderObservable,
                ecommAnalyticsProvider, paymentStorage, viewLifecycleOwnerProvider, viewModelProvider,
                context, settingsStorage, priceOrder, cartFeatureHolder, shippingCreationNotifier);
    }

    /**
     * Each call asks every provider again. If a provider is not scoped, each call yields new
     * dependencies and a new mediator.
     */
    @Override public ShippingAddressMediator get() {
        return newInstance(bus.get(), cartProvider.get(), navigatorProvider.get(),
                checkoutProvider.get(), lineItemProvider.get(), giftOptionService.get(),
                phoneCaller.get(), configProvider.get(), cmsProvider.get(), lifecycleOwner.get(),
                addressStorage.get(), productProvider.get(), quantityProvider.get(),
                checkoutRepository.get(), orderProvider.get(), paymentProvider.get(),
                paymentStorage.get(), viewLifecycleOwnerProvider.get(), viewModelProvider.get(),
                context.get(), settingsStorage.get(), priceStorage.get(), cartFeatureProvider.get(),
                shippingProvider.get());
    }
}
