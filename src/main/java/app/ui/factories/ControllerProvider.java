/*
 * Supplies Controller objects through a single factory held in a lazily loaded holder class; get
 * and provideInstance both build a new Controller on every call, while getInstance always returns
 * that one factory.
 */
package app.ui.factories;

public final class ControllerProvider implements dagger.internal.Factory<Controller> {

    @Override
    public Controller get() {
        return provideInstance();
    }

    public static ControllerProvider getInstance() {
        return ControllerProvider.InstanceHolder.INSTANCE;
    }

    public static Controller provideInstance() {
        return new Controller();
    }

    private static final class InstanceHolder {
        static final ControllerProvider INSTANCE = new ControllerProvider();
    }
}
