/*
 * Binds the recent-search header layout so a click on its first text view asks the
 * ClearHistoryPresenter to clear history. It owns an ExtensionRegistry, returned by getExtensions,
 * that callers bind extensions into. Recycling and unbinding do nothing, and the header is not
 * selectable.
 */
package app.recentsearch

import android.view.View
import app.history.ClearHistoryPresenter
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import app.module.ModuleView
import app.plp5.StringIds
import com.evtetra.snpl.module.search.history.RecentSearchHeaderModuleLayout

class RecentSearchHeaderBinder(
    private val presenter: ClearHistoryPresenter,
) : ModuleView<RecentSearchHeaderModuleLayout> {

    private val eventRegistry: ExtensionRegistry = ExtensionRegistryImpl()

    override fun getLayoutId(): Int {
        return StringIds.module_view_recent_search_header
    }

    override fun getExtensions(): ExtensionRegistry {
        return eventRegistry
    }

    override fun recycle() {
    }

    override fun bindView(layout: RecentSearchHeaderModuleLayout, listPosition: Int, layoutPosition: Long) {
        // The listener is set again on each bind, replacing any earlier one on that view.
        layout.binding.firstTextView.setOnClickListener {
            onRecentSearchClicked(this@RecentSearchHeaderBinder, it)
        }
    }

    override fun isSelectable() = false

    override fun unbindView(view: RecentSearchHeaderModuleLayout) {
    }

    companion object {
        @JvmStatic
        private fun onRecentSearchClicked(
            recentSearchHeaderBinder: RecentSearchHeaderBinder,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) {
            // Clears history through the given binder's presenter; the clicked view is ignored.
            recentSearchHeaderBinder.run {
                presenter.clearHistory()
            }
        }
    }
}
