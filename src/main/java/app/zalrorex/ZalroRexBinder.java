/*
 * Wires one ZalroRexData item into the shared view and presenter. bind turns the title and body
 * items into DataSource binders on the view, links view and presenter both ways, registers a
 * callback keyed by the item id, and returns the same view instance.
 */
package app.zalrorex;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

import app.datasource.DataSourceBinder;
import app.datasource.BaseContentItem;
import app.datasource.DataSource;

public class ZalroRexBinder implements ViewBinder<ZalroRexView, ZalroRexData> {

    private final ZalroRexViewImpl view;
    private final ZalroRexPresenter presenter;
    private final DataSourceBinder<DataSource, BaseContentItem> binder;

    public ZalroRexBinder(ZalroRexPresenter presenter, ZalroRexViewImpl view, DataSourceBinder<DataSource, BaseContentItem> binder) {
        this.presenter = presenter;
        this.view = view;
        this.binder = binder;
    }

    @Override
    public ZalroRexView bind(ZalroRexData data, long itemId) {
        view.titleBinder = binder.bind(data.titleText, view);
        view.bodyBinder = binder.bind(data.bodyText, view);
        view.presenter = presenter;
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(itemId));
        // Presenter fields are set here so its later refresh, run from bindView, sees this item's
        // data.
        presenter.zalroRexView = view;
        presenter.zalroRexData = data;
        return view;
    }
}
