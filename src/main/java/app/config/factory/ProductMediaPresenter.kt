/*
 * Binds a product media module to its layout. bindLayout wires the fullscreen, video and enlarge
 * handlers and feeds the image pager from an adapter that is built lazily from the product model.
 * It also observes option selection events so the pager scrolls to the image of a fully selected
 * SKU. The companion functions take the presenter explicitly and call back into its private
 * helpers. buildZoomModel combines the module data with the adapter's image URLs to open the zoom
 * and video screens.
 */
package app.config.factory

import android.content.Context
import android.view.View
import app.analytics.ProductDetailAnalyticsProvider
import app.capture.ClickTracer
import app.di6.OptionSelectorViewModelContract
import app.imagepager.ProductImagePagerDimensionsProvider
import app.imageurl.ImageUrlUtils
import app.layout.TabletColumnLayout
import app.module.BaseModelView
import app.product2.ProductModel
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailNavigator
import app.productimages.ProductImageAdapter
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import app.zoomimage.ThumbnailImage
import com.evtetra.productdetail.modules.optionselector.DeliveryDateRange2
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel
import com.evtetra.v2.pdp.modules.productmedia.ProductMediaModuleLayout

class ProductMediaPresenter constructor(private val context: Context,
                                        private val imageUrlUtils: ImageUrlUtils,
                                        private val pdpNavigator: ProductDetailNavigator,
                                        private val analyticsUtilsWrapper: ProductDetailAnalytics,
                                        private val productOptionsMediator: OptionSelectorViewModelContract,
                                        private val tabletContainerAttachable: TabletColumnLayout,
                                        private val productDetailAnalyticsEmitter: ProductDetailAnalyticsProvider,
                                        private val descriptionsEnabled: Boolean,
                                        private val productImagePagerDimensions: ProductImagePagerDimensionsProvider) : BaseModuleView<ProductMediaModuleLayout, ProductMediaModule>() {


    override fun getColumnSpan(): Int = tabletContainerAttachable.columnSpan

    override fun getLayoutId(): Int = ResourceIds.product_media_module_layout

    override fun bindLayout(layout: ProductMediaModuleLayout, model: ProductMediaModule) {
        // Is false when the media data or its video list is null, or when the list is empty; this
        // controls the video button.
        val hasVideos = model.shareAction?.video?.isNotEmpty() ?: false
        // The fullscreen click goes through onImageClick to shareProduct, which opens the product
        // images screen.
        layout.setFullscreenOnClickListener { view -> onImageClick(this, model, view) }
        layout.setFullscreenButtonVisibility(!model.shareButtonDisabled)
        layout.setVideoButtonOnClickListener(createVideoListener())
        layout.setVideoButtonVisibility(hasVideos)
        // getViewModel triggers the lazy adapter build on first use, reading the presenter's
        // current model.
        layout.setupPager(getViewModel())
        layout.setActionOnClickListener(createEnlargeListener())
        layout.applyImagePagerDimensions(productImagePagerDimensions, 0.8, 0.45);

        // Observes with this presenter as lifecycle owner; every emitted selection, including
        // null, is passed to updateMediaItem.
        productOptionsMediator.getOptionEvents().observe(this, FunctionObserver<DeliveryDateRange2?> { selection -> updateMediaItem(this, model, layout, selection) })
    }

    companion object {

        private fun buildViewModel(presenter: ProductMediaPresenter): ProductImageAdapter {
            return ProductImageAdapter(
                presenter.imageUrlUtils.getImageUrls(presenter.model.productModel),
                presenter.imageUrlUtils.getImageDescriptions(presenter.model.productModel),
                presenter.imageUrlUtils.getMainImageUrl(presenter.model.productModel),
                presenter.model.productModel.shortDescription,
                presenter.descriptionsEnabled,
                presenter.model.productModel.shouldUsePDPPinchToZoom,
                presenter.createEnlargeListener())
        }

        /**
         * The try/finally ensures ClickTracer.onClickExit runs even if shareProduct throws,
         * keeping enter and exit paired.
         */
        private fun onImageClick(presenter: ProductMediaPresenter, model: ProductMediaModule, view: View) {
            ClickTracer.onClickEnter(view)
            try {
                presenter.shareProduct(model.productModel)
            } finally {
                ClickTracer.onClickExit()
            }
        }

        /**
         * Opens the zoom screen at the tapped position and records an "enlarge" action.
         */
        private fun onEnlarge(presenter: ProductMediaPresenter, position: Int) {
            presenter.pdpNavigator.showImageZoom(presenter.buildZoomModel(position))
            presenter.productDetailAnalyticsEmitter.trackAction("enlarge")
        }

        /**
         * Wraps the same zoom model used for enlarging in a video model, so the video screen
         * starts at the tapped position.
         */
        private fun onVideo(presenter: ProductMediaPresenter, position: Int) {
            presenter.pdpNavigator.showVideo(BaseWatchVideoModel(presenter.buildZoomModel(position)))
            presenter.productDetailAnalyticsEmitter.trackAction("video")
        }

        /**
         * Scrolls only for a complete selection with a non-empty SKU; a null, incomplete or
         * SKU-less selection returns early. With descriptions disabled the item is (URL for the
         * SKU, ""). With them enabled, a missing option or display name also gives "".
         */
        private fun updateMediaItem(presenter: ProductMediaPresenter, model: ProductMediaModule, layout: ProductMediaModuleLayout, selection: DeliveryDateRange2?) {
            val sku = if (selection != null && selection.isSelectionComplete()) selection.getSku() else ""
            if (sku.isEmpty()) return
            val imageUrl = presenter.imageUrlUtils.getImageUrlForSku(sku, model.productModel)
            val colorDescription = if (presenter.descriptionsEnabled && selection != null && selection.isSelectionComplete()) {
                    selection.getOption()?.let{
                        it.displayName ?: ""
                    }?:""
                } else ""
            layout.scrollToMediaItem(ProductMediaItem(imageUrl, colorDescription), presenter.descriptionsEnabled)
        }
    }

    /**
     * The adapter is built once, without synchronization, on first access and reused afterwards.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { buildViewModel(this) }
    /**
     * Renames the JVM getter so it doesn't clash with the private getViewModel() function, which
     * has the same JVM signature.
     */
    @get:JvmName("viewModelValue")
    private val viewModel : ProductImageAdapter by viewModelLazy

    private fun getViewModel() : ProductImageAdapter = viewModel

    /**
     * A position of -1 is mapped to 0; for example, -1 opens at the first image while 3 opens at
     * index 3. A null base image URL is passed as "".
     */
    private fun buildZoomModel(position: Int): ImageZoomModel {
        val videos = model.shareAction
        val productNumber = model.productModel.productNumber
        var baseImageUrl = model.productModel.baseImageUrl
        if (baseImageUrl == null) {
            baseImageUrl = ""
        }
        val shortDescription = model.productModel.shortDescription
        val thumbnailImages = buildImageList()
        val hasVideos = videos?.video?.isNotEmpty() == true
        return ImageZoomModel(videos, productNumber, baseImageUrl, shortDescription, thumbnailImages, true, hasVideos, if (position == -1) 0 else position)
    }

    /**
     * Descriptions are passed only when enabled; otherwise an empty list goes with the adapter's
     * URLs.
     */
    private fun buildImageList(): List<ThumbnailImage> {
        val imageDescriptions = if (descriptionsEnabled) getViewModel().getImageDescriptions() else emptyList<String>()
        return imageUrlUtils.buildThumbnailImages(context, getViewModel().getImageUrls(), imageDescriptions)
    }

    /**
     * A product with an empty product number opens nothing and records no analytics.
     */
    private fun shareProduct(productModel: ProductModel) {
        if (productModel.productNumber.isEmpty()) {
            return
        }
        pdpNavigator.showProductImages(productModel)
        analyticsUtilsWrapper.trackShareClick(productModel)
        productDetailAnalyticsEmitter.trackAction("share")
    }

    /**
     * Both listener lambdas capture this presenter and forward the position to the companion
     * handlers.
     */
    private fun createEnlargeListener(): (Int) -> Unit = { position -> onEnlarge(this, position) }

    private fun createVideoListener(): (Int) -> Unit = { position -> onVideo(this, position) }

    class Factory(impl: ProductMediaPresenter) : BaseModelView.BaseViewBinder<ProductMediaPresenter, ProductMediaModule>(impl)
}
