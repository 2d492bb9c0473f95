/*
 * Dependency-injection factory for the text module binder. create stores three providers; get()
 * calls each once and passes the three values to the static provide, which is also usable when the
 * presenter, view and content binder already exist.
 */
package app.zalrorex;

import app.datasource.DataSourceBinder;
import app.datasource.BaseContentItem;
import app.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ZalroRexBinder from a presenter, a view and a content binder, asking each provider for
 * a value on every get().
 */
public final class ZalroRexBinderFactory implements Factory<ZalroRexBinder> {
    private final Provider<ZalroRexPresenter> presenterProvider;

    private final Provider<ZalroRexViewImpl> viewProvider;

    /**
     * Supplies the DataSourceBinder that turns each ContentItem of the data into a DataSource for
     * the view.
     */
    private final Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider;

    private ZalroRexBinderFactory(Provider<ZalroRexPresenter> presenterProvider, Provider<ZalroRexViewImpl> viewProvider, Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public ZalroRexBinder get() {
        return provide(presenterProvider.get(), viewProvider.get(), binderProvider.get());
    }

    public static ZalroRexBinderFactory create(Provider<ZalroRexPresenter> presenterProvider, Provider<ZalroRexViewImpl> viewProvider, Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
        return new ZalroRexBinderFactory(presenterProvider, viewProvider, binderProvider);
    }

    /**
     * Parameters hold ready instances despite their Provider-style names, and each call builds a
     * new binder around them.
     */
    public static ZalroRexBinder provide(ZalroRexPresenter presenterProvider, ZalroRexViewImpl viewProvider, DataSourceBinder<DataSource, BaseContentItem> binderProvider) {
        return new ZalroRexBinder(presenterProvider, viewProvider, binderProvider);
    }
}
