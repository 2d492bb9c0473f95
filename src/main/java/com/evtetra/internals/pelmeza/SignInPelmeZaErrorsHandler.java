/*
 * Chains three error handlers for sign-in during speed buy and stops at the first one that claims
 * the error.
 */
package com.evtetra.internals.pelmeza;

import feature.toggle.ErrorHandler;
import feature.toggle.ErrorHandlerImpl;

import app.checkout.module.SignInCredentials;

import ui.TrackingPayload;

public class SignInPelmeZaErrorsHandler implements ErrorHandler {

    private final ErrorHandlerImpl authenticationErrorHandler;
    private final PelmeZaErrorHandler pelmeZaErrorHandler;
    private final TrackingPayload rxErrorHandler;

    public SignInPelmeZaErrorsHandler(ErrorHandlerImpl authenticationErrorHandler, PelmeZaErrorHandler pelmeZaErrorHandler, TrackingPayload rxErrorHandler) {
        this.authenticationErrorHandler = authenticationErrorHandler;
        this.pelmeZaErrorHandler = pelmeZaErrorHandler;
        this.rxErrorHandler = rxErrorHandler;
    }

    @Override
    public boolean handleError(Throwable e, SignInCredentials args) {
        // Order matters: authenticationErrorHandler runs first, then pelmeZaErrorHandler, and only
        // if both return false does rxErrorHandler decide the result.
        if (authenticationErrorHandler.handleError(e, args)) return true;
        if (pelmeZaErrorHandler.handlePelmeZaError(e)) return true;
        return rxErrorHandler.handle(e);
    }
}
