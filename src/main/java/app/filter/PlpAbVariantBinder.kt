/*
 * Links a PlpAbVariantModuleView and its presenter to each other and to one data item, then
 * returns the same view.
 */
package app.filter

import app.layout.LifecycleAware
import app.module.ViewBinder

class PlpAbVariantBinder(private val view: PlpAbVariantModuleView, private val presenter: PlpAbVariantPresenter) :
    ViewBinder<PlpAbVariantModuleView, PlpAbVariantModuleData> {

    override fun bind(data: PlpAbVariantModuleData, position: Long): PlpAbVariantModuleView {
        // Each bind overwrites presenter.data, so the presenter holds only the most recently bound
        // item.
        this.view.presenter = presenter
        presenter.view = view
        presenter.data = data

        view.model = data

        view.extensions.bind(LifecycleAware::class.java, presenter)

        return view
    }
}
