/*
 * Binds one thumbnail image view and owns at most one DeferredImageLoader at a time. That loader
 * is released before a new one starts or when the view is recycled.
 */
package app.thumbnails

import androidx.recyclerview.widget.RecyclerView
import app.alarms.DeferredImageLoader
import app.binding3.ImageBinding
import app.di6.ImageUrlHelper
import app.zoomimage.ThumbnailImage
import com.bumptech.glide.RequestManager
import com.evtetra.common.utils.TestUtils

class ThumbnailViewHolder(

    private val binding : ImageBinding,
    private val glide : RequestManager,
    private val productNumber : String,
    private val baseUrl : String

) : RecyclerView.ViewHolder(binding.root) {

    private var imageLoader : DeferredImageLoader? = null

    fun bind(image: ThumbnailImage) {
        binding.image.id = TestUtils.getResourceIdByName(layoutPosition, "posGallerySliderImage")
        val url = image.url
        // A null or non-empty URL goes on to load; only an empty string clears the loader and
        // stops.
        if (null != url && url.isEmpty()) {
            cancelLoad()
            return
        }

        val assetName = ImageUrlHelper.buildAssetName(productNumber, baseUrl)
        // Releases any earlier loader so a rebound holder never keeps two loads.
        cancelLoad()
        val loader = DeferredImageLoader(image.url, assetName, glide, binding.image)
        imageLoader = loader
        loader.attach()
    }

    fun select() {
        binding.root.isSelected = true
    }

    fun cancelLoad() {
        imageLoader?.release()
        imageLoader = null
    }

    fun deselect() {
        binding.root.isSelected = false
    }

}
