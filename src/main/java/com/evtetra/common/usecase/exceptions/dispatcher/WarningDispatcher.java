/*
 * Warning counterpart of ErrorDispatcher, delivered through its own dispatch call on the main
 * thread.
 */
package com.evtetra.common.usecase.exceptions.dispatcher;

import com.evtetra.common.usecase.UseCaseCallback;

public abstract class WarningDispatcher extends RuntimeException {
    public abstract void dispatch(UseCaseCallback callback);
}
