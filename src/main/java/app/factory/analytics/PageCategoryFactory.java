/*
 * Stateless Dagger factory reached through one shared instance; each get still returns a new
 * PageCategory from its no-argument constructor.
 */
package app.factory.analytics;

import dagger.internal.Factory;

public final class PageCategoryFactory implements Factory<PageCategory> {

    public static PageCategoryFactory getInstance() {
        return PageCategoryFactory.InstanceHolder.instance;
    }

    public static PageCategory newInstance() {
        return new PageCategory();
    }

    @Override
    public PageCategory get() {
        return newInstance();
    }

    /**
     * The JVM creates the shared instance when this holder is first loaded.
     */
    private static final class InstanceHolder {
        static final PageCategoryFactory instance = new PageCategoryFactory();
    }
}
