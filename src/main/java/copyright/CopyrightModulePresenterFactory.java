package copyright;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyrightModulePresenterFactory implements Factory<CopyrightModuleAttacher> {
    private final Provider<CopyrightPresenter> presenterProvider;

    private final Provider<CopyrightViewImpl> viewProvider;

    private CopyrightModulePresenterFactory(Provider<CopyrightPresenter> presenterProvider,
            Provider<CopyrightViewImpl> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static CopyrightModulePresenterFactory create(Provider<CopyrightPresenter> presenterProvider,
            Provider<CopyrightViewImpl> viewProvider) {
        return new CopyrightModulePresenterFactory(presenterProvider, viewProvider);
    }

    public static CopyrightModuleAttacher newInstance(CopyrightPresenter presenter, CopyrightViewImpl view) {
        return new CopyrightModuleAttacher(presenter, view);
    }

    @Override
    public CopyrightModuleAttacher get() {
        // Each get asks both providers again, so whether attachers share a presenter or a view
        // depends on how those providers are scoped; the view factory shown builds a new view on
        // every call.
        return newInstance(presenterProvider.get(),
                viewProvider.get());
    }
}
