/*
 * Presenter contract for the clear-history module, which also receives lifecycle events and Int
 * callbacks.
 */
package app.history

import pr.Callback
import app.layout.LifecycleAware
import app.module.ModuleDataHolder

interface ClearHistoryPresenter : ModuleDataHolder, LifecycleAware, Callback<Int> {
	fun clearHistory()
}
