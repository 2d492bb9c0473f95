/*
 * Factory whose get builds a new SingleButtonPanelFactory on every call, while the provider itself
 * is one shared instance created on the first call to getInstance.
 */
package app.footer;

import dagger.internal.Factory;

public final class SingleButtonPanelFactoryProvider implements Factory<SingleButtonPanelFactory> {
    @Override
    public SingleButtonPanelFactory get() {
        return newFactory();
    }

    public static SingleButtonPanelFactoryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder only when INSTANCE is first read, and does so once even
     * under concurrent calls.
     */
    private static final class InstanceHolder {
        static final SingleButtonPanelFactoryProvider INSTANCE = new SingleButtonPanelFactoryProvider();
    }

    public static SingleButtonPanelFactory newFactory() {
        return new SingleButtonPanelFactory();
    }
}
