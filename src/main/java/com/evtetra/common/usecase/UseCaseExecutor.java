/*
 * Starts a use case asynchronously and returns a handle for cancelling it.
 */
package com.evtetra.common.usecase;

public interface UseCaseExecutor {
    public <I> UseCaseCall executeUseCase(final UseCase<I> usecase, final UseCaseCallback<I> callback);
}
