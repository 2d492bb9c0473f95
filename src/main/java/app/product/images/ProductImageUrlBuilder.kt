/*
 * Builds product image URLs from a product's base image URL and product number, with open hooks
 * for subclasses to override. Regular asset URLs are prefixed with baseImageUrl, and a swatch path
 * from settings stands in when there are none. resizeUrl appends a width query parameter, which
 * gives quarter-width thumbnails and full-width images.
 */
package app.product.images

import android.content.Context
import app.product2.ProductModel
import app.product2.TypeCode
import app.zoomimage.ThumbnailImage
import com.evtetra.common.appsettings.SettingsRegistry
import java.util.Locale

open class ProductImageUrlBuilder(private val settings: SettingsRegistry) {

    private fun Context.screenWidth() = resources.displayMetrics.widthPixels

    protected fun buildSwatchPath(productNumber: String): String {
        // Keeps the setting up to its "%@" marker, then appends the lowercased first letter, the
        // last two characters and the lowercased number, so "AB1234" adds "/a/34/ab1234". The
        // number needs at least two characters, and a missing setting yields an empty string.
        return settings.getString("url-swatch-path")?.let { url ->
            StringBuilder(url)
                    .delete(url.indexOf("%@"), url.length)
                    .append("/")
                    .append(productNumber.substring(0, 1).lowercase(Locale.ROOT))
                    .append("/")
                    .append(productNumber.substring(productNumber.length - 2))
                    .append("/")
                    .append(productNumber.lowercase(Locale.ROOT))
                    .toString()
        } ?: ""
    }

    open fun buildDefaultImageName(productModel: ProductModel): String {
        val imgName = productModel.productNumber.lowercase(Locale.ROOT)
        return buildString {
            append(productModel.baseImageUrl)
            append(imgName)
            append(".001")
        }
    }

    /**
     * Adds no extra URLs here.
     */
    open fun getAdditionalImageUrls(productModel: ProductModel): List<String> = mutableListOf()

    open fun buildColorImageUrl(colorCode: String, productModel: ProductModel): String {
        val imgName = productModel.productNumber.lowercase(Locale.ROOT)
        val color = colorCode.lowercase(Locale.ROOT)

        // For product "AB1" and colour "X" this is baseImageUrl followed by
        // "ab1_x.102?defaultImage=".
        val colorSuffix = productModel.baseImageUrl +
                imgName +
                "_" +
                color +
                ".102?defaultImage="

        return colorSuffix
    }

    open fun buildImageModels(context: Context, images: List<String>, imageDescription: List<String>): List<ThumbnailImage> {
        val screenWidth = context.screenWidth()
        return images.map {
            val small = resizeUrl(it, screenWidth / 4)
            val large = resizeUrl(it, screenWidth)
            ThumbnailImage(
                url = it,
                urlLarge = large,
                thumbnailUrl = small,
                label = ""
            )
        }
    }

    open fun ProductModel.getRegularImageUrls(): List<String> {
        // Returns the full URL of each Regular asset in order, unlike the subclass, which keeps
        // only file names.
        return assets?.mapNotNull { asset -> asset.url.takeIf { TypeCode.Regular == asset.requireTypeCode() } } ?: emptyList()
    }

    open fun buildImageUrls(productModel: ProductModel): List<String> {
        val regularHostedImageUrls = productModel.getRegularImageUrls()
        val regularExternalImageUrls = regularHostedImageUrls.map { productModel.baseImageUrl + it }
        return if (regularExternalImageUrls.isEmpty())
            listOf(buildSwatchPath(productModel.productNumber))
        else
            regularExternalImageUrls
    }

    open fun resizeUrl(imageUrl: String, imageWidth: Int): String {
        // Adds "?" when the URL has no query yet, otherwise "&".
        val prefix = if (imageUrl.indexOf("?") == -1 && imageUrl.indexOf("?") < imageUrl.length) "?" else "&"
        // Width is capped at 512, so 1080 gives "a.jpg?wid=512" and 270 gives "a.jpg?wid=270".
        val width = if (imageWidth >= 512) 512 else imageWidth
        return "$imageUrl${prefix}wid=$width"
    }
}
