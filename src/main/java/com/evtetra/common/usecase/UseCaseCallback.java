/*
 * Receives a use case's outcome; AndroidResultDelivery calls onAppReady before onResult on the
 * main thread.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.interfaces.Consumer;

public interface UseCaseCallback<I> {
    void onResult(I result);

    void onAppReady();

    void onError(String errorMessage);

    class Builder<I> {
        private Consumer<I> resultConsumer;
        private Consumer<String> errorConsumer;
    }

}
