/*
 * Builds StaticImageBinder instances for dependency injection: create stores two providers, and
 * each get call asks both for a value and passes them through newInstance, so every call yields a
 * new binder.
 */
package staticimage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticImageBinder_Factory implements Factory<StaticImageBinder> {
    private final Provider<StaticImageInteractorImpl> interactorProvider;
    private final Provider<StaticImagePresenter> presenterProvider;

    /**
     * Private so instances come only through create.
     */
    private StaticImageBinder_Factory(Provider<StaticImageInteractorImpl> interactorProvider, Provider<StaticImagePresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static StaticImageBinder_Factory create(Provider<StaticImageInteractorImpl> interactorProvider, Provider<StaticImagePresenter> presenterProvider) {
        return new StaticImageBinder_Factory(interactorProvider, presenterProvider);
    }

    public static StaticImageBinder newInstance(StaticImageInteractorImpl interactor, StaticImagePresenter presenter) {
        return new StaticImageBinder(interactor, presenter);
    }

    @Override
    public StaticImageBinder get() {
        // Whether the two arguments are fresh or shared depends on each provider's own scoping.
        return newInstance(interactorProvider.get(), presenterProvider.get());
    }
}
