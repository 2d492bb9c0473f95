/*
 * Stateless singleton factory that creates a new HeaderComponentPresenter on every get() and every
 * newInstance call.
 */
package header;

import dagger.internal.Factory;

public final class HeaderComponentPresenterProvider implements Factory<HeaderComponentPresenter> {

    public static HeaderComponentPresenterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static HeaderComponentPresenter newInstance() {
        return new HeaderComponentPresenter();
    }

    @Override
    public HeaderComponentPresenter get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder class once, when getInstance first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final HeaderComponentPresenterProvider INSTANCE = new HeaderComponentPresenterProvider();
    }
}
