/*
 * Hands use case outcomes to the main thread by posting each delivery to a Handler on the main
 * Looper. Each runnable checks cancellation again when it runs, so a cancel made between posting
 * and running suppresses the callback. Otherwise the runnable marks the call complete before
 * invoking the callback or dispatcher.
 */
package com.evtetra.common.usecase;

import android.os.Handler;
import android.os.Looper;

import com.evtetra.common.support.espresso.EspressoIdlingResource;
import com.evtetra.common.usecase.exceptions.AppNotReadyException;
import com.evtetra.common.usecase.exceptions.dispatcher.ErrorDispatcher;
import com.evtetra.common.usecase.exceptions.dispatcher.WarningDispatcher;

import logging.Logger2;

public class AndroidResultDelivery implements ResultDelivery {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public <T> void deliverResult(UseCaseCallback<T> callback, T result, UseCaseCallCompletion call) {
        // This is logged on the worker thread and again on the main thread, so the two lines show
        // whether cancellation happened in between.
        Logger2.d("deliverResult: %s. Cancelled = %s", call, call.isCancelled());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.d("deliverResult: %s. Cancelled = %s", call, call.isCancelled());
                    if (call.isCancelled()) {
                        Logger2.d("deliverResult: Enforce cancellation. Result is not delivered.");
                        return;
                    }
                    // Completion is marked before the callback runs, so isCompleted is already
                    // true inside it.
                    call.complete();
                    // onAppReady runs first; if it throws AppNotReadyException, onResult is
                    // skipped and the exception is only printed.
                    callback.onAppReady();
                    callback.onResult(result);
                } catch (AppNotReadyException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public <T> void deliverError(UseCaseCallback<T> callback, String error, UseCaseCallCompletion call) {
        // The counter is raised before posting and lowered inside the runnable, so Espresso stays
        // busy until the posted runnable runs.
        EspressoIdlingResource.increment();
        handler.post(new Runnable() {
            @Override
            public void run() {
                EspressoIdlingResource.decrement();

                if (call.isCancelled()) {
                    Logger2.d("deliverError: Enforce cancellation. Result is not delivered.");
                    return;
                }
                Logger2.d("deliverError  error = %s", error);
                call.complete();
                callback.onError(error);
            }
        });
    }

    /**
     * The dispatcher chooses which callback methods to call; only the cancellation check and
     * completion happen here.
     */
    @Override
    public <T> void deliverErrorDispatcher(ErrorDispatcher errorDispatcher, UseCaseCallback<T> callback, UseCaseCallCompletion call) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (call.isCancelled()) {
                    Logger2.d("deliveryOverDispatcher: Enforce cancellation. Result is not delivered.");
                    return;
                }

                call.complete();
                errorDispatcher.dispatch(callback);
            }
        });
    }

    /**
     * Same flow as error dispatch, for warnings thrown by the use case.
     */
    @Override
    public <T> void deliverWarningDispatcher(WarningDispatcher warningDispatcher, UseCaseCallback<T> callback, UseCaseCallCompletion call) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (call.isCancelled()) {
                    Logger2.d("deliveryOverDispatcher: Enforce cancellation. Result is not delivered.");
                    return;
                }

                call.complete();
                warningDispatcher.dispatch(callback);
            }
        });
    }
}
