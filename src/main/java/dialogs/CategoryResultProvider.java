/*
 * Dagger factory whose get() returns a new CategoryResult from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class CategoryResultProvider implements Factory<CategoryResult> {
    @Override
    public CategoryResult get() {
        return newInstance();
    }

    public static CategoryResultProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static CategoryResult newInstance() {
        return new CategoryResult();
    }

    /**
     * The JVM initializes this holder on first getInstance() use, creating the one shared factory.
     */
    private static final class Holder {
        static final CategoryResultProvider INSTANCE = new CategoryResultProvider();
    }
}
