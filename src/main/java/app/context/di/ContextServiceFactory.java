package app.context.di;

import android.content.Context;

import app.config.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a context service from the app config and an Android context, resolved on each get.
 */
public final class ContextServiceFactory implements Factory<ContextService> {

    private final Provider<AppConfig> configProvider;
    private final Provider<Context> contextProvider;

    private ContextServiceFactory(
        Provider<AppConfig> configProvider,
        Provider<Context> contextProvider)
    {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(
        Provider<AppConfig> configProvider,
        Provider<Context> contextProvider)
    {
        return new ContextServiceFactory(configProvider, contextProvider);
    }

    /**
     * Argument order follows the service constructor.
     */
    public static ContextService newInstance(AppConfig config, Context context){
        return new ContextService(config, context);
    }

    @Override
    public ContextService get() {
        return newInstance(configProvider.get(), contextProvider.get());
    }
}
