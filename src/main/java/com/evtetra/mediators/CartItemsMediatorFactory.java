package com.evtetra.mediators;


import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;

import app.datasource.DataSourceFactory;

import ui.TitleUpdatable;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Injection factory for CartItemsMediator. get() pulls every dependency from its provider each
 * time and builds a new instance on every call.
 */
public final class CartItemsMediatorFactory implements Factory<CartItemsMediator> {
    private final Provider<TitleUpdatable> titleUpdaterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountRepository> stateProvider;
    private final Provider<ListenerRegistry> cmsRegistryProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<DataSourceFactory> dataProvider;

    /**
     * Providers are held without calling them. The dependencies are resolved only in get().
     */
    private CartItemsMediatorFactory(Provider<TitleUpdatable> titleUpdaterProvider, Provider<EventBus>
            eventBusProvider, Provider<AccountRepository> stateProvider, Provider<ListenerRegistry>
                                             cmsRegistryProvider, Provider<LifecycleOwner> lifecycleProvider, Provider<DataSourceFactory>
                                             dataProvider) {
        this.titleUpdaterProvider = titleUpdaterProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.cmsRegistryProvider = cmsRegistryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
    }

    public static CartItemsMediatorFactory create(Provider<TitleUpdatable> titleUpdaterProvider,
                                                  Provider<EventBus> eventBusProvider, Provider<AccountRepository> stateProvider, Provider<ListenerRegistry>
                                                          cmsRegistryProvider, Provider<LifecycleOwner> lifecycleProvider,
                                                  Provider<DataSourceFactory> dataProvider) {
        return new CartItemsMediatorFactory(titleUpdaterProvider, eventBusProvider, stateProvider,
                cmsRegistryProvider, lifecycleProvider, dataProvider);
    }

    /**
     * Builds the instance directly from resolved dependencies. The argument order must match the
     * CartItemsMediator constructor.
     */
    public static CartItemsMediator newInstance(TitleUpdatable titleUpdater, EventBus eventBus,
            AccountRepository stateProvider, ListenerRegistry cmsRegistryProvider, LifecycleOwner lifecycleProvider,
                                                DataSourceFactory dataProvider) {
        return new CartItemsMediator(titleUpdater, eventBus, stateProvider, cmsRegistryProvider,
                lifecycleProvider, dataProvider);
    }

    @Override
    public CartItemsMediator get() {
        // Calls each provider once per get() and passes the results in constructor order.
        return newInstance(titleUpdaterProvider.get(), eventBusProvider.get(), stateProvider.get(),
                cmsRegistryProvider.get(), lifecycleProvider.get(), dataProvider.get());
    }
}
