/*
 * Builds PelmeZaErrorHandler instances for dependency injection. It keeps six providers, and each
 * get() asks every provider for a value and passes them to newInstance, which calls the handler's
 * constructor. createWithProviders is the only way to obtain a factory because the constructor is
 * private.
 */
package com.evtetra.internals.pelmeza;

import org.greenrobot.eventbus.EventBus;

import navigation.Navigator2;

import dialogs.PasswordResetDialogArgs;

import app.cart3.CartErrorHandler;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that builds a new PelmeZaErrorHandler from six providers on each get() call.
 */
public final class PelmeZaErrorHandler_Factory implements Factory<PelmeZaErrorHandler> {
    /**
     * Each provider is queried on every get() call, so whether dependencies are shared depends on
     * the provider, not on this factory.
     */
    private final Provider<Navigator2> navigatorProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<CartErrorHandler> addToCartErrorHandlerProvider;

    private final Provider<AccountRepository> dialogPresenterProvider;

    private final Provider<PasswordResetDialogArgs> helperProvider;

    /**
     * Two different CartErrorHandler types are involved: the imported one feeds
     * addToCartErrorHandler, and the fully qualified one in api.decorators feeds
     * cartEventsDispatcher.
     */
    private final Provider<api.decorators.CartErrorHandler> cartEventsDispatcherProvider;

    private PelmeZaErrorHandler_Factory(Provider<Navigator2> navigatorProvider, Provider<EventBus> busProvider, Provider<CartErrorHandler> addToCartErrorHandlerProvider, Provider<AccountRepository> dialogPresenterProvider, Provider<PasswordResetDialogArgs> helperProvider, Provider<api.decorators.CartErrorHandler> cartEventsDispatcherProvider) {
        this.navigatorProvider = navigatorProvider;
        this.busProvider = busProvider;
        this.addToCartErrorHandlerProvider = addToCartErrorHandlerProvider;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.helperProvider = helperProvider;
        this.cartEventsDispatcherProvider = cartEventsDispatcherProvider;
    }

    @Override
    public PelmeZaErrorHandler get() {
        // A new handler is built on every call, and nothing is cached here.
        return newInstance(navigatorProvider.get(), busProvider.get(), addToCartErrorHandlerProvider.get(), dialogPresenterProvider.get(), helperProvider.get(), cartEventsDispatcherProvider.get());
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get().
     */
    public static PelmeZaErrorHandler_Factory createWithProviders(Provider<Navigator2> navigatorProvider,
            Provider<EventBus> busProvider,
            Provider<CartErrorHandler> addToCartErrorHandlerProvider,
            Provider<AccountRepository> dialogPresenterProvider,
            Provider<PasswordResetDialogArgs> helperProvider, Provider<api.decorators.CartErrorHandler> cartEventsDispatcherProvider) {

        return new PelmeZaErrorHandler_Factory(

                navigatorProvider,
                busProvider,
                addToCartErrorHandlerProvider,
                dialogPresenterProvider,
                helperProvider,
                cartEventsDispatcherProvider
        );
    }

    /**
     * Builds a handler directly from dependencies that are already resolved, bypassing the
     * providers; get() also goes through here.
     */
    public static PelmeZaErrorHandler newInstance(Navigator2 navigator, EventBus bus, CartErrorHandler addToCartErrorHandler, AccountRepository dialogPresenter, PasswordResetDialogArgs helper, api.decorators.CartErrorHandler cartEventsDispatcher) {
        return new PelmeZaErrorHandler(navigator,bus, addToCartErrorHandler, dialogPresenter, helper, cartEventsDispatcher);
    }
}
