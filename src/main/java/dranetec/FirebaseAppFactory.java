/*
 * Dagger factory that passes on the FirebaseApp given to the PerfModule constructor, asking the
 * module on each get().
 */
package dranetec;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAppFactory implements Factory<FirebaseApp> {
    private final PerfModule module;

    public FirebaseAppFactory(PerfModule module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(PerfModule module) {
        return new FirebaseAppFactory(module);
    }

    public static FirebaseApp provideFirebaseApp(PerfModule instance) {
        // Throws NullPointerException if the module was built with a null FirebaseApp.
        return Preconditions.checkNotNull(instance.provideFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseApp get() {
        return provideFirebaseApp(module);
    }
}
