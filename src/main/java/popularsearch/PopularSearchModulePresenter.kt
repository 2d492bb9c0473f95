/*
 * Presents a module that lists three popular search terms read from string resources and reacts
 * when one is tapped. bindLayout loads the terms and hands them to the layout with a click
 * callback. A tap records an analytics event, then either sets the navigator's event listener to
 * the current navigation test variant or replaces the module list with a search preload item for
 * that term. restoreState must run before a search-result tap, because it sets the lateinit editor
 * that tap uses.
 */
package popularsearch

import app.callbacks.ViewCallback
import app.layout.AttachableStateFactory
import app.layout.LifecycleAware
import app.module.BaseModelView
import app.module.ExtensionRegistry
import app.plp5.R
import com.evtetra.cms.CmsView
import com.evtetra.snpl.module.search.popularsearch.PopularSearchModuleLayout
import app.onairnavigation.OnAirNavigationTestVariantObservable
import productlist.analytics.SearchAnalytics
import search.module.SearchPreloadModuleData
import search.preload.SearchPreloadParams

class PopularSearchModulePresenter(
    attachableStateFactory: AttachableStateFactory,
    private val navigationTestVariantObservable: OnAirNavigationTestVariantObservable,
    private val navigator: ViewCallback,
    private val searchAnalyticsEmitter: SearchAnalytics
) : BaseModelView<PopularSearchModuleLayout, PopularSearchModule>(), LifecycleAware {

    private val attachableState = attachableStateFactory.create(this)
    /**
     * Filled by bindLayout; a tap reads it by index, so the adapter's positions must follow this
     * list's order.
     */
    private var popularSearches: List<String> = listOf()

    /**
     * Set only in restoreState; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var moduleListEditor: CmsView

    override fun bindLayout(layout: PopularSearchModuleLayout, modelPosition: Int, totalItemCount: Long) {
        // Rebuilt on every bind, so the terms follow the resources of the layout's current
        // context.
        popularSearches = listOf(
            layout.context.getString(R.string.popular_search_search_one),
            layout.context.getString(R.string.popular_search_search_two),
            layout.context.getString(R.string.popular_search_search_three)
        )
        layout.bindPopularSearches(popularSearches) {
            onPopularItemClick(it)
        }
    }

    private fun onPopularItemClick(index: Int) {
        // The index comes from the adapter over this same three-item list, so it stays in range
        // while both lists match.
        val popularSearchParam = popularSearches[index]

        searchAnalyticsEmitter.trackPopularSearch(popularSearchParam)

        // The second entry opens the navigation test variant instead of search results.
        if (index == 1) {
            navigator.setEventListener(navigationTestVariantObservable.currentVariant())
        } else {
            showSearchResults(popularSearchParam)
        }
    }

    private fun showSearchResults(popularSearchParam: String) {
        // Replaces every module item with a single preload item before passing the search
        // parameters; the term is passed twice, with the fixed label Predictive between them.
        moduleListEditor.setItems(mutableListOf(SearchPreloadModuleData()))
        moduleListEditor.updateItem(
            SearchPreloadParams(
                popularSearchParam,
                "Predictive",
                popularSearchParam
            )
        )
    }

    override fun restoreState(extensionRegistry: ExtensionRegistry) {
        moduleListEditor = extensionRegistry.get(CmsView::class.java)
        attachableState.restoreState(extensionRegistry)
    }

    override fun onDestroyView() {
        attachableState.onDestroyView()
    }

    init {
        // Registers this presenter under LifecycleAware with the base class's dispatcher as soon
        // as it is constructed.
        eventDispatcher.bind(LifecycleAware::class.java, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.component_popular_search_module
    }

    /**
     * Wraps one already built presenter in the base binder type.
     */
    class PopularSearchModulePresenterFactory(impl: PopularSearchModulePresenter) :
        BaseModelView.BaseViewBinder<PopularSearchModulePresenter, PopularSearchModule>(impl)
}
