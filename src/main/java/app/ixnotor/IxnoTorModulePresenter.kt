/*
 * Presents a single related product module and handles its clicks. On construction it registers
 * itself with the event dispatcher as span-aware, and it always reports a span of 1. bindLayout
 * shows the product and routes clicks to handleIxnoTorClick, which records a screen view and then
 * navigates using the product number.
 */
package app.ixnotor

import app.layout.SpanAwareModuleView
import app.module.BaseModelView
import app.product3.RelatedProductType
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.productIxnoTor.ProductIxnoTorModuleLayout

class IxnoTorModulePresenter(private val pdpNavigator: ProductDetailNavigator,
                                  private val analyticsUtilsWrapper: ProductDetailAnalytics)
    : BaseModuleView<ProductIxnoTorModuleLayout, IxnoTorModule>(), SpanAwareModuleView {

    init {
        // Registers this presenter under the SpanAwareModuleView type, so span-size queries
        // through the dispatcher reach getSpanSize.
        eventDispatcher.bind(SpanAwareModuleView::class.java, this)
    }

    /**
     * Every position gets a span of 1, whatever the index.
     */
    override fun getSpanSize(position: Int): Int = 1

    override fun getLayoutId(): Int = ResourceIds.product_auto_delivery_module_layout

    public override fun bindLayout(layout: ProductIxnoTorModuleLayout, model: IxnoTorModule) {
        layout.bindIxnoTorProduct(model.getRelatedProduct())
        layout.setOnIxnoTorClickListener { handleIxnoTorClick(model, this@IxnoTorModulePresenter) }
    }

    class Factory(impl: IxnoTorModulePresenter) : BaseModelView.BaseViewBinder<IxnoTorModulePresenter, IxnoTorModule>(impl)

    companion object {

        /**
         * IXNOTOR maps to "AUTODELIVERYLINK" and ONESHOT maps to "INDIVIDUALPURCHASE"; any other
         * type maps to "", which is still tracked. Navigation happens only when the product number
         * is non-null.
         */
        private fun handleIxnoTorClick(model: IxnoTorModule, presenter: IxnoTorModulePresenter) {
            val linkName =
                when (model.getRelatedProduct().relatedProductType) {
                    RelatedProductType.IXNOTOR -> "AUTODELIVERYLINK"
                    RelatedProductType.ONESHOT -> "INDIVIDUALPURCHASE"
                    else -> ""
                }

            presenter.analyticsUtilsWrapper.trackScreenView(linkName)

            model.getRelatedProduct().productNumber?.let {
                presenter.pdpNavigator.showSizeGuide(it)

            }
        }
    }
}
