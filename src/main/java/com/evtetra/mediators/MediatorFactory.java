/*
 * Supplies ShippingAddressMediator instances in the form of a Dagger factory. It holds one
 * Provider per constructor dependency, 24 in all. get() takes a value from each provider and
 * passes them in a fixed order to newInstance, which calls the mediator constructor. The
 * constructor is private, so create() is the only way to build the factory. newInstance can also
 * be called on its own when the dependencies are already at hand.
 */
package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;

import account.AccountRepository;

import analytics.checkout.PageTrackingListener;

import dialogs.SimpleDialogArgs;
import dialogs.UserCreationDialogArgs;

import app.injection.CartRequestFactory;

import app.cart7.OrderRepository;

import addresses.AddressState;

import app.promo.CartSummary;

import review.OrderReview;

import app.checkout.repository.AddressRepository;
import services.ProductDetailsMapper;

import app.checkout5.ActionEventHolder;

import app.shipping.FlagLabel;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever it needs this mediator. Every
 * call constructs a new ShippingAddressMediator.
 */
public final class MediatorFactory implements Factory<ShippingAddressMediator> {
    /**
     * Each field is tied to a constructor parameter only by its position in get() and newInstance,
     * not by its name. For example, navigatorProvider supplies the AccountRepository argument and
     * checkoutProvider supplies the Navigator2.
     */
    private final Provider<EventBus> bus;

    private final Provider<TitleUpdatable> cartProvider;

    private final Provider<AccountRepository> navigatorProvider;

    private final Provider<Navigator2> checkoutProvider;

    private final Provider<CartRequestFactory> lineItemProvider;

    private final Provider<SimpleDialogArgs> giftOptionService;

    private final Provider<PhoneCaller> phoneCaller;

    private final Provider<AddressRepository> configProvider;

    private final Provider<ListenerRegistry> cmsProvider;

    private final Provider<LifecycleOwner> lifecycleOwner;

    /**
     * The four Storage providers differ only in their type argument. That is still enough for the
     * compiler to reject passing one in another's place.
     */
    private final Provider<Storage<FlagLabel>> addressStorage;

    private final Provider<OrderRepository> productProvider;

    private final Provider<PageTrackingListener> quantityProvider;

    private final Provider<TrackingPayload> checkoutRepository;

    private final Provider<SnackBarPresenter> orderProvider;

    private final Provider<ProductDetailsMapper> paymentProvider;

    private final Provider<Storage<AddressState>> paymentStorage;

    /**
     * This is separate from the plain LifecycleOwner provider, and both values reach the mediator
     * as distinct arguments.
     */
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    private final Provider<QvcViewModelProvider> viewModelProvider;

    private final Provider<Context> context;

    private final Provider<Storage<OrderReview>> settingsStorage;

    private final Provider<Storage<CartSummary>> priceStorage;

    private final Provider<ActionEventHolder> cartFeatureProvider;

    private final Provider<UserCreationDialogArgs> shippingProvider;

    /**
     * Private, so instances come only from create(). It stores the providers without calling any
     * of them, so no dependency is resolved until get().
     */
    private MediatorFactory(Provider<EventBus> bus, Provider<TitleUpdatable> cartProvider,
            Provider<AccountRepository> navigatorProvider,
            Provider<Navigator2> checkoutProvider, Provider<CartRequestFactory> lineItemProvider,
            Provider<SimpleDialogArgs> giftOptionService,
            Provider<PhoneCaller> phoneCaller,
            Provider<AddressRepository> configProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<Storage<FlagLabel>> addressStorage,
            Provider<OrderRepository> productProvider,
            Provider<PageTrackingListener> quantityProvider,
            Provider<TrackingPayload> checkoutRepository,
            Provider<SnackBarPresenter> orderProvider,
            Provider<ProductDetailsMapper> paymentProvider,
            Provider<Storage<AddressState>> paymentStorage,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<QvcViewModelProvider> viewModelProvider,
            Provider<Context> context,
            Provider<Storage<OrderReview>> settingsStorage,
            Provider<Storage<CartSummary>> priceStorage,
            Provider<ActionEventHolder> cartFeatureProvider,
            Provider<UserCreationDialogArgs> shippingProvider) {
        // Plain assignments with no null checks. A null provider is accepted here and fails only
        // when get() calls it.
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
     * Static entry point for building the factory. The arguments are forwarded unchanged and in
     * the same order, so adding a dependency means updating this list, the constructor and get()
     * together.
     */
    public static MediatorFactory create(Provider<EventBus> bus,
            Provider<TitleUpdatable> cartProvider,
            Provider<AccountRepository> navigatorProvider,
            Provider<Navigator2> checkoutProvider,
            Provider<CartRequestFactory> lineItemProvider,
            Provider<SimpleDialogArgs> giftOptionService,
            Provider<PhoneCaller> phoneCaller,
            Provider<AddressRepository> configProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<Storage<FlagLabel>> addressStorage,
            Provider<OrderRepository> productProvider,
            Provider<PageTrackingListener> quantityProvider,
            Provider<TrackingPayload> checkoutRepository,
            Provider<SnackBarPresenter> orderProvider,
            Provider<ProductDetailsMapper> paymentProvider,
            Provider<Storage<AddressState>> paymentStorage,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<QvcViewModelProvider> viewModelProvider,
            Provider<Context> context,
            Provider<Storage<OrderReview>> settingsStorage,
            Provider<Storage<CartSummary>> priceStorage,
            Provider<ActionEventHolder> cartFeatureProvider,
            Provider<UserCreationDialogArgs> shippingProvider) {
        return new MediatorFactory(bus, cartProvider, navigatorProvider, checkoutProvider,
                lineItemProvider, giftOptionService, phoneCaller, configProvider, cmsProvider,
                lifecycleOwner, addressStorage, productProvider, quantityProvider,
                checkoutRepository, orderProvider, paymentProvider, paymentStorage,
                viewLifecycleOwnerProvider, viewModelProvider, context, settingsStorage, priceStorage,
                cartFeatureProvider, shippingProvider);
    }

    /**
     * Builds the mediator directly from already-resolved dependencies, bypassing the providers.
     * The parameter order must match the ShippingAddressMediator constructor exactly, since most
     * types here are distinct but positions still decide the wiring.
     */
    public static ShippingAddressMediator newInstance(EventBus bus, TitleUpdatable cart,
            AccountRepository navigator, Navigator2 checkout,
            CartRequestFactory lineItem, SimpleDialogArgs giftOptionService, PhoneCaller phoneCaller,
            AddressRepository config, ListenerRegistry cmsRegistry,
            LifecycleOwner lifecycleOwner,
            Storage<FlagLabel> addressStorage, OrderRepository product,
            PageTrackingListener quantityAdapter,
            TrackingPayload checkoutRepository,
            SnackBarPresenter orderObservable,
            ProductDetailsMapper ecommAnalyticsProvider,
            Storage<AddressState> paymentStorage,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            QvcViewModelProvider viewModelProvider, Context context,
            Storage<OrderReview> settingsStorage,
            Storage<CartSummary> priceOrder, ActionEventHolder cartFeatureHolder,
            UserCreationDialogArgs shippingCreationNotifier) {
        // A new mediator is allocated on each call; this class keeps no instance.
        return new ShippingAddressMediator(bus, cart, navigator, checkout, lineItem,
                giftOptionService, phoneCaller, config, cmsRegistry, lifecycleOwner, addressStorage,
                product, quantityAdapter, checkoutRepository, orderObservable,
                ecommAnalyticsProvider, paymentStorage, viewLifecycleOwnerProvider, viewModelProvider,
                context, settingsStorage, priceOrder, cartFeatureHolder, shippingCreationNotifier);
    }

    /**
     * Calls get() on each of the 24 providers once per call, left to right in parameter order,
     * then hands the values to newInstance. Each call yields a fresh mediator. Whether the
     * dependencies are also fresh depends on what each provider returns.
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
