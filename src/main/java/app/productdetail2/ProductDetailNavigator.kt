/*
 * Lists the destinations and screen-state actions the product detail screen can request: product,
 * category, reviews, cart, URLs, video, image zoom, sharing, going back, errors and a loading
 * indicator. Each target is given as a string, a bundle or a model, and the implementing class
 * decides how it is shown.
 */
package app.productdetail2

import android.os.Bundle
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel
import app.product2.ProductModel

interface ProductDetailNavigator {
    fun showProductDetails(product: ProductModel)
    fun showCategory(category: String)
    fun showReviews(extras: Bundle)
    fun showVariant(mediaContentId: String, variant: String)
    fun showCart(extras: Bundle)
    fun showUrl(url: String)
    fun showLink(url: String)
    fun showFilter(filter: String, id: String)
    fun showBrand(brand: String)
    fun showSizeGuide(url: String)
    fun showVideo(baseWatchVideoModel: BaseWatchVideoModel)
    fun showImageZoom(imageZoomModel: ImageZoomModel)
    fun showProductImages(productModel: ProductModel)
    fun showShippingInfo(url: String)
    fun showBundle(extras: Bundle)
    fun showSearch(query: String)
    fun showHome()
    fun goBack()
    fun showError(error: Throwable)
    fun showLoading()
    fun hideLoading()
    fun showShareSheet(product: ProductModel)
}
