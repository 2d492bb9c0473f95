package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.interfaces.apiobservable.CartObservable;

import accounts.AccountRepository;

import analytics.checkout.PromoCodeAnalytics;

import features.FeatureSet;

import orders.OrderRepository;

import app.promo.CartSummary;

import app.checkout.di.ModuleRestorer;

import reviews.OrderReview;

import app.checkout.modules.CheckoutModules;

import app.checkout5.ActionEventHolder;

import sources.ResourceSource;

import ui.ContentModel;
import ui.Navigator;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-based factory for PromoCodeMediator. Each get() builds a new instance from the current
 * provider values.
 */
public final class CartMediatorFactory implements e_2<PromoCodeMediator> {
    /**
     * Field names often do not match their types, e.g. cartServiceProvider holds ContentModel. Go
     * by type and position.
     */
    private final j_2<TitleUpdatable> cartRepositoryProvider;

    private final j_2<EventBus> busProvider;

    private final j_2<AccountRepository> navigatorProvider;

    private final j_2<ListenerRegistry> cmsProvider;

    private final j_2<LifecycleOwner> lifecycleOwner;

    private final j_2<ResourceSource> resourceProvider;

    private final j_2<ModuleRestorer<CheckoutModules>> eventsProvider;

    private final j_2<SnackBarPresenter> checkoutProvider;

    private final j_2<CartObservable> cartObservableProvider;

    private final j_2<Storage<CartSummary>> priceStorage;

    private final j_2<Storage<OrderReview>> settingsStorage;

    private final j_2<Navigator> productProvider;

    private final j_2<Context> context;

    private final j_2<PriceFormatter> priceFormatterProvider;

    private final j_2<SettingsRegistry> settingsRegistryProvider;

    private final j_2<KeyboardManager> keyboardManagerProvider;

    private final j_2<PromoCodeAnalytics> analyticsProvider;

    private final j_2<TrackingPayload> orderProvider;

    private final j_2<ContentModel> cartServiceProvider;

    private final j_2<FeatureSet> featureProvider;

    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    private final j_2<ActionEventHolder> fragmentProvider;

    private final j_2<OrderRepository> shippingProvider;

    /**
     * Two Boolean providers whose order alone tells them apart. The first feeds
     * promoRedemptionEnabled, the second promoOnUwEnabled. Swapping them compiles but flips the
     * flags.
     */
    private final j_2<Boolean> booleanProvider;

    private final j_2<Boolean> secondBooleanProvider;

    /**
     * Argument order must match create, newInstance and the PromoCodeMediator constructor.
     */
    private CartMediatorFactory(
            j_2<TitleUpdatable> cartRepositoryProvider,
            j_2<EventBus> busProvider,
            j_2<AccountRepository> navigatorProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> lifecycleOwner,
            j_2<ResourceSource> resourceProvider,
            j_2<ModuleRestorer<CheckoutModules>> eventsProvider,
            j_2<SnackBarPresenter> checkoutProvider,
            j_2<CartObservable> cartObservableProvider,
            j_2<Storage<CartSummary>> priceStorage,
            j_2<Storage<OrderReview>> settingsStorage,
            j_2<Navigator> productProvider,
            j_2<Context> context,
            j_2<PriceFormatter> priceFormatterProvider,
            j_2<SettingsRegistry> settingsRegistryProvider,
            j_2<KeyboardManager> keyboardManagerProvider,
            j_2<PromoCodeAnalytics> analyticsProvider,
            j_2<TrackingPayload> orderProvider,
            j_2<ContentModel> cartServiceProvider,
            j_2<FeatureSet> featureProvider,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<ActionEventHolder> fragmentProvider,
            j_2<OrderRepository> shippingProvider,
            j_2<Boolean> booleanProvider,
            j_2<Boolean> secondBooleanProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.busProvider = busProvider;
        this.navigatorProvider = navigatorProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleOwner = lifecycleOwner;
        this.resourceProvider = resourceProvider;
        this.eventsProvider = eventsProvider;
        this.checkoutProvider = checkoutProvider;
        this.cartObservableProvider = cartObservableProvider;
        this.priceStorage = priceStorage;
        this.settingsStorage = settingsStorage;
        this.productProvider = productProvider;
        this.context = context;
        this.priceFormatterProvider = priceFormatterProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.orderProvider = orderProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.featureProvider = featureProvider;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.fragmentProvider = fragmentProvider;
        this.shippingProvider = shippingProvider;
        this.booleanProvider = booleanProvider;
        this.secondBooleanProvider = secondBooleanProvider;
    }

    /**
     * Static entry point, same order as the constructor. It stores providers and builds no
     * mediator.
     */
    public static CartMediatorFactory create(
            j_2<TitleUpdatable> cartRepositoryProvider,
            j_2<EventBus> busProvider,
            j_2<AccountRepository> navigatorProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> lifecycleOwner,
            j_2<ResourceSource> resourceProvider,
            j_2<ModuleRestorer<CheckoutModules>> eventsProvider,
            j_2<SnackBarPresenter> checkoutProvider,
            j_2<CartObservable> cartObservableProvider,
            j_2<Storage<CartSummary>> priceStorage,
            j_2<Storage<OrderReview>> settingsStorage,
            j_2<Navigator> productProvider,
            j_2<Context> context,
            j_2<PriceFormatter> priceFormatterProvider,
            j_2<SettingsRegistry> settingsRegistryProvider,
            j_2<KeyboardManager> keyboardManagerProvider,
            j_2<PromoCodeAnalytics> analyticsProvider,
            j_2<TrackingPayload> orderProvider,
            j_2<ContentModel> cartServiceProvider,
            j_2<FeatureSet> featureProvider,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<ActionEventHolder> fragmentProvider,
            j_2<OrderRepository> shippingProvider,
            j_2<Boolean> booleanProvider,
            j_2<Boolean> secondBooleanProvider) {
        return new CartMediatorFactory(cartRepositoryProvider, busProvider, navigatorProvider,
                cmsProvider, lifecycleOwner, resourceProvider, eventsProvider, checkoutProvider,
                cartObservableProvider, priceStorage, settingsStorage, productProvider, context,
                priceFormatterProvider, settingsRegistryProvider, keyboardManagerProvider,
                analyticsProvider, orderProvider, cartServiceProvider, featureProvider,
                viewLifecycleOwnerProvider, fragmentProvider, shippingProvider, booleanProvider,
                secondBooleanProvider);
    }

    /**
     * The two booleans are primitives here. A null from either Boolean provider would fail at
     * unboxing inside get().
     */
    public static PromoCodeMediator newInstance(TitleUpdatable cart, EventBus bus,
            AccountRepository navigator, ListenerRegistry cmsRegistry,
            LifecycleOwner lifecycleOwner, ResourceSource resourceSource,
            ModuleRestorer<CheckoutModules> modulesRestorer, SnackBarPresenter checkoutObservable,
            CartObservable cartObservable, Storage<CartSummary> priceOrder,
            Storage<OrderReview> settingsStorage, Navigator productService, Context context,
            PriceFormatter priceFormatter, SettingsRegistry settingsRegistry,
            KeyboardManager keyboardManager, PromoCodeAnalytics analytics,
            TrackingPayload orderProvider, ContentModel promoCodeService,
            FeatureSet FeatureSet, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            ActionEventHolder fragmentHolder, OrderRepository shippingProvider,
            boolean promoRedemptionEnabled, boolean promoOnUwEnabled) {
        return new PromoCodeMediator(cart, bus, navigator, cmsRegistry, lifecycleOwner,
                resourceSource, modulesRestorer, checkoutObservable, cartObservable, priceOrder,
                settingsStorage, productService, context, priceFormatter, settingsRegistry,
                keyboardManager, analytics, orderProvider, promoCodeService, FeatureSet,
                viewLifecycleOwnerProvider, fragmentHolder, shippingProvider, promoRedemptionEnabled,
                promoOnUwEnabled);
    }

    /**
     * Each call asks every provider again. Unscoped providers give new dependencies each time.
     */
    @Override public PromoCodeMediator get() {
        return newInstance(cartRepositoryProvider.get(), busProvider.get(), navigatorProvider.get(),
                cmsProvider.get(), lifecycleOwner.get(), resourceProvider.get(),
                eventsProvider.get(), checkoutProvider.get(), cartObservableProvider.get(),
                priceStorage.get(), settingsStorage.get(), productProvider.get(), context.get(),
                priceFormatterProvider.get(), settingsRegistryProvider.get(),
                keyboardManagerProvider.get(), analyticsProvider.get(), orderProvider.get(),
                cartServiceProvider.get(), featureProvider.get(),
                viewLifecycleOwnerProvider.get(), fragmentProvider.get(), shippingProvider.get(),
                booleanProvider.get(), secondBooleanProvider.get());
    }
}
