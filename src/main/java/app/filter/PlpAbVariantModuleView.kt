package app.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.cms.CmsProduct
import app.layout.ModuleLayout
import app.module.BaseModelView
import devicelayout.DeviceMetricsProvider
import productlist.ProductListItemComposable

/**
 * This view represents a product grid item.
 */
class PlpAbVariantModuleView(deviceMetricsProvider: DeviceMetricsProvider) :
    BaseModelView<ComposeView, PlpAbVariantModuleData>(), ModuleLayout {

    var presenter: PlpAbVariantPresenter? = null
    private val isNewEnabled = deviceMetricsProvider.isNewEnabled()
    private val isPromoEnabled = deviceMetricsProvider.isPromoEnabled()

    init {
        eventDispatcher.bind(ModuleLayout::class.java, this)
    }

    /**
     * Every item takes one grid column.
     */
    override fun getSpanSize(position: Int): Int = 1

    /**
     * Sentinel id; the layout is a ComposeView rather than an inflated resource.
     */
    override fun getLayoutId(): Int = -50

    override fun bindLayout(layout: ComposeView, model: PlpAbVariantModuleData) {
        super.bindLayout(layout, model)

        layout.setContent {
            val shouldShowDivider = shouldShowDivider(model.index)

            val product = model.product
            // The click lambda is remembered against this view, so recomposition does not create a
            // new one.
            ProductListItemComposable(product, remember(this) {
                { product: CmsProduct ->
                    handleItemClick(product = product)
                }
            })

            if (shouldShowDivider) {
                HorizontalDivider(
                    Modifier.fillMaxWidth(),
                    1.dp,
                    Color(0xFFE0E0E0)
                )
            }

            // Runs on every composition of this content, so a refresh is requested each time the
            // item recomposes.
            this@PlpAbVariantModuleView.presenter?.refresh()
        }
    }

    private fun handleItemClick(product: CmsProduct) {
        this.presenter?.onItemClicked(product)
    }

    /**
     * Determines if a divider should be shown with the grid item.
     *
     * @param index the 0-indexed position of the item (e.g. 0 = first, 1 = second, etc.)
     * @return true if a divider should be shown for this item
     */
    private fun shouldShowDivider(index: Int): Boolean {
        // Items at the top are left without a divider: one item when new is disabled, two when
        // only new is enabled, three when new and promo are both enabled.
        return when {
            // divider on all items except the first
            !isNewEnabled -> {
                index != 0
            }

            // divider on items after index 1 (position 2+)
            isNewEnabled && !isPromoEnabled -> {
                index > 1
            }

            // divider on items after index 2 (position 3+)
            isNewEnabled && isPromoEnabled -> {
                index > 2
            }
            else -> true
        }
    }

    /**
     * Fixed offset shared with the header view.
     */
    override fun getItemOffset(): Int = -50
}
