/*
 * Singleton factory that returns a new HeaderComponentViewImpl on each get(), so every view gets
 * its own extension registry.
 */
package header;

import dagger.internal.Factory;

public final class HeaderComponentViewProvider implements Factory<HeaderComponentViewImpl> {

    public static HeaderComponentViewProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static HeaderComponentViewImpl newInstance() {
        return new HeaderComponentViewImpl();
    }

    @Override
    public HeaderComponentViewImpl get() {
        return newInstance();
    }

    /**
     * Created once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final HeaderComponentViewProvider INSTANCE = new HeaderComponentViewProvider();
    }
}
