package dranetec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Returns the module's FirebaseInstallationsApi instance. Each get() calls the module again, and a null
 * result throws instead of being passed on.
 */
public final class InstallationsFactory implements Factory<FirebaseInstallationsApi> {
    private final PerfModule module;

    public InstallationsFactory(PerfModule module) {
        this.module = module;
    }

    public static InstallationsFactory create(PerfModule module) {
        return new InstallationsFactory(module);
    }

    public static FirebaseInstallationsApi provideInstallations(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideInstallations(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseInstallationsApi get() {
        return provideInstallations(module);
    }
}
