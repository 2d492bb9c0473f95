/*
 * Creates WebkitNotFoundActivityStarter instances for dependency injection: get reads a Context
 * from the stored provider and builds a new starter on each call, while the static newInstance
 * builds one from a context passed in directly.
 */
package com.evtetra.common.network.webkit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebkitNotFoundActivityStarter_Factory implements Factory<WebkitNotFoundActivityStarter> {

    private Provider<Context> contextProvider;

    public WebkitNotFoundActivityStarter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WebkitNotFoundActivityStarter_Factory create(Provider<Context> contextProvider) {
        return new WebkitNotFoundActivityStarter_Factory(contextProvider);
    }

    @Override
    public WebkitNotFoundActivityStarter get() {
        return newInstance(contextProvider.get());
    }

    public static WebkitNotFoundActivityStarter newInstance(Context context) {
        return new WebkitNotFoundActivityStarter(context);
    }
}
