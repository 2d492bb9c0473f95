/*
 * Dagger factory for NeverEnabledToggle: the factory itself is one shared instance, created lazily
 * by the holder class, while every get call builds a new toggle.
 */
package feature.toggle;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<NeverEnabledToggle> {
    public static SingletonProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NeverEnabledToggle createInstance() {
        return new NeverEnabledToggle();
    }

    @Override
    public NeverEnabledToggle get() {
        return createInstance();
    }

    private static final class InstanceHolder {
        static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }
}
