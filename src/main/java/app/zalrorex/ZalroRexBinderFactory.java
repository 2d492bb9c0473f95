package app.zalrorex;

import binder.ContentBinder;
import binder.BaseContentItem;
import binder.DataSource;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a ZalroRexBinder from a presenter, a view and a content binder, asking each provider for
 * a value on every get().
 */
public final class ZalroRexBinderFactory implements e_2<ZalroRexBinder> {
    private final j_2<ZalroRexPresenter> presenterProvider;

    private final j_2<ZalroRexViewImpl> viewProvider;

    private final j_2<ContentBinder<DataSource, BaseContentItem>> binderProvider;

    private ZalroRexBinderFactory(j_2<ZalroRexPresenter> presenterProvider, j_2<ZalroRexViewImpl> viewProvider, j_2<ContentBinder<DataSource, BaseContentItem>> binderProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public ZalroRexBinder get() {
        return provide(presenterProvider.get(), viewProvider.get(), binderProvider.get());
    }

    public static ZalroRexBinderFactory create(j_2<ZalroRexPresenter> presenterProvider, j_2<ZalroRexViewImpl> viewProvider, j_2<ContentBinder<DataSource, BaseContentItem>> binderProvider) {
        return new ZalroRexBinderFactory(presenterProvider, viewProvider, binderProvider);
    }

    /**
     * Parameter names say provider, but these are the values already resolved from the providers.
     */
    public static ZalroRexBinder provide(ZalroRexPresenter presenterProvider, ZalroRexViewImpl viewProvider, ContentBinder<DataSource, BaseContentItem> binderProvider) {
        return new ZalroRexBinder(presenterProvider, viewProvider, binderProvider);
    }
}
