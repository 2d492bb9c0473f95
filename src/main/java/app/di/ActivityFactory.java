package app.di;

import android.app.Activity;

import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Exposes the Activity held by the module instance given to create.
 */
public final class ActivityFactory implements InstanceFactory<Activity> {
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
        // The module instance is used directly, so every get() asks the same ActivityModule2.
        return ProvisionChecks.checkProvided(activityModule.provideActivity());
    }
}
