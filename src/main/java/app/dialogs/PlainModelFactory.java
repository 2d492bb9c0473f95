/*
 * Supplies a new DialogArgumentsHelper on every get() through one shared factory object.
 */
package app.dialogs;

import dagger.internal.Factory;

public final class PlainModelFactory implements Factory<DialogArgumentsHelper> {
    public static PlainModelFactory getInstance() {
        return PlainModelFactory.InstanceHolder.INSTANCE;
    }

    public static DialogArgumentsHelper createModel() {
        return new DialogArgumentsHelper();
    }

    @Override
    public DialogArgumentsHelper get() {
        return createModel();
    }

    /**
     * The JVM initializes this nested class, and so INSTANCE, once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final PlainModelFactory INSTANCE = new PlainModelFactory();
    }
}
