package com.evtetra.common.network.webkit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the starter from the injected application context.
 */
public final class WebkitNotFoundActivityStarter_Factory implements Factory<WebkitNotFoundActivityStarter> {

    private Provider<Context> contextProvider;

    @Override
    public WebkitNotFoundActivityStarter get() {
        return newInstance(contextProvider.get());
    }

    public static WebkitNotFoundActivityStarter newInstance(Context context) {
        return new WebkitNotFoundActivityStarter(context);
    }
}
