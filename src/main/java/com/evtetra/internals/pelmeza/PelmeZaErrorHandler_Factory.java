package com.evtetra.internals.pelmeza;

import bus.EventBus;

import base.Navigator2;

import dialogs.PasswordResetDialogArgs;

import addtocart.CartErrorHandler;

import cart.CartEventsDispatcher;

import presentation.AccountRepository;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a new PelmeZaErrorHandler from six providers on each get() call.
 */
public final class PelmeZaErrorHandler_Factory implements e_2<PelmeZaErrorHandler> {
    private final j_2<Navigator2> navigatorProvider;

    private final j_2<EventBus> busProvider;

    private final j_2<CartErrorHandler> addToCartErrorHandlerProvider;

    private final j_2<AccountRepository> dialogPresenterProvider;

    private final j_2<PasswordResetDialogArgs> helperProvider;

    private final j_2<CartEventsDispatcher> cartEventsDispatcherProvider;

    /**
     * Private, so instances come only from createWithProviders.
     */
    private PelmeZaErrorHandler_Factory(j_2<Navigator2> navigatorProvider, j_2<EventBus> busProvider, j_2<CartErrorHandler> addToCartErrorHandlerProvider, j_2<AccountRepository> dialogPresenterProvider, j_2<PasswordResetDialogArgs> helperProvider, j_2<CartEventsDispatcher> cartEventsDispatcherProvider) {
        this.navigatorProvider = navigatorProvider;
        this.busProvider = busProvider;
        this.addToCartErrorHandlerProvider = addToCartErrorHandlerProvider;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.helperProvider = helperProvider;
        this.cartEventsDispatcherProvider = cartEventsDispatcherProvider;
    }

    @Override
    public PelmeZaErrorHandler get() {
        // Providers are read on every get(), so each call builds a new handler and its constructor
        // fills the error sets again.
        return newInstance(navigatorProvider.get(), busProvider.get(), addToCartErrorHandlerProvider.get(), dialogPresenterProvider.get(), helperProvider.get(), cartEventsDispatcherProvider.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public static PelmeZaErrorHandler_Factory createWithProviders(j_2<Navigator2> navigatorProvider,
            j_2<EventBus> busProvider,
            j_2<CartErrorHandler> addToCartErrorHandlerProvider,
            j_2<AccountRepository> dialogPresenterProvider,
            j_2<PasswordResetDialogArgs> helperProvider, j_2<CartEventsDispatcher> cartEventsDispatcherProvider) {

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
     * Builds the handler directly from ready dependencies, without providers.
     */
    public static PelmeZaErrorHandler newInstance(Navigator2 navigator, EventBus bus, CartErrorHandler addToCartErrorHandler, AccountRepository dialogPresenter, PasswordResetDialogArgs helper, CartEventsDispatcher cartEventsDispatcher) {
        return new PelmeZaErrorHandler(navigator,bus, addToCartErrorHandler, dialogPresenter, helper, cartEventsDispatcher);
    }
}
