/*
 * Binds data to a new ClearHistoryView that shares the single presenter. The presenter is
 * registered as the view's LifecycleAware extension, and the view is passed with the tab index to
 * ModuleCallbacks.Ids.assign.
 */
package app.history

import app.layout.LifecycleAware
import app.layout.ModuleCallbacks
import app.module.ViewBinder

class ClearHistoryPresenterFactory(
	private val presenter: ClearHistoryPresenterImpl
) : ViewBinder<ClearHistoryView, ClearHistoryData> {

	override fun bind(data: ClearHistoryData, tabIndex: Long): ClearHistoryView =
		ClearHistoryView(presenter).also {
			it.getExtensions().bind(LifecycleAware::class.java, presenter)
			ModuleCallbacks.Ids.assign(it, tabIndex)
		}
}
