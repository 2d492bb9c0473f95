/*
 * Blocking unit of work that produces one result and can be cancelled.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;

import java.io.IOException;

public interface UseCase<T> {
    T execute() throws CanceledUseCaseException, IOException;

    void cancel();
}
