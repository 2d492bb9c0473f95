/*
 * Supplies a new NoReviewsView on every get, with no dependencies. The factory itself is one
 * shared object.
 */
package app.module.factory;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<NoReviewsView> {

    private static final class Holder {
        /**
         * The holder class is initialized on the first create call, so the JVM builds INSTANCE
         * exactly once and thread-safely without locking.
         */
        static final ModuleFactory INSTANCE = new ModuleFactory();
    }

    public static ModuleFactory create() {
        return Holder.INSTANCE;
    }

    public static NoReviewsView newInstance() {
        return new NoReviewsView();
    }

    @Override
    public NoReviewsView get() {
        return newInstance();
    }
}
