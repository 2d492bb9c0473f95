/*
 * Contract for passing a use case's result, error message or dispatcher to its callback. Each
 * method also receives the call's completion handle, so an implementation can skip cancelled calls
 * and mark delivered ones complete.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.usecase.exceptions.dispatcher.ErrorDispatcher;
import com.evtetra.common.usecase.exceptions.dispatcher.WarningDispatcher;

public interface ResultDelivery {
    public <T> void deliverResult(final UseCaseCallback<T> callback, final T result, final UseCaseCallCompletion call);
    public <T> void deliverError(final UseCaseCallback<T> callback, final String errorMessage, final UseCaseCallCompletion call);
    public <T> void deliverErrorDispatcher(final ErrorDispatcher errorDispatcher, final UseCaseCallback<T> callback, final UseCaseCallCompletion call);
    public <T> void deliverWarningDispatcher(final WarningDispatcher warningDispatcher, final UseCaseCallback<T> callback, final UseCaseCallCompletion call);
}
