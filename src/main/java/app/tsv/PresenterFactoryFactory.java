package app.tsv;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory that builds a PresenterFactory from a fresh presenter and view on each
 * get.
 */
public final class PresenterFactoryFactory implements e_2<PresenterFactory> {
    private final j_2<TsvPresenterImpl> presenterProvider;

    private final j_2<TsvModule> viewProvider;

    private PresenterFactoryFactory(
        j_2<TsvPresenterImpl> presenterProvider, j_2<TsvModule> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static PresenterFactoryFactory create(
        j_2<TsvPresenterImpl> presenterProvider, j_2<TsvModule> viewProvider) {
        return new PresenterFactoryFactory(presenterProvider, viewProvider);
    }

    public static PresenterFactory newInstance(TsvPresenterImpl presenter, TsvModule view) {
        return new PresenterFactory(presenter, view);
    }

    @Override
    public PresenterFactory get() {
        return newInstance(presenterProvider.get(), viewProvider.get());
    }
}
