/*
 * Stateless Dagger factory for IEEnvironmentDTO, obtained from the environment module's Companion
 * on each get.
 */
package pdp.di;

import com.evtetra.integratedexperience.integration.IEEnvironmentDTO;

public final class EnvironmentProvider implements dagger.internal.Factory<IEEnvironmentDTO> {

    /**
     * The holder class yields one shared instance, created lazily on the first call through class
     * initialisation.
     */
    public static EnvironmentProvider instance() {
        return SingletonHolder.INSTANCE;
    }

    public static IEEnvironmentDTO provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                IntegratedExperienceEnvironmentModule.Companion.provideEnvironment());
    }

    @Override
    public IEEnvironmentDTO get() {
        return provide();
    }

    private static final class SingletonHolder {
        static final EnvironmentProvider INSTANCE = new EnvironmentProvider();
    }
}
