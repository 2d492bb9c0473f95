/*
 * Stateless dependency-injection factory for FieldLabels, itself one shared instance, that builds
 * a fresh label table on every get.
 */
package app.checkout3;

import dagger.internal.Factory;

public final class FieldLabelsProvider implements Factory<FieldLabels> {
    private static final class InstanceHolder {
        static final FieldLabelsProvider INSTANCE = new FieldLabelsProvider();
    }

    /**
     * The holder class is initialised on first call, so the shared instance is created once,
     * lazily, by class loading.
     */
    public static FieldLabelsProvider getInstance() {
        return FieldLabelsProvider.InstanceHolder.INSTANCE;
    }

    public static FieldLabels create() {
        return new FieldLabels();
    }

    @Override
    public FieldLabels get() {
        return create();
    }
}
