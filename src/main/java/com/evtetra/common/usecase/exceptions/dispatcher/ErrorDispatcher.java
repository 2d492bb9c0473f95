/*
 * Thrown from a use case; the delivery code later calls dispatch with the callback on the main
 * thread.
 */
package com.evtetra.common.usecase.exceptions.dispatcher;

import com.evtetra.common.usecase.UseCaseCallback;

public abstract class ErrorDispatcher extends RuntimeException {
    public abstract void dispatch(UseCaseCallback callback);
}
