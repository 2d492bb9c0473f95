/*
 * Hands out one shared factory instance, created the first time create() touches Holder, while
 * every get() or newInstance() call builds a new PlpItemComparator.
 */
package app.plp3;

import dagger.internal.Factory;

public final class PlpItemComparatorFactory implements Factory<PlpItemComparator> {

    private static final class Holder {
        static final PlpItemComparatorFactory INSTANCE = new PlpItemComparatorFactory();
    }

    public static PlpItemComparatorFactory create() {
        return Holder.INSTANCE;
    }

    public static PlpItemComparator newInstance() {
        return new PlpItemComparator();
    }

    @Override
    public PlpItemComparator get() {
        return newInstance();
    }
}
