package feature.toggle;

import yq0.e_2;

/**
 * Shared factory; each get() still builds a new NeverEnabledToggle.
 */
public final class SingletonProviderFactory implements e_2<NeverEnabledToggle> {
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

    /**
     * The holder class delays creating the instance until getInstance() is first called.
     */
    private static final class InstanceHolder {
        static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }
}
