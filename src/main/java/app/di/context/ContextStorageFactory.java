/*
 * Dagger factory that builds an ErrorMessageMapper from an Android Context: each get resolves the
 * context and constructs a new mapper, and createInstance does the same for callers that already
 * hold a Context.
 */
package app.di.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextStorageFactory implements Factory<ErrorMessageMapper> {

    private final Provider<Context> contextProvider;

    private ContextStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ErrorMessageMapper get() {
        return createInstance(contextProvider.get());
    }

    public static ContextStorageFactory create(Provider<Context> contextProvider) {
        return new ContextStorageFactory(contextProvider);
    }

    public static ErrorMessageMapper createInstance(Context context) {
        return new ErrorMessageMapper(context);
    }
}
