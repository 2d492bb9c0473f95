/*
 * Gives Dagger the Context from an ActivityModule2 instance, null-checked, in the same shape as
 * ActivityFactory.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    /**
     * The module is stored directly because provideContext is called on the instance; each get()
     * asks it again instead of caching the Context.
     */
    private final ActivityModule2 activityModule;

    private ContextFactory(ActivityModule2 activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public Context get() {
        return provideContext(this.activityModule);
    }

    public static ContextFactory create(ActivityModule2 activityModule) {
        return new ContextFactory(activityModule);
    }

    public static Context provideContext(ActivityModule2 activityModule) {
        return Preconditions.checkNotNullFromProvides(activityModule.provideContext());
    }
}
