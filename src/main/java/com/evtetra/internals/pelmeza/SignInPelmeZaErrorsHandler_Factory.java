/*
 * Builds SignInPelmeZaErrorsHandler instances for dependency injection from three providers,
 * resolving them afresh on every get() call.
 */
package com.evtetra.internals.pelmeza;

import feature.toggle.ErrorHandlerImpl;

import ui.TrackingPayload;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that builds a new SignInPelmeZaErrorsHandler from providers on each get() call.
 */
public final class SignInPelmeZaErrorsHandler_Factory implements Factory<SignInPelmeZaErrorsHandler> {

    /**
     * Set only in the constructor; each get() reads all three providers.
     */
    private Provider<ErrorHandlerImpl> authenticationErrorHandlerProvider;

    private Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider;

    private Provider<TrackingPayload> rxErrorHandlerProvider;

    /**
     * The public constructor and the static create do the same thing: they store the providers
     * without calling them.
     */
    public SignInPelmeZaErrorsHandler_Factory(Provider<ErrorHandlerImpl> authenticationErrorHandlerProvider,
            Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider, Provider<TrackingPayload> rxErrorHandlerProvider) {
        this.authenticationErrorHandlerProvider = authenticationErrorHandlerProvider;
        this.pelmeZaErrorHandlerProvider = pelmeZaErrorHandlerProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static SignInPelmeZaErrorsHandler_Factory create(Provider<ErrorHandlerImpl> authenticationErrorHandlerProvider,
            Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider, Provider<TrackingPayload> rxErrorHandlerProvider) {
        return new SignInPelmeZaErrorsHandler_Factory(authenticationErrorHandlerProvider, pelmeZaErrorHandlerProvider, rxErrorHandlerProvider);
    }

    @Override
    public SignInPelmeZaErrorsHandler get() {
        // Each call yields a new handler. The PelmeZaErrorHandler it receives comes from its
        // provider, which may itself build a new one each time.
        return newInstance(authenticationErrorHandlerProvider.get(), pelmeZaErrorHandlerProvider.get(), rxErrorHandlerProvider.get());
    }

    /**
     * Passes already-resolved dependencies straight to the handler's constructor in the same
     * order.
     */
    public static SignInPelmeZaErrorsHandler newInstance(ErrorHandlerImpl authenticationErrorHandler,
            PelmeZaErrorHandler pelmeZaErrorHandler, TrackingPayload rxErrorHandler) {
        return new SignInPelmeZaErrorsHandler(authenticationErrorHandler, pelmeZaErrorHandler, rxErrorHandler);
    }
}
