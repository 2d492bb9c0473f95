/*
 * Dagger factory for UseCaseExecutorImpl. Each call to get asks both providers for values and
 * builds a new executor, while newInstance builds one directly from values it is given.
 */
package com.evtetra.common.usecase;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseExecutorImpl_Factory implements Factory<UseCaseExecutorImpl> {
    private Provider<ExecutorService> threadPoolProvider;

    private Provider<ResultDelivery> deliveryProvider;

    public UseCaseExecutorImpl_Factory(Provider<ExecutorService> threadPoolProvider,
            Provider<ResultDelivery> deliveryProvider) {
        this.threadPoolProvider = threadPoolProvider;
        this.deliveryProvider = deliveryProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static UseCaseExecutorImpl_Factory create(Provider<ExecutorService> threadPoolProvider,
            Provider<ResultDelivery> deliveryProvider) {
        return new UseCaseExecutorImpl_Factory(threadPoolProvider, deliveryProvider);
    }

    public static UseCaseExecutorImpl newInstance(ExecutorService threadPool, ResultDelivery delivery) {
        return new UseCaseExecutorImpl(threadPool, delivery);
    }

    @Override
    public UseCaseExecutorImpl get() {
        return newInstance(threadPoolProvider.get(), deliveryProvider.get());
    }
}
