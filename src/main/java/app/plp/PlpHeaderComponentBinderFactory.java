/*
 * Provides PlpHeaderComponentBinder instances: get takes one view and one presenter from their
 * providers and hands them to create.
 */
package app.plp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpHeaderComponentBinderFactory implements Factory<PlpHeaderComponentBinder> {

    private final Provider<PlpCounterTextView> viewProvider;

    private final Provider<PlpHeaderPresenter> presenterProvider;

    private PlpHeaderComponentBinderFactory(Provider<PlpCounterTextView> viewProvider,
            Provider<PlpHeaderPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PlpHeaderComponentBinderFactory of(Provider<PlpCounterTextView> viewProvider,
            Provider<PlpHeaderPresenter> presenterProvider) {
        return new PlpHeaderComponentBinderFactory(viewProvider, presenterProvider);
    }

    /**
     * Takes Object parameters and casts them, so any argument that is not a PlpCounterTextView or
     * a PlpHeaderPresenter fails at runtime with ClassCastException.
     */
    public static PlpHeaderComponentBinder create(Object view, Object presenter) {
        return new PlpHeaderComponentBinder((PlpCounterTextView) view, (PlpHeaderPresenter) presenter);
    }

    @Override
    public PlpHeaderComponentBinder get() {
        // Each call draws values from both providers, the view first and then the presenter.
        return create(viewProvider.get(), presenterProvider.get());
    }
}
