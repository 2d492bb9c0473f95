/*
 * Builds product image URLs from the file names of a product's Regular assets, joined back onto
 * the directory part of baseImageUrl. Without Regular assets, default and list URLs fall back to
 * the parent's number-based and swatch paths. Colour selection reads a code inside the file name,
 * and resizing swaps a size suffix instead of appending a width.
 */
package app.product.images

import android.content.Context
import app.product2.ProductModel
import app.product2.TypeCode
import app.zoomimage.ThumbnailImage
import com.evtetra.common.appsettings.SettingsRegistry
import java.util.Locale
import java.util.regex.Pattern

class ColorAwareProductImageUrlBuilder(
    settings: SettingsRegistry
) : ProductImageUrlBuilder(settings) {
    private fun Context.screenWidth() = resources.displayMetrics.widthPixels
    private val colorSuffixPattern = Pattern.compile("_c_\\d{1,3}")
    /**
     * Six digits, a 1–3 character code captured as group 1, up to four digits, the literal _999_,
     * then up to three digits; only group 1 is read.
     */
    private val colorImagePattern = Pattern.compile("\\d{6}_([a-zA-Z0-9]{1,3})_\\d{1,4}_999_(\\d{1,3})")

    /**
     * Keeps baseImageUrl up to its last slash, so "a/b/c" becomes "a/b/".
     */
    private fun buildPathPrefix(productModel: ProductModel) = productModel.baseImageUrl?.substringBeforeLast("/") + "/"

    override fun buildDefaultImageName(productModel: ProductModel): String {
        val regularImageUrls = productModel.getRegularImageUrls()
        if (regularImageUrls.isNotEmpty()) {
            val imageName = regularImageUrls.first()
            return buildPathPrefix(productModel) + imageName
        }

        val imageName = productModel.productNumber.lowercase(Locale.ROOT)
        return buildString {
            append(productModel.baseImageUrl)
            append(imageName)
            append(".001")
        }
    }

    override fun getAdditionalImageUrls(productModel: ProductModel): List<String> =
        productModel.assets?.mapNotNull { asset -> asset.description.takeIf { TypeCode.Regular == asset.requireTypeCode() } } ?: emptyList()

    override fun ProductModel.getRegularImageUrls(): List<String> {
        // Keeps only the part after the last slash, so "x/y/123456_ab_1_999_2.jpg" gives
        // "123456_ab_1_999_2.jpg".
        return assets?.mapNotNull { asset ->
            asset.url.substringAfterLast("/").takeIf { TypeCode.Regular == asset.requireTypeCode() }
        } ?: emptyList()
    }

    override fun buildColorImageUrl(colorCode: String, productModel: ProductModel): String {
        // Takes the first name whose group 1 equals colorCode exactly and case-sensitively, so
        // "ab" matches that name but "AB" does not. The returns inside let and the elvis exit the
        // function, and with no match the unchanged product number is appended to the prefix.
        return productModel.getRegularImageUrls()
            .firstNotNullOfOrNull { imageUrl ->
                val matcher = colorImagePattern.matcher(imageUrl)
                if (matcher.find() && matcher.group(1) == colorCode) {
                    return@firstNotNullOfOrNull imageUrl
                } else {
                    return@firstNotNullOfOrNull null
                }
            }?.let { colorSpecificImageName ->
                return buildPathPrefix(productModel) + colorSpecificImageName
            }
            ?: return buildPathPrefix(productModel) + productModel.productNumber
    }

    override fun buildImageUrls(productModel: ProductModel): List<String> {
        val regularHostedImageUrls = productModel.getRegularImageUrls()
        val regularExternalImageUrls = regularHostedImageUrls.map { buildPathPrefix(productModel) + it }
        return if (regularExternalImageUrls.isEmpty())
            listOf(buildSwatchPath(productModel.productNumber))
        else
            regularExternalImageUrls
    }

    override fun buildImageModels(context: Context, images: List<String>, imageDescription: List<String>): List<ThumbnailImage> {
        val screenWidth = context.screenWidth()
        // zip stops at the shorter list, so an image without a description is dropped. On a
        // 1080-pixel screen the thumbnail is sized for 270.
        return images.zip(imageDescription).map {
            val originalUrl = it.first
            val small = resizeUrl(originalUrl, screenWidth / 4)
            val large = resizeUrl(originalUrl, screenWidth)
            ThumbnailImage(
                url = originalUrl,
                urlLarge = large,
                thumbnailUrl = small,
                label = it.second
            )
        }
    }

    // Replaces the first size suffix in the url with the one matching the requested width.
    override fun resizeUrl(imageUrl: String, imageWidth: Int): String {
        // Bounds are exclusive and checked from the top, so 270 gives "_c_33", exactly 400 gives
        // "_c_15", and 80 or less gives "_c_7".
        val postfix = when {
            imageWidth > 400 -> "_c_38"
            imageWidth > 320 -> "_c_15"
            imageWidth > 260 -> "_c_33"
            imageWidth > 230 -> "_c_22"
            imageWidth > 200 -> "_c_14"
            imageWidth > 185 -> "_c_13"
            imageWidth > 172 -> "_c_12"
            imageWidth > 150 -> "_c_34"
            imageWidth > 140 -> "_c_30"
            imageWidth > 120 -> "_c_10"
            imageWidth > 110 -> "_c_9"
            imageWidth > 100 -> "_c_37"
            imageWidth > 90 -> "_c_8"
            imageWidth > 80 -> "_c_19"
            else -> "_c_7"
        }
        // Only the first "_c_" followed by 1–3 digits is replaced, and a URL without one comes
        // back unchanged.
        return colorSuffixPattern.matcher(imageUrl).replaceFirst(postfix)
    }
}
