package com.evtetra.mediators;

import android.content.Context;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;
import app.checkout.modules.AddShippingAddressDataSource;
import app.checkout5.DisplayFormatter;
import app.injection.ShipmentSupplier;
import app.module.ExtensionRegistry;
import app.promo.CartSummary;
import app.shipping.ShippingAddress;

import account.setup.CustomerFactory;
import account.setup.FieldUpdateHandler;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.ContactBuilderHelper;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;

import dialogs.UserCreationDialogArgs;

import analytics.checkout.PageTrackingListener;

import review.OrderReview;

import routing.MultiQuantityDiscount;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import app.services.AddressService;

import account.AccountRepository;


import androidx.lifecycle.LifecycleOwner;

import checkout.contact.ContactFiller;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ShippingAddressMediator2 from twenty-nine providers, in the pattern of a generated
 * dependency-injection factory: the constructor stores the providers, get() resolves them, and
 * newInstance() forwards the resolved values to the mediator constructor.
 */
public final class ShippingAddressMediator2Factory implements Factory<ShippingAddressMediator2> {
    /**
     * Field names here do not match their types (sessionProvider holds a TitleUpdatable,
     * userProvider an EventBus, and so on), so go by the type when wiring or reordering, never by
     * the name.
     */
    private final Provider<TitleUpdatable> sessionProvider;
    private final Provider<EventBus> userProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> resourceProvider;
    private final Provider<MultiQuantityDiscount> settingsProvider;
    private final Provider<Storage<ContactBuilderHelper.Contact>> contactStorage;
    private final Provider<Storage<CartSummary>> productStorage;
    private final Provider<Storage<OrderReview>> wishlistStorage;
    private final Provider<ShipmentSupplier> cartProvider;
    private final Provider<AddressService> navigatorProvider;
    private final Provider<ValidatorRegistry> eventProvider;
    private final Provider<SnackBarPresenter> pricingProvider;
    private final Provider<UserCreationDialogArgs> layoutProvider;
    private final Provider<Navigator2> dataProvider;
    private final Provider<Converter<AddShippingAddressDataSource, ShippingAddress>> converterProvider;
    private final Provider<ContactFiller> analyticsProvider;
    private final Provider<AddressFieldsPopulator> viewProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<ExtensionRegistry> imageProvider;
    private final Provider<TrackingPayload> formatterProvider;
    private final Provider<PageTrackingListener> messageProvider;
    private final Provider<TrackingPayload> stateProvider;
    private final Provider<SettingsRegistry> settingsRegistryProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<FieldUpdateHandler> loaderProvider;
    private final Provider<CustomerFactory> validatorProvider;
    private final Provider<DataSourceFactory> dialogProvider;
    private final Provider<DisplayFormatter> trackerProvider;

    /**
     * The constructor is private so that instances come only through create(); the parameter order
     * must match create(), get() and newInstance() exactly.
     */
    private ShippingAddressMediator2Factory(Provider<TitleUpdatable> sessionProvider, Provider<EventBus> userProvider,
                             Provider<Context> contextProvider, Provider<AccountRepository> resourceProvider,
                             Provider<MultiQuantityDiscount> settingsProvider, Provider<Storage<ContactBuilderHelper.Contact>> contactStorage,
                             Provider<Storage<CartSummary>> productStorage, Provider<Storage<OrderReview>> wishlistStorage,
                             Provider<ShipmentSupplier> cartProvider, Provider<AddressService> navigatorProvider,
                             Provider<ValidatorRegistry> eventProvider, Provider<SnackBarPresenter> pricingProvider,
                             Provider<UserCreationDialogArgs> layoutProvider, Provider<Navigator2> dataProvider,
                             Provider<Converter<AddShippingAddressDataSource, ShippingAddress>> converterProvider,
                             Provider<ContactFiller> analyticsProvider, Provider<AddressFieldsPopulator> viewProvider,
                             Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider,
                             Provider<ExtensionRegistry> imageProvider, Provider<TrackingPayload> formatterProvider,
                             Provider<PageTrackingListener> messageProvider, Provider<TrackingPayload> stateProvider,
                             Provider<SettingsRegistry> settingsRegistryProvider, Provider<KeyboardManager> keyboardManagerProvider,
                             Provider<FieldUpdateHandler> loaderProvider, Provider<CustomerFactory> validatorProvider,
                             Provider<DataSourceFactory> dialogProvider, Provider<DisplayFormatter> trackerProvider) {
        // Only references are stored here; no provider is asked for a value until get() runs, so
        // building the factory stays cheap and has no side effects.
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.contactStorage = contactStorage;
        this.productStorage = productStorage;
        this.wishlistStorage = wishlistStorage;
        this.cartProvider = cartProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventProvider = eventProvider;
        this.pricingProvider = pricingProvider;
        this.layoutProvider = layoutProvider;
        this.dataProvider = dataProvider;
        this.converterProvider = converterProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewProvider = viewProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.imageProvider = imageProvider;
        this.formatterProvider = formatterProvider;
        this.messageProvider = messageProvider;
        this.stateProvider = stateProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.loaderProvider = loaderProvider;
        this.validatorProvider = validatorProvider;
        this.dialogProvider = dialogProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Every call resolves all twenty-nine providers again, so whether the mediator shares a
     * dependency with earlier instances depends on each provider's own scoping, not on this
     * factory.
     */
    @Override
    public ShippingAddressMediator2 get() {
        // The arguments are passed by position; several slots share a generic type such as
        // Storage, so a swap between two Storage providers would still compile but wire the wrong
        // storage.
        return newInstance(sessionProvider.get(), userProvider.get(), contextProvider.get(), resourceProvider.get(), settingsProvider.get(), contactStorage.get(), productStorage.get(), wishlistStorage.get(), cartProvider.get(), navigatorProvider.get(), eventProvider.get(), pricingProvider.get(), layoutProvider.get(), dataProvider.get(), converterProvider.get(), analyticsProvider.get(), viewProvider.get(), cmsProvider.get(), lifecycleProvider.get(), imageProvider.get(), formatterProvider.get(), messageProvider.get(), stateProvider.get(), settingsRegistryProvider.get(), keyboardManagerProvider.get(), loaderProvider.get(), validatorProvider.get(), dialogProvider.get(), trackerProvider.get());
    }

    /**
     * Static entry point for the injection graph; it only wraps the given providers and does no
     * null checks, so a missing provider fails later, in get().
     */
    public static ShippingAddressMediator2Factory create(Provider<TitleUpdatable> sessionProvider,
                                            Provider<EventBus> userProvider,
                                            Provider<Context> contextProvider,
                                            Provider<AccountRepository> resourceProvider,
                                            Provider<MultiQuantityDiscount> settingsProvider,
                                            Provider<Storage<ContactBuilderHelper.Contact>> contactStorage,
                                            Provider<Storage<CartSummary>> productStorage,
                                            Provider<Storage<OrderReview>> wishlistStorage,
                                            Provider<ShipmentSupplier> cartProvider,
                                            Provider<AddressService> navigatorProvider,
                                            Provider<ValidatorRegistry> eventProvider,
                                            Provider<SnackBarPresenter> pricingProvider,
                                            Provider<UserCreationDialogArgs> layoutProvider,
                                            Provider<Navigator2> dataProvider,
                                            Provider<Converter<AddShippingAddressDataSource, ShippingAddress>> converterProvider,
                                            Provider<ContactFiller> analyticsProvider,
                                            Provider<AddressFieldsPopulator> viewProvider,
                                            Provider<ListenerRegistry> cmsProvider,
                                            Provider<LifecycleOwner> lifecycleProvider,
                                            Provider<ExtensionRegistry> imageProvider,
                                            Provider<TrackingPayload> formatterProvider,
                                            Provider<PageTrackingListener> messageProvider,
                                            Provider<TrackingPayload> stateProvider,
                                            Provider<SettingsRegistry> settingsRegistryProvider,
                                            Provider<KeyboardManager> keyboardManagerProvider,
                                            Provider<FieldUpdateHandler> loaderProvider,
                                            Provider<CustomerFactory> validatorProvider,
                                            Provider<DataSourceFactory> dialogProvider,
                                            Provider<DisplayFormatter> trackerProvider) {
        // Same argument order as the private constructor; keep both in step when adding or
        // removing a dependency.
        return new ShippingAddressMediator2Factory(sessionProvider, userProvider, contextProvider, resourceProvider, settingsProvider, contactStorage, productStorage, wishlistStorage, cartProvider, navigatorProvider, eventProvider, pricingProvider, layoutProvider, dataProvider, converterProvider, analyticsProvider, viewProvider, cmsProvider, lifecycleProvider, imageProvider, formatterProvider, messageProvider, stateProvider, settingsRegistryProvider, keyboardManagerProvider, loaderProvider, validatorProvider, dialogProvider, trackerProvider);
    }

    /**
     * Lets callers build the mediator from values they already hold, bypassing the providers;
     * get() delegates here so that both paths construct it the same way.
     */
    public static ShippingAddressMediator2 newInstance(TitleUpdatable session, EventBus user, Context context,
                                                       AccountRepository resource, MultiQuantityDiscount settings,
                                                       Storage<ContactBuilderHelper.Contact> storage,
                                                       Storage<CartSummary> productStorage, Storage<OrderReview> storage2,
                                                       ShipmentSupplier provider, AddressService provider2,
                                                       ValidatorRegistry provider3, SnackBarPresenter provider4,
                                                       UserCreationDialogArgs provider5, Navigator2 provider6,
                                                       Converter<AddShippingAddressDataSource, ShippingAddress> converter,
                                                       ContactFiller filler, AddressFieldsPopulator view, ListenerRegistry listenerRegistry,
                                                       LifecycleOwner lifecycleOwner, ExtensionRegistry imageProvider,
                                                       TrackingPayload formatterProvider, PageTrackingListener messageProvider,
                                                       TrackingPayload stateProvider, SettingsRegistry settingsRegistryProvider,
                                                       KeyboardManager manager, FieldUpdateHandler loader, CustomerFactory factory,
                                                       DataSourceFactory provider7, DisplayFormatter tracker) {
        // The order must match the ShippingAddressMediator2 constructor; the three Storage
        // arguments differ only in their type parameter, so check them against that constructor.
        return new ShippingAddressMediator2(session, user, context, resource, settings, storage, productStorage, storage2, provider, provider2, provider3, provider4, provider5, provider6, converter, filler, view, listenerRegistry, lifecycleOwner, imageProvider, formatterProvider, messageProvider, stateProvider, settingsRegistryProvider, manager, loader, factory, provider7, tracker);
    }
}
