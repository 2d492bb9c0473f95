/*
 * Runs each use case on the given thread pool and routes its outcome through the ResultDelivery.
 * The returned call object is shared: the caller cancels through it, and delivery checks it before
 * any callback runs. Exceptions are sorted by type into dispatcher, silent-cancel or generic-error
 * paths, while a normal return goes to the result path.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.support.espresso.EspressoIdlingResource;
import com.evtetra.common.usecase.exceptions.CallFailedException;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;
import com.evtetra.common.usecase.exceptions.dispatcher.ErrorDispatcher;
import com.evtetra.common.usecase.exceptions.dispatcher.WarningDispatcher;

import java.util.concurrent.ExecutorService;

import logging.Logger2;

public class UseCaseExecutorImpl implements UseCaseExecutor {
    private final ExecutorService threadPool;
    private final ResultDelivery delivery;

    public UseCaseExecutorImpl(ExecutorService threadPool, ResultDelivery delivery) {
        this.threadPool = threadPool;
        this.delivery = delivery;
    }

    public final <I> UseCaseCall executeUseCase(final UseCase<I> useCase, final UseCaseCallback<I> callback) {
        // The handle is created before submitting, so it exists even if the task has not started.
        final UseCaseCallImpl call = new UseCaseCallImpl(useCase);
        // This is balanced by the finally block, so Espresso idles only after the worker has
        // finished and posted any delivery.
        EspressoIdlingResource.increment();
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final I result = useCase.execute();
                    delivery.deliverResult(callback, result, call);
                } catch (ErrorDispatcher err) {
                    Logger2.error(err, "use case error");
                    delivery.deliverErrorDispatcher(err, callback, call);
                } catch (WarningDispatcher warn) {
                    Logger2.error(warn, "just a warning");
                    delivery.deliverWarningDispatcher(warn, callback, call);
                } catch (CanceledUseCaseException canceled) {
                    Logger2.info(canceled, "use case cancellation");
                } catch (CallFailedException e) {
                    Logger2.error(e, "Server returned error");
                    delivery.deliverError(callback, "something went bad", call);
                } catch (Exception e) {
                    Logger2.error(e, "use case error");
                    delivery.deliverError(callback, "Unexpected error", call);
                } finally {
                    EspressoIdlingResource.decrement();
                }
            }
        });

        return call;
    }
}
