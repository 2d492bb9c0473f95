/*
 * Dagger-style factory that builds OrderReceiptMediator from thirteen providers. create wraps the
 * providers in a new factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the mediator constructor directly and can therefore be used without
 * providers. The factory keeps no mediator, so every get call constructs a new one; any reuse
 * across calls depends on the providers or on whatever holds the factory. Every value is passed by
 * position, so the parameter order of create, the private constructor, get and newInstance must
 * follow the OrderReceiptMediator constructor exactly.
 */
package com.evtetra.mediators;

import android.content.Context;

import analytics.checkout.OrderReceiptTracker;

import app.checkout4.CheckoutFactory;
import app.checkout5.ActionEventHolder;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import navigation.Navigator2;
import ui.TitleUpdatable;

import app.checkout.repository.PostalAddressRepository;

import account.AccountRepository;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class OrderReceiptMediatorFactory implements Factory<OrderReceiptMediator> {
    /**
     * Field names do not always match their types. dataProvider supplies the Navigator2,
     * navigatorProvider the OrderReceiptTracker, and allowedValuesProvider the
     * PostalAddressRepository, so match by type when adding or moving a dependency.
     */
    private final Provider<TitleUpdatable> sessionProvider;
    private final Provider<EventBus> userProvider;
    private final Provider<AccountRepository> resourceProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<Navigator2> dataProvider;
    /**
     * This is the only provider field without the Provider suffix; it supplies the stored cart
     * Resource that the mediator reads on every reload.
     */
    private final Provider<Storage<Resource<CartBO>>> cartStorage;
    private final Provider<CheckoutFactory> cartRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<OrderReceiptTracker> navigatorProvider;
    private final Provider<PostalAddressRepository> allowedValuesProvider;
    private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    private final Provider<ActionEventHolder> eventSourceProvider;

    /**
     * Private, so instances come only from create. It only stores the providers and calls none of
     * them, so nothing is resolved until get.
     */
    private OrderReceiptMediatorFactory(Provider<TitleUpdatable> sessionProvider,
                                          Provider<EventBus> userProvider,
                                          Provider<AccountRepository> resourceProvider,
                                          Provider<ListenerRegistry> cmsProvider,
                                          Provider<LifecycleOwner> lifecycleProvider,
                                          Provider<Navigator2> dataProvider,
                                          Provider<Storage<Resource<CartBO>>> cartStorage,
                                          Provider<CheckoutFactory> cartRepositoryProvider,
                                          Provider<Context> contextProvider,
                                          Provider<OrderReceiptTracker> navigatorProvider, Provider<PostalAddressRepository> allowedValuesProvider,
                                          Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider, Provider<ActionEventHolder> eventSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.resourceProvider = resourceProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
        this.cartStorage = cartStorage;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.allowedValuesProvider = allowedValuesProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    @Override
    public OrderReceiptMediator get() {
        // Each call asks every provider for one value, in constructor order. A null provider field
        // throws NullPointerException here, and null values from providers are passed on
        // unchecked.
        return newInstance(sessionProvider.get(), userProvider.get(), resourceProvider.get(), cmsProvider.get(), lifecycleProvider.get(), dataProvider.get(), cartStorage.get(), cartRepositoryProvider.get(), contextProvider.get(), navigatorProvider.get(), allowedValuesProvider.get(), lifecycleOwnerProvider.get(), eventSourceProvider.get());
    }

    /**
     * The parameter list matches the private constructor one to one; adding a dependency means
     * extending both, along with get and newInstance.
     */
    public static OrderReceiptMediatorFactory create(Provider<TitleUpdatable> sessionProvider,
                                                       Provider<EventBus> userProvider,
                                                       Provider<AccountRepository> resourceProvider,
                                                       Provider<ListenerRegistry> cmsProvider,
                                                       Provider<LifecycleOwner> lifecycleProvider,
                                                       Provider<Navigator2> dataProvider,
                                                       Provider<Storage<Resource<CartBO>>> cartStorage,
                                                       Provider<CheckoutFactory> cartRepositoryProvider,
                                                       Provider<Context> contextProvider,
                                                       Provider<OrderReceiptTracker> navigatorProvider,
                                                       Provider<PostalAddressRepository> allowedValuesProvider,
                                                       Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                                       Provider<ActionEventHolder> eventSourceProvider) {
        return new OrderReceiptMediatorFactory(sessionProvider, userProvider, resourceProvider, cmsProvider, lifecycleProvider, dataProvider, cartStorage, cartRepositoryProvider, contextProvider, navigatorProvider, allowedValuesProvider, lifecycleOwnerProvider, eventSourceProvider);
    }

    /**
     * Takes ready dependencies instead of providers and forwards them unchanged to the
     * OrderReceiptMediator constructor, whose first five parameters go to BaseCheckoutMediator.
     */
    public static OrderReceiptMediator newInstance(TitleUpdatable session,
                                                   EventBus user,
                                                   AccountRepository resource,
                                                   ListenerRegistry cms,
                                                   LifecycleOwner lifecycleOwner,
                                                   Navigator2 mediatorHelper,
                                                   Storage<Resource<CartBO>> cartStorage,
                                                   CheckoutFactory cartRepository, Context context,
                                                   OrderReceiptTracker navigator, PostalAddressRepository allowedValuesProvider,
                                                   ViewLifecycleOwnerProvider lifecycleOwnerProvider, ActionEventHolder eventSource) {
        // Here mediatorHelper is the Navigator2 used for continue shopping and navigator is the
        // OrderReceiptTracker. Each of the thirteen types differs, so swapping two arguments fails
        // to compile rather than silently misrouting a value.
        return new OrderReceiptMediator(session, user, resource, cms, lifecycleOwner, mediatorHelper, cartStorage, cartRepository, context, navigator, allowedValuesProvider, lifecycleOwnerProvider, eventSource);
    }
}
