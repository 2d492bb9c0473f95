package com.evtetra.productdetail.modules.optionselector

import app.layout.ModuleCallbacks
import app.module.ViewBinder

/**
 * Links an option selector presenter with its view for one module model.
 */
internal class OptionSelectorBinder(
    private val presenter: OptionSelectorPresenter,
    private val view: ProductOptionSelectorPresenter
) : ViewBinder<ProductOptionSelectorView, ProductOptionSelectorModel> {

    /**
     * Both links and the model are set before the layout binds, since bindView refreshes the
     * presenter, which needs view and model.
     */
    override fun bind(data: ProductOptionSelectorModel, timestamp: Long): ProductOptionSelectorView {
        view.selectionPresenter = presenter
        view.getExtensions().bind(ModuleCallbacks::class.java, ModuleCallbacks.DEFAULT)
        presenter.view = view
        presenter.model = data
        return view
    }
}
