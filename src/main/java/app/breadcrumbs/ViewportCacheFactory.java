/*
 * Dagger factory exposed as one lazily created singleton through a holder class, yet each get and
 * create return a new in-memory viewport cache.
 */
package app.breadcrumbs;

public final class ViewportCacheFactory implements dagger.internal.Factory<InMemoryViewportCache> {

    private static final class InstanceHolder {

        static final ViewportCacheFactory INSTANCE = new ViewportCacheFactory();
    }

    public static ViewportCacheFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static InMemoryViewportCache create() {
        return new InMemoryViewportCache();
    }

    @Override
    public InMemoryViewportCache get() {
        return create();
    }
}
