/*
 * Callback that forwards each event to a matching consumer or runnable held in a field. Any of
 * these fields may be null, and the event is then dropped without any call.
 */
package com.evtetra.common.usecase;

import com.evtetra.common.interfaces.Consumer;

class UseCaseCallbackAdapter<I> implements UseCaseCallback<I> {
    private Consumer<I> resultConsumer;
    private Consumer<String> errorConsumer;
    private Runnable appReadyCheckConsumer;

    @Override
    public void onResult(I result) {
        if (resultConsumer != null) {
            resultConsumer.accept(result);
        }
    }

    @Override
    public void onAppReady() {
        if (appReadyCheckConsumer != null) {
            appReadyCheckConsumer.run();
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (errorConsumer != null) {
            errorConsumer.accept(errorMessage);
        }
    }

}
