package app.context.di;

import android.content.Context;

import app.config.AppConfig;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a context service from the app config and an Android context, resolved on each get.
 */
public final class ContextServiceFactory implements e_2<ContextService> {

    private final j_2<AppConfig> configProvider;
    private final j_2<Context> contextProvider;

    private ContextServiceFactory(
        j_2<AppConfig> configProvider,
        j_2<Context> contextProvider)
    {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(
        j_2<AppConfig> configProvider,
        j_2<Context> contextProvider)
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
