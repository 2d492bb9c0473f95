/*
 * Supplies PromoCodeMediator instances in the form of a Dagger factory. The private constructor
 * stores 25 providers, and create() is the only way to build the factory. get() reads every
 * provider and passes the values in order to newInstance, which calls the mediator constructor.
 * Two of the providers yield Boolean values that are unboxed into the mediator's
 * promoRedemptionEnabled and promoOnUwEnabled flags.
 */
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

import account.AccountRepository;

import analytics.checkout.PromoCodeAnalytics;

import promo.message.PromoMessageBuilder;

import app.cart7.OrderRepository;

import app.promo.CartSummary;

import app.checkout.di.ModuleRestorer;

import com.evtetra.integratedexperience.video.common.player.view.ErrorMessage;

import app.checkout.modules.CheckoutModules;

import app.checkout5.ActionEventHolder;

import promo.factory.PromoModelFactory;

import presentation.ContentModel;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Package-private, so only code in com.evtetra.mediators can refer to it. Each get() builds a new
 * PromoCodeMediator.
 */
final class PromoCodeMediatorFactory implements Factory<PromoCodeMediator> {
    /**
     * Field names do not decide the wiring: each provider feeds the constructor parameter at the
     * same position. For example, cartServiceProvider supplies the ContentModel passed as
     * promoCodeService, and featureProvider supplies the PromoMessageBuilder.
     */
    private final Provider<TitleUpdatable> cartRepositoryProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<AccountRepository> navigatorProvider;

    private final Provider<ListenerRegistry> cmsProvider;

    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<PromoModelFactory> resourceProvider;

    private final Provider<ModuleRestorer<CheckoutModules>> eventsProvider;

    private final Provider<SnackBarPresenter> checkoutProvider;

    private final Provider<CartObservable> cartObservableProvider;

    private final Provider<Storage<CartSummary>> priceStorage;

    /**
     * The two Storage providers differ only in their type argument, so the compiler still rejects
     * passing one in the other's place.
     */
    private final Provider<Storage<ErrorMessage>> settingsStorage;

    private final Provider<Navigator2> productProvider;

    private final Provider<Context> context;

    private final Provider<PriceFormatter> priceFormatterProvider;

    private final Provider<SettingsRegistry> settingsRegistryProvider;

    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<PromoCodeAnalytics> analyticsProvider;

    private final Provider<TrackingPayload> orderProvider;

    private final Provider<ContentModel> cartServiceProvider;

    private final Provider<PromoMessageBuilder> featureProvider;

    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    private final Provider<ActionEventHolder> fragmentProvider;

    private final Provider<OrderRepository> shippingProvider;

    /**
     * The two Boolean providers share one type, so the compiler cannot catch them being swapped.
     * booleanProvider feeds promoRedemptionEnabled and secondBooleanProvider feeds
     * promoOnUwEnabled, by order alone.
     */
    private final Provider<Boolean> booleanProvider;

    private final Provider<Boolean> secondBooleanProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get().
     */
    private PromoCodeMediatorFactory(
            Provider<TitleUpdatable> cartRepositoryProvider,
            Provider<EventBus> busProvider,
            Provider<AccountRepository> navigatorProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<PromoModelFactory> resourceProvider,
            Provider<ModuleRestorer<CheckoutModules>> eventsProvider,
            Provider<SnackBarPresenter> checkoutProvider,
            Provider<CartObservable> cartObservableProvider,
            Provider<Storage<CartSummary>> priceStorage,
            Provider<Storage<ErrorMessage>> settingsStorage,
            Provider<Navigator2> productProvider,
            Provider<Context> context,
            Provider<PriceFormatter> priceFormatterProvider,
            Provider<SettingsRegistry> settingsRegistryProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<PromoCodeAnalytics> analyticsProvider,
            Provider<TrackingPayload> orderProvider,
            Provider<ContentModel> cartServiceProvider,
            Provider<PromoMessageBuilder> featureProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ActionEventHolder> fragmentProvider,
            Provider<OrderRepository> shippingProvider,
            Provider<Boolean> booleanProvider,
            Provider<Boolean> secondBooleanProvider) {
        // Plain assignments with no null checks. A null provider is accepted here and fails only
        // when get() calls it.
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
     * Forwards all 25 providers unchanged to the private constructor. Keeping the two Boolean
     * arguments in the same order matters here too, since their types give no protection.
     */
    public static PromoCodeMediatorFactory create(
            Provider<TitleUpdatable> cartRepositoryProvider,
            Provider<EventBus> busProvider,
            Provider<AccountRepository> navigatorProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<PromoModelFactory> resourceProvider,
            Provider<ModuleRestorer<CheckoutModules>> eventsProvider,
            Provider<SnackBarPresenter> checkoutProvider,
            Provider<CartObservable> cartObservableProvider,
            Provider<Storage<CartSummary>> priceStorage,
            Provider<Storage<ErrorMessage>> settingsStorage,
            Provider<Navigator2> productProvider,
            Provider<Context> context,
            Provider<PriceFormatter> priceFormatterProvider,
            Provider<SettingsRegistry> settingsRegistryProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<PromoCodeAnalytics> analyticsProvider,
            Provider<TrackingPayload> orderProvider,
            Provider<ContentModel> cartServiceProvider,
            Provider<PromoMessageBuilder> featureProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ActionEventHolder> fragmentProvider,
            Provider<OrderRepository> shippingProvider,
            Provider<Boolean> booleanProvider,
            Provider<Boolean> secondBooleanProvider) {
        // Argument order here must mirror the constructor's parameter list exactly.
        return new PromoCodeMediatorFactory(cartRepositoryProvider, busProvider, navigatorProvider,
                cmsProvider, lifecycleOwner, resourceProvider, eventsProvider, checkoutProvider,
                cartObservableProvider, priceStorage, settingsStorage, productProvider, context,
                priceFormatterProvider, settingsRegistryProvider, keyboardManagerProvider,
                analyticsProvider, orderProvider, cartServiceProvider, featureProvider,
                viewLifecycleOwnerProvider, fragmentProvider, shippingProvider, booleanProvider,
                secondBooleanProvider);
    }

    /**
     * Takes primitive booleans, so the flags are plain true or false values by the time the
     * mediator receives them. The parameter order must mirror the PromoCodeMediator constructor.
     */
    public static PromoCodeMediator newInstance(TitleUpdatable cart, EventBus bus,
            AccountRepository navigator, ListenerRegistry cmsRegistry,
            LifecycleOwner lifecycleOwner, PromoModelFactory resourceSource,
            ModuleRestorer<CheckoutModules> modulesRestorer, SnackBarPresenter checkoutObservable,
            CartObservable cartObservable, Storage<CartSummary> priceOrder,
            Storage<ErrorMessage> settingsStorage, Navigator2 productService, Context context,
            PriceFormatter priceFormatter, SettingsRegistry settingsRegistry,
            KeyboardManager keyboardManager, PromoCodeAnalytics analytics,
            TrackingPayload orderProvider, ContentModel promoCodeService,
            PromoMessageBuilder FeatureSet, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            ActionEventHolder fragmentHolder, OrderRepository shippingProvider,
            boolean promoRedemptionEnabled, boolean promoOnUwEnabled) {
        // A new mediator is allocated on each call; this class keeps no instance.
        return new PromoCodeMediator(cart, bus, navigator, cmsRegistry, lifecycleOwner,
                resourceSource, modulesRestorer, checkoutObservable, cartObservable, priceOrder,
                settingsStorage, productService, context, priceFormatter, settingsRegistry,
                keyboardManager, analytics, orderProvider, promoCodeService, FeatureSet,
                viewLifecycleOwnerProvider, fragmentHolder, shippingProvider, promoRedemptionEnabled,
                promoOnUwEnabled);
    }

    /**
     * Calls each provider's get() once per invocation, in parameter order. The two Boolean results
     * are unboxed on the way into newInstance, so a provider returning null throws
     * NullPointerException before the mediator is built.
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
