package app.di8;

import yq0.e_2;

/**
 * Stateless shared factory exposing FeatureFlags.DEFAULT.isEnabled() as a Boolean.
 */
public final class FeatureFlagFactory implements e_2<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FeatureFlagFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        // Unlike the object-returning factories, this primitive result is not passed through
        // yq0.i_2.d.
        return FeatureFlags.DEFAULT.isEnabled();
    }

    private static final class SingletonHolder {
        static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
    }
}
