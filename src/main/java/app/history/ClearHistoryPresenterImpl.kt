/*
 * Presenter that clears search history through a SearchHistoryRepository and shows results in a
 * CmsView. Both are fetched from the registry in onAttach and nulled in onDetach, so calls made
 * while detached do nothing.
 */
package app.history

import pr.Callback
import com.evtetra.cms.CmsView
import app.module.ExtensionRegistry
import app.recentsearch.SearchHistoryRepository
import app.recentsearch.SearchHistoryState

class ClearHistoryPresenterImpl : ClearHistoryPresenter {

	/**
	 * Errors are ignored.
	 */
	override fun onError(t: Int) {
	}

	/**
	 * Replaces the view's items with a single SearchHistoryState built from the received Int.
	 */
	override fun onSuccess(data: Int) {
		moduleDataConsumer?.setItems(
			listOf(SearchHistoryState(
			data,
			true,
		)
		))
	}

	@JvmField
	var moduleDataConsumer: CmsView? = null
	@JvmField
	var dataSource: SearchHistoryRepository? = null

	override fun onAttach(extensionRegistry: ExtensionRegistry) {
		moduleDataConsumer = extensionRegistry.get(CmsView::class.java)
		dataSource = extensionRegistry.get(SearchHistoryRepository::class.java)
	}

	override fun onDetach() {
		moduleDataConsumer = null
		dataSource = null
	}

	override fun start() {
	}

	override fun stop() {
	}

	fun destroy() {
	}

	/**
	 * Nothing to reload: the item count arrives through onSuccess.
	 */
	override fun refresh() {
	}

	override fun clearHistory() {
		dataSource?.clearHistory(object : Callback<String> {
			override fun onSuccess(data: String) {
				// On success the view shows only a new ClearHistoryData item.
				moduleDataConsumer?.setItems(listOf(ClearHistoryData()))
			}

			override fun onError(errorType: Int) {
				// errors are ignored
			}
		})
	}
}
