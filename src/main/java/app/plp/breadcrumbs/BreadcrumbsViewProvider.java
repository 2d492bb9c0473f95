/*
 * Dagger factory whose get returns a new BreadcrumbsView each time, while the factory itself is a
 * lazily created singleton.
 */
package app.plp.breadcrumbs;

import dagger.internal.Factory;

public final class BreadcrumbsViewProvider implements Factory<BreadcrumbsView> {
    @Override
    public BreadcrumbsView get() {
        return newInstance();
    }

    public static BreadcrumbsViewProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static BreadcrumbsView newInstance() {
        return new BreadcrumbsView();
    }

    /**
     * The holder class defers creating INSTANCE until getInstance first runs.
     */
    private static final class Holder {
        private static final BreadcrumbsViewProvider INSTANCE = new BreadcrumbsViewProvider();
    }
}
