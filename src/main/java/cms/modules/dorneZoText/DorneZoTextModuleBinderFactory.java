/*
 * Supplies DorneZoTextModuleBinder instances. Each get call pulls a presenter, a view and a
 * data-source binding factory from their providers. create only stores the providers, and nothing
 * is resolved until get is called. newInstance builds a binder directly from dependencies that are
 * already resolved. Whether get hands out fresh or shared dependencies depends entirely on the
 * providers passed in.
 */
package cms.modules.dorneZoText;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.datasource.BaseContentItem;
import app.datasource.DataSource;
import content.Binder2;

/**
 * Dagger-style factory that builds a DorneZoTextModuleBinder from three providers.
 */
public final class DorneZoTextModuleBinderFactory implements Factory<DorneZoTextModuleBinder> {
    private final Provider<DorneZoTextPresenter> presenterProvider;
    private final Provider<DorneZoTextViewImpl> viewProvider;
    private final Provider<Binder2<DataSource, BaseContentItem>> bindingFactoryProvider;

    private DorneZoTextModuleBinderFactory(Provider<DorneZoTextPresenter> presenterProvider, Provider<DorneZoTextViewImpl> viewProvider, Provider<Binder2<DataSource, BaseContentItem>> bindingFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
    }

    public static DorneZoTextModuleBinderFactory create(Provider<DorneZoTextPresenter> presenterProvider, Provider<DorneZoTextViewImpl> viewProvider, Provider<Binder2<DataSource, BaseContentItem>> bindingFactoryProvider) {
        return new DorneZoTextModuleBinderFactory(presenterProvider, viewProvider, bindingFactoryProvider);
    }

    public static DorneZoTextModuleBinder newInstance(DorneZoTextPresenter presenter, DorneZoTextViewImpl view, Binder2<DataSource, BaseContentItem> bindingFactory) {
        return new DorneZoTextModuleBinder(presenter, view, bindingFactory);
    }

    @Override
    public DorneZoTextModuleBinder get() {
        // Providers are queried in constructor-argument order: presenter, then view, then binding
        // factory.
        return newInstance(presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
    }
}
