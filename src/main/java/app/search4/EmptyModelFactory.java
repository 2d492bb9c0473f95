/*
 * Dagger factory for DefaultStringFallback: create returns one shared factory, made lazily by its
 * holder class, while get and newInstance build a new object on every call.
 */
package app.search4;

public final class EmptyModelFactory implements dagger.internal.Factory<DefaultStringFallback> {
    @Override
    public DefaultStringFallback get() {
        return newInstance();
    }

    public static EmptyModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultStringFallback newInstance() {
        return new DefaultStringFallback();
    }

    private static final class InstanceHolder {
        static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
    }
}
