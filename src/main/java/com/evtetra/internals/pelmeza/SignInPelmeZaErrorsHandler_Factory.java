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
     * No code shown here assigns these providers, so they must be set before get() or it fails on
     * null.
     */
    private Provider<ErrorHandlerImpl> authenticationErrorHandlerProvider;

    private Provider<PelmeZaErrorHandler> pelmeZaErrorHandlerProvider;

    private Provider<TrackingPayload> rxErrorHandlerProvider;

    @Override
    public SignInPelmeZaErrorsHandler get() {
        // Each get() pulls fresh values from the providers and builds a new handler; nothing is
        // cached.
        return newInstance(authenticationErrorHandlerProvider.get(), pelmeZaErrorHandlerProvider.get(), rxErrorHandlerProvider.get());
    }

    public static SignInPelmeZaErrorsHandler newInstance(ErrorHandlerImpl authenticationErrorHandler,
            PelmeZaErrorHandler pelmeZaErrorHandler, TrackingPayload rxErrorHandler) {
        return new SignInPelmeZaErrorsHandler(authenticationErrorHandler, pelmeZaErrorHandler, rxErrorHandler);
    }
}
