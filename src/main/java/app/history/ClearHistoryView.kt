/*
 * Module view that shows the clear-history entry as a TextView, uses StringIds.clearHistory as its
 * layout id and passes each click to the presenter's clearHistory. Each click runs between
 * ClickTracer enter and exit, and exit sits in a finally block so it runs even if the presenter
 * throws.
 */
package app.history

import android.view.View
import android.widget.TextView
import app.capture.ClickTracer
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import app.module.ModuleView
import app.plp5.StringIds

class ClearHistoryView(
	private var presenter: ClearHistoryPresenter
) : ModuleView<TextView> {

	/**
	 * Each view owns its registry; the factory puts the presenter into it.
	 */
	private val extensionRegistry: ExtensionRegistry = ExtensionRegistryImpl()

	override fun getExtensions(): ExtensionRegistry = extensionRegistry

	override fun bindView(layout: TextView, index: Int, id: Long) {
		layout.setOnClickListener { this.handleClick(this, it) }
	}

	override fun unbindView(view: TextView) {}

	private fun handleClick(clearHistoryView: ClearHistoryView, view: View) {
		ClickTracer.enter(view)
		try {
			notifyPresenter(clearHistoryView, view)
		} finally {
			ClickTracer.exit()
		}
	}

	private fun notifyPresenter(clearHistoryView: ClearHistoryView, it: View) {
		clearHistoryView.presenter.clearHistory()
	}

	override fun getLayoutId(): Int {
		return StringIds.clearHistory
	}

	override fun isSelectable(): Boolean {
		return false
	}

	override fun recycle() {}
}
