/*
 * Dagger factory for ContextHolder, held as a lazily created singleton; get and newInstance both
 * construct a new ContextHolder on every call.
 */
package app.checkout5;

public final class HelperFactory implements dagger.internal.Factory<ContextHolder> {

    public static HelperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ContextHolder newInstance() {
        return new ContextHolder();
    }

    @Override
    public ContextHolder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final HelperFactory INSTANCE = new HelperFactory();
    }
}
