/*
 * Dagger factory that builds a new StickyCoordinator on each get call; the factory itself is a
 * lazily created singleton held in a nested class.
 */
package sticky;

import dagger.internal.Factory;

public final class StickyCoordinatorProvider implements Factory<StickyCoordinator> {

    public static StickyCoordinatorProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static StickyCoordinator create() {
        return new StickyCoordinator();
    }

    @Override
    public StickyCoordinator get() {
        return create();
    }

    private static final class InstanceHolder {
        static final StickyCoordinatorProvider INSTANCE = new StickyCoordinatorProvider();
    }
}
