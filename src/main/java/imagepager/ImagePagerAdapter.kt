package imagepager

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.alarms.DeferredImageLoader
import app.di6.ImageUrlHelper
import app.zoomimage.ThumbnailImage
import com.bumptech.glide.RequestManager

/**
 * Pages of the image zoom pager: one full-size product image per page, loaded once the page has
 * its width, with the product's main image as the fallback.
 */
class ImagePagerAdapter(
    private val galleryImages: List<ThumbnailImage>,
    private val glideRequestManager: RequestManager,
    private val productNumber: String,
    private val baseUrl: String,
    private val productDesc: String
) : RecyclerView.Adapter<ImagePagerAdapter.PageViewHolder>() {

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var imageLoader: DeferredImageLoader? = null
    }

    override fun getItemCount(): Int = galleryImages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context).apply {
            // ViewPager2 requires pages that fill the pager.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.imageLoader?.release()
        val image = galleryImages[position]
        holder.imageView.contentDescription = listOf(productDesc, image.label).filter { it.isNotBlank() }.joinToString(" ")
        val url = image.urlLarge.ifEmpty { image.url.orEmpty() }
        val loader = DeferredImageLoader(url, ImageUrlHelper.buildAssetName(productNumber, baseUrl), glideRequestManager, holder.imageView)
        holder.imageLoader = loader
        loader.attach()
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
        holder.imageLoader?.release()
        holder.imageLoader = null
    }
}
