/*
 * One shared factory, reached through getInstance(); get() still builds a new legal module on
 * every call.
 */
package app.pricing2;

import dagger.internal.Factory;

public final class SingletonDependencyFactory implements Factory<EvvaRixLegalModule> {
    @Override
    public EvvaRixLegalModule get() {
        return newInstance();
    }

    public static SingletonDependencyFactory getInstance() {
        return DependencyHolder.INSTANCE;
    }

    public static EvvaRixLegalModule newInstance() {
        return new EvvaRixLegalModule();
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, so the factory is created
     * lazily and only once, with no locks.
     */
    private static final class DependencyHolder {
        static final SingletonDependencyFactory INSTANCE = new SingletonDependencyFactory();
    }
}
