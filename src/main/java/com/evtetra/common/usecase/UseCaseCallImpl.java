/*
 * State shared between the caller and the delivery code for one use case run, guarded by the
 * instance lock.
 */
package com.evtetra.common.usecase;

public class UseCaseCallImpl implements UseCaseCall, UseCaseCallCompletion {
    private final UseCase useCase;
    private boolean completed;
    private boolean cancelled;

    public UseCaseCallImpl(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public synchronized void complete() {
        this.completed = true;
    }

    @Override
    public synchronized void cancel() {
        // Cancelling also counts as completion, so isCompleted is true after either outcome.
        this.completed = true;
        this.cancelled = true;
        useCase.cancel();
    }

    @Override
    public synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
