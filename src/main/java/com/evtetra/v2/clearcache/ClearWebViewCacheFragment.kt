/*
 * Shows a Compose screen whose action wipes WebView data and then confirms with a snackbar. The
 * snackbar presenter is injected through a subcomponent built in injectDependencies, and that
 * injection must run before the action fires. The clearing uses a throwaway WebView that is
 * destroyed right afterwards, because the cache it clears is shared by the application's WebViews.
 */
package com.evtetra.v2.clearcache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import clearcache.ClearWebViewCacheComponent
import app.clearcache.ClearWebViewCacheScreen
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.fragment.BaseScreenFragment
import javax.inject.Inject
import app.resources9.ResourceIdsPrimary
import ui.SnackBarPresenter

class ClearWebViewCacheFragment : BaseScreenFragment() {

    @Inject
    lateinit var snackBarPresenter: SnackBarPresenter

    override fun getLayoutId(): Int = 0

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.get(ClearWebViewCacheComponent.ClearWebViewCacheComponentBuilder::class.java)
                as ClearWebViewCacheComponent.ClearWebViewCacheComponentBuilder)
            .build()
            .inject(this)
    }

    private fun clearWebViewCache() {
        val webView = WebView(requireContext())
        // Passing true also deletes the cached files on disk, not just the in-memory cache.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        // Releases the temporary WebView, which is never attached to a view hierarchy.
        webView.destroy()

        snackBarPresenter.showMessage(ResourceIdsPrimary.cacheClearedMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                ClearWebViewCacheScreen(clearWebViewCache = { clearWebViewCache() })
            }
        }
    }
}
