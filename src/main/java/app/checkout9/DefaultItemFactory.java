/*
 * Dagger-style factory that hands out a new SubmitOrderResponseChecker on every get(), while
 * create() always returns the one shared factory held in a lazily initialized holder class.
 */
package app.checkout9;

import dagger.internal.Factory;

public final class DefaultItemFactory implements Factory<SubmitOrderResponseChecker> {
    @Override
    public SubmitOrderResponseChecker get() {
        return newInstance();
    }

    public static DefaultItemFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubmitOrderResponseChecker newInstance() {
        return new SubmitOrderResponseChecker();
    }

    private static final class InstanceHolder {
        static final DefaultItemFactory INSTANCE = new DefaultItemFactory();
    }
}
