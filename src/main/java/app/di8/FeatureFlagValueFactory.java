/*
 * Supplies the FeatureFlags visible default as a Boolean binding. create always returns the same
 * holder-initialized instance.
 */
package app.di8;

import dagger.internal.Factory;

public final class FeatureFlagValueFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FeatureFlagValueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        // No null check is needed here because a primitive boolean is returned.
        return FeatureFlags.FeatureFlagsDefaults.isVisibleDefault();
    }

    private static final class SingletonHolder {
        static final FeatureFlagValueFactory INSTANCE = new FeatureFlagValueFactory();
    }
}
