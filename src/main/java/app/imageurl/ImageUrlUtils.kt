package app.imageurl

import android.content.Context
import app.product2.ProductModel
import app.zoomimage.ThumbnailImage

/**
 * The image urls of a product for its media module: the product's main image, and the image of
 * one of its styles.
 */
class ImageUrlUtils {

    /** The product's main image; empty when it has none. */
    fun getMainImageUrl(productModel: ProductModel): String = productModel.baseImageUrl ?: ""

    /** The product's gallery: its main image, when it has one. */
    fun getImageUrls(productModel: ProductModel): List<String> =
        listOf(getMainImageUrl(productModel)).filter { it.isNotEmpty() }

    /** One description a gallery image: the product's short description. */
    fun getImageDescriptions(productModel: ProductModel): List<String> =
        getImageUrls(productModel).map { productModel.shortDescription }

    /**
     * The image of the style with the given code (its image file, beside the main image), or the
     * main image when that style has none.
     */
    fun getImageUrlForSku(sku: String, productModel: ProductModel): String {
        val mainImageUrl = getMainImageUrl(productModel)
        val fileName = productModel.styles.values.flatten().firstOrNull { it.code == sku }?.imageFileName
        return if (fileName.isNullOrEmpty()) mainImageUrl else mainImageUrl.substringBeforeLast('/') + "/" + fileName
    }

    /** The zoom screen's images: each url at every size, with its description. */
    fun buildThumbnailImages(context: Context, imageUrls: List<String>, imageDescriptions: List<String>): List<ThumbnailImage> =
        imageUrls.mapIndexed { index, url -> ThumbnailImage(url, url, url, imageDescriptions.getOrElse(index) { "" }) }
}
