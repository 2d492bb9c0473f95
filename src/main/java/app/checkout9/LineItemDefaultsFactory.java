/*
 * Supplies new LineItemDefaults objects. The factory has no dependencies, so a single lazily
 * created instance of it is reached through getInstance.
 */
package app.checkout9;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link LineItemDefaults}.
 */
public final class LineItemDefaultsFactory implements Factory<LineItemDefaults> {
    public static LineItemDefaultsFactory getInstance() {
        return LineItemDefaultsFactory.InstanceHolder.INSTANCE;
    }

    public static LineItemDefaults newInstance() {
        return new LineItemDefaults();
    }

    @Override
    public LineItemDefaults get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final LineItemDefaultsFactory INSTANCE = new LineItemDefaultsFactory();
    }
}
