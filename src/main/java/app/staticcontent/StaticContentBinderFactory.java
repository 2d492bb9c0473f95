/*
 * Dependency-injection factory that builds a StaticContentBinder from a presenter provider and a
 * view provider. create stores the providers, and get asks each one for an instance and passes
 * both to newInstance. newInstance can also be called directly with objects already built.
 */
package app.staticcontent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticContentBinderFactory implements Factory<StaticContentBinder> {
    private final Provider<StaticContentPresenterImpl> presenterProvider;

    private final Provider<StaticContentView> viewProvider;

    private StaticContentBinderFactory(Provider<StaticContentPresenterImpl> presenterProvider,
                                       Provider<StaticContentView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static StaticContentBinderFactory create(Provider<StaticContentPresenterImpl> presenterProvider,
                                                    Provider<StaticContentView> viewProvider) {
        return new StaticContentBinderFactory(presenterProvider, viewProvider);
    }

    public static StaticContentBinder newInstance(StaticContentPresenterImpl presenter,
                                                  StaticContentView view) {
        return new StaticContentBinder(presenter, view);
    }

    @Override
    public StaticContentBinder get() {
        // Whether repeated get calls share a presenter or a view depends on the scope of the
        // providers passed to create.
        return newInstance(presenterProvider.get(), viewProvider.get());
    }
}
