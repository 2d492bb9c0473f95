/*
 * Gives Dagger the Activity supplied by an ActivityModule2 instance and null-checks it before
 * returning it.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
    /**
     * The module is stored itself, not a Provider, because provideActivity is an instance method;
     * each get() asks this same module again.
     */
    private final ActivityModule2 activityModule;

    private ActivityFactory(ActivityModule2 activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public Activity get() {
        return provideActivity(this.activityModule);
    }

    public static ActivityFactory create(ActivityModule2 activityModule) {
        return new ActivityFactory(activityModule);
    }

    public static Activity provideActivity(ActivityModule2 activityModule) {
        return Preconditions.checkNotNullFromProvides(activityModule.provideActivity());
    }
}
