/*
 * Dagger factory for DataSourceFactory with no dependencies, shared as one lazily created
 * instance; each get() or newInstance() returns a new DataSourceFactory.
 */
package app.checkout.modules;

public final class DefaultInstanceFactory implements dagger.internal.Factory<DataSourceFactory> {
    public static DefaultInstanceFactory getInstance() {
        return DefaultInstanceFactory.DefaultInstanceHolder.INSTANCE;
    }

    public static DataSourceFactory newInstance() {
        return new DataSourceFactory();
    }

    @Override
    public DataSourceFactory get() {
        return newInstance();
    }

    /**
     * The holder class is initialized only on the first getInstance() call, and JVM class
     * initialization creates INSTANCE once, even across threads.
     */
    private static final class DefaultInstanceHolder {
        static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
    }
}
