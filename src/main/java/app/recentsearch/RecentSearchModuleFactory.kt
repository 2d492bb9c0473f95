/*
 * Builds a new RecentSearchHeaderBinder for each header module, all sharing one presenter.
 */
package app.recentsearch

import app.history.ClearHistoryPresenterImpl
import app.layout.LifecycleAware
import app.layout.ModuleCallbacks
import app.module.ViewBinder

class RecentSearchModuleFactory(
    private val presenter: ClearHistoryPresenterImpl
) : ViewBinder<RecentSearchHeaderBinder, RecentSearchHeaderModule> {
    override fun bind(
        model: RecentSearchHeaderModule,
        identifier: Long
    ): RecentSearchHeaderBinder {
        // Binds the presenter as the binder's LifecycleAware extension, then passes the binder and
        // identifier to ModuleCallbacks.Helper.attach.
        return RecentSearchHeaderBinder(presenter).apply {
            extensions.bind(LifecycleAware::class.java, presenter)
            ModuleCallbacks.Helper.attach(this, identifier)
        }
    }
}
