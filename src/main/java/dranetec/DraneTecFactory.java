/*
 * Dagger factory that returns the ConfigResolver from PerfModule, which the module takes from
 * ConfigResolver.getInstance(). Each get() asks the module again.
 */
package dranetec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraneTecFactory implements Factory<com.google.firebase.perf.config.ConfigResolver> {
    private final PerfModule module;

    public DraneTecFactory(PerfModule module) {
        this.module = module;
    }

    public static DraneTecFactory create(PerfModule module) {
        return new DraneTecFactory(module);
    }

    public static com.google.firebase.perf.config.ConfigResolver provideDraneTec(PerfModule instance) {
        // A null from the module is turned into a NullPointerException here rather than passed on.
        return Preconditions.checkNotNull(instance.provideDraneTec(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.perf.config.ConfigResolver get() {
        return provideDraneTec(module);
    }
}
