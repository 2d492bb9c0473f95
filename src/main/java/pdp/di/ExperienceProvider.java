/*
 * Dagger factory for FragmentConfig, taken from
 * ScreenServicesModule.provideIntegratedExperienceFlags.
 */
package pdp.di;

public final class ExperienceProvider implements dagger.internal.Factory<com.evtetra.v2.integratedExperience.FragmentConfig> {
    private final ScreenServicesModule screenServices;

    private ExperienceProvider(ScreenServicesModule screenServices) {
        this.screenServices = screenServices;
    }

    public static ExperienceProvider create(ScreenServicesModule screenServices) {
        return new ExperienceProvider(screenServices);
    }

    @Override
    public com.evtetra.v2.integratedExperience.FragmentConfig get() {
        // Calls the module again on each get, so any reuse of the config is up to the module.
        return provide(screenServices);
    }

    public static com.evtetra.v2.integratedExperience.FragmentConfig provide(ScreenServicesModule screenServices) {
        // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(screenServices.provideIntegratedExperienceFlags());
    }
}
