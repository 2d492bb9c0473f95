/*
 * Dagger factory that returns the SessionManager from PerfModule, which gets it from
 * SessionManager.getInstance(). The module is asked again on every get().
 */
package dranetec;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final PerfModule module;

    public SessionManagerFactory(PerfModule module) {
        this.module = module;
    }

    public static SessionManagerFactory create(PerfModule module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager provideSessionManager(PerfModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(module);
    }
}
