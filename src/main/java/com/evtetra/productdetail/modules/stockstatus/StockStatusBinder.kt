/*
 * Connects a stock-status presenter and view to each other and gives the presenter its model. This
 * has to happen before the view's layout is ready, because that starts the presenter, which reads
 * the model.
 */
package com.evtetra.productdetail.modules.stockstatus

import app.layout.ModuleCallbacks
import app.module.ViewBinder

class StockStatusBinder(
    private val presenter: StockStatusPresenter,
    private val view: StockStatusView
) : ViewBinder<StockStatusView, StockStatusModel> {

    override fun bind(model: StockStatusModel, position: Long): StockStatusView {

        view.presenter = presenter
        view.extensions.bind(ModuleCallbacks::class.java, ModuleCallbacks.DEFAULT)
        presenter.view = view
        presenter.model = model

        return view
    }
}
