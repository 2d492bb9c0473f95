package pdp.di;

public final class ExperienceProvider implements dagger.internal.Factory<com.evtetra.v2.integratedExperience.FragmentConfig> {
    public static com.evtetra.v2.integratedExperience.FragmentConfig provide(ScreenServicesModule screenServices) {
        // A null flags object from the module throws NullPointerException instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(screenServices.provideIntegratedExperienceFlags());
    }
}
