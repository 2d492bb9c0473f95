/*
 * Supplies Presenter objects through one shared factory created when its holder class loads; get
 * and provideInstance build a new Presenter on every call, while getInstance always returns that
 * factory.
 */
package app.ui.factories;

public final class PresenterProvider implements dagger.internal.Factory<Presenter> {

    @Override
    public Presenter get() {
        return provideInstance();
    }

    public static PresenterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Presenter provideInstance() {
        return new Presenter();
    }

    private static final class InstanceHolder {
        static final PresenterProvider INSTANCE = new PresenterProvider();
    }
}
