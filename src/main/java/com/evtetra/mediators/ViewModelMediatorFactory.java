/*
 * Dagger-style factory that produces DeliveryOptionsMediator instances from fourteen providers.
 * create wraps the providers. get takes one value from each provider per call and passes them to
 * newInstance, which hands the same fourteen values unchanged to the DeliveryOptionsMediator
 * constructor. No instance is cached, so every get yields a new mediator. All four parameter lists
 * are positional and must stay in the DeliveryOptionsMediator constructor's order, which differs
 * from the sibling factories after the first six dependencies.
 */
package com.evtetra.mediators;

import analytics.checkout.ShippingOptionsTracker;

import app.checkout5.StringValue;
import providers.DeliveryOptionsDataSourceProvider;
import app.promo.CartSummary;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;

import dialogs.MiscDialogArgs;

import navigation.Navigator2;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class ViewModelMediatorFactory implements Factory<DeliveryOptionsMediator> {
    /**
     * Field names do not describe their types. eventProvider supplies the
     * DeliveryOptionsDataSourceProvider, stateProvider the TrackingPayload, dataProvider the
     * Navigator2, formatterProvider the MiscDialogArgs and messageProvider the
     * ShippingOptionsTracker.
     */
    private final Provider<TitleUpdatable> sessionProvider;
    private final Provider<EventBus> userProvider;
    private final Provider<AccountRepository> resourceProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<QvcViewModelProvider> viewModelProvider;
    private final Provider<DeliveryOptionsDataSourceProvider> eventProvider;
    private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    private final Provider<TrackingPayload> stateProvider;
    private final Provider<Navigator2> dataProvider;
    /**
     * productStorage and wishlistStorage differ only in their type argument, Storage<CartSummary>
     * versus Storage<StringValue>. Generics are what stop the two from being swapped.
     */
    private final Provider<Storage<CartSummary>> productStorage;
    private final Provider<Storage<StringValue>> wishlistStorage;
    private final Provider<MiscDialogArgs> formatterProvider;
    private final Provider<ShippingOptionsTracker> messageProvider;

    /**
     * Private, so instances come only from create. The constructor just stores the fourteen
     * providers without resolving any of them.
     */
    private ViewModelMediatorFactory(Provider<TitleUpdatable> sessionProvider, Provider<EventBus> userProvider, Provider<AccountRepository> resourceProvider, Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider, Provider<QvcViewModelProvider> viewModelProvider, Provider<DeliveryOptionsDataSourceProvider> eventProvider, Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider, Provider<TrackingPayload> stateProvider, Provider<Navigator2> dataProvider, Provider<Storage<CartSummary>> productStorage, Provider<Storage<StringValue>> wishlistStorage, Provider<MiscDialogArgs> formatterProvider, Provider<ShippingOptionsTracker> messageProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.resourceProvider = resourceProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.viewModelProvider = viewModelProvider;
        this.eventProvider = eventProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
        this.productStorage = productStorage;
        this.wishlistStorage = wishlistStorage;
        this.formatterProvider = formatterProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public DeliveryOptionsMediator get() {
        // Each call resolves every provider once, in field order. lifecycleOwnerProvider comes
        // eighth here but thirteenth in PriceMediatorFactory, so argument lists cannot be copied
        // between the two factories. A null provider field throws NullPointerException here, and
        // null values pass through unchecked.
        return newInstance(sessionProvider.get(), userProvider.get(), resourceProvider.get(), cmsProvider.get(), lifecycleProvider.get(), viewModelProvider.get(), eventProvider.get(), lifecycleOwnerProvider.get(), stateProvider.get(), dataProvider.get(), productStorage.get(), wishlistStorage.get(), formatterProvider.get(), messageProvider.get());
    }

    /**
     * Mirrors the private constructor one to one; any new dependency must be added at the same
     * position here, in the constructor, in get and in newInstance.
     */
    public static ViewModelMediatorFactory create(Provider<TitleUpdatable> sessionProvider,
                                                    Provider<EventBus> userProvider,
                                                    Provider<AccountRepository> resourceProvider,
                                                    Provider<ListenerRegistry> cmsProvider,
                                                    Provider<LifecycleOwner> lifecycleProvider,
                                                    Provider<QvcViewModelProvider> viewModelProvider,
                                                    Provider<DeliveryOptionsDataSourceProvider> eventProvider,
                                                    Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                                    Provider<TrackingPayload> stateProvider,
                                                    Provider<Navigator2> dataProvider,
                                                    Provider<Storage<CartSummary>> productStorage,
                                                    Provider<Storage<StringValue>> wishlistStorage,
                                                    Provider<MiscDialogArgs> formatterProvider,
                                                    Provider<ShippingOptionsTracker> messageProvider) {
        return new ViewModelMediatorFactory(sessionProvider, userProvider, resourceProvider, cmsProvider, lifecycleProvider, viewModelProvider, eventProvider, lifecycleOwnerProvider, stateProvider, dataProvider, productStorage, wishlistStorage, formatterProvider, messageProvider);
    }

    /**
     * Takes ready dependencies instead of providers, for callers that already hold them.
     * Parameters are renamed (viewModel, eventDispatcher, vlop, state, data, formatter, tracker),
     * so only position links them to the fields above.
     */
    public static DeliveryOptionsMediator newInstance(TitleUpdatable session,
                                                      EventBus user,
                                                      AccountRepository resource,
                                                      ListenerRegistry cms,
                                                      LifecycleOwner lifecycleOwner,
                                                      QvcViewModelProvider viewModel,
                                                      DeliveryOptionsDataSourceProvider eventDispatcher,
                                                      ViewLifecycleOwnerProvider vlop,
                                                      TrackingPayload state,
                                                      Navigator2 data,
                                                      Storage<CartSummary> productStorage,
                                                      Storage<StringValue> wishlistStorage,
                                                      MiscDialogArgs formatter,
                                                      ShippingOptionsTracker tracker) {
        // The values reach the DeliveryOptionsMediator constructor unchanged and in the same
        // order; this factory adds no defaults, checks or conversions.
        return new DeliveryOptionsMediator(session, user, resource, cms, lifecycleOwner, viewModel, eventDispatcher, vlop, state, data, productStorage, wishlistStorage, formatter, tracker);
    }
}
