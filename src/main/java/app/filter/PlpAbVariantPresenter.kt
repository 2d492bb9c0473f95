/*
 * Handles clicks and refreshes for one product grid item. A click gathers session, refinement,
 * filter and navigation state from the PlpMediatorDelegate and passes them to ProductClickHandler.
 * refresh asks the PlpMediator for the product at the item's index and, past the limit, replaces
 * the item through the CmsView. onAttach must run before refresh, and the binder must set view and
 * data, because these are lateinit.
 */
package app.filter

import app.cms.CmsProduct
import app.layout.LifecycleAware
import app.module.ExtensionRegistry
import app.module.ModuleDataHolder
import app.plp5.PlpMediator
import app.plp5.PlpMediatorDelegate
import app.product.convert.ProductConverter
import app.product3.Product2
import pr.Callback
import com.evtetra.cms.CmsView

/**
 * Presenter for a product grid item module.
 */
class PlpAbVariantPresenter(
    private val mediator: PlpMediatorDelegate,
    private val originalSearchTerm: String,
    private val productClickHandler: ProductClickHandler,
    private val singleItemConverter: ProductConverter,
) : ModuleDataHolder, LifecycleAware {

    /**
     * Items at index 50 or below are never replaced; index 51 is the first one that is.
     */
    private val PRODUCT_LIMIT = 50

    lateinit var view: PlpAbVariantModuleView
    lateinit var data: PlpAbVariantModuleData
    private lateinit var editor: CmsView
    private lateinit var plpMediator: PlpMediator

    fun onItemClicked(itemData: CmsProduct) {
        val shoppingCategory = mediator.sessionId
        // A null refinement id and a null filter become empty strings, because ProductClickHandler
        // takes non-null strings; sessionId is passed on as the shopping category.
        val onsiteSearchTerm = mediator.refinementId ?: ""
        val searchResultCount = mediator.filter ?: ""
        val rawNavigationState = mediator.state.rawNavigationState

        productClickHandler.onProductClicked(
            itemData, originalSearchTerm, shoppingCategory,
            onsiteSearchTerm, searchResultCount, rawNavigationState ?: ""
        )
    }

    override fun refresh() {
        // The fetched product is used only when the index exceeds the limit, and it is re-added
        // at the same position; with index 51 the new item keeps index 51.
        plpMediator.retrieveProduct(data.index, object : Callback<Product2> {
            override fun onSuccess(product: Product2) {
                if (data.index > PRODUCT_LIMIT) {
                    // data is read when the callback runs, not when refresh was called.
                    val run = PlpAbVariantModuleData(singleItemConverter.convert(product), data.index)
                    editor.updateItem(run)
                }
            }

            override fun onError(errorCode: Int) {

            }
        })
    }

    override fun onAttach(extensionRegistry: ExtensionRegistry) {
        // Both lookups are stored for later calls; reading either field before this call throws
        // UninitializedPropertyAccessException.
        editor = extensionRegistry.get(CmsView::class.java)
        plpMediator = extensionRegistry.get(PlpMediator::class.java)
    }

    override fun start() {
        TODO("Not yet implemented")
    }

    override fun stop() {
        TODO("Not yet implemented")
    }

    override fun onDetach() {
    }
}
