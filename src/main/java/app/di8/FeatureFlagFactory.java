/*
 * Supplies the FeatureFlags enabled default as a Boolean binding from a single shared, stateless
 * instance.
 */
package app.di8;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive so it fits Factory<Boolean>; the boxed value is never null.
        return provide();
    }

    public static FeatureFlagFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        // Unlike the object-returning factories, this primitive result is not passed through
        // dagger.internal.Preconditions.checkNotNullFromProvides.
        return FeatureFlags.FeatureFlagsDefaults.isEnabledDefault();
    }

    private static final class SingletonHolder {
        static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
    }
}
