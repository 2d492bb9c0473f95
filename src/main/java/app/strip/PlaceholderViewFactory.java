/*
 * Factory for PlaceholderView with one shared instance, created on first getInstance call by the
 * holder-class idiom.
 */
package app.strip;

import dagger.internal.Factory;

public final class PlaceholderViewFactory implements Factory<PlaceholderView> {

    private static final class InstanceHolder {
        static final PlaceholderViewFactory instance = new PlaceholderViewFactory();
    }

    public static PlaceholderViewFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns a new PlaceholderView on each call; only the factory itself is shared.
     */
    @Override
    public PlaceholderView get() {
        return newInstance();
    }

    public static PlaceholderView newInstance() {
        return new PlaceholderView();
    }
}
