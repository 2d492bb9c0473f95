/*
 * Shows one product image, either in a plain image view or in a touch image view that reports
 * clicks. The image loads through a DeferredImageLoader built on a Glide request manager with
 * fixed decode options. The loader is kept so the adapter can release it on recycle. An empty URL
 * releases any earlier loader and changes no views.
 */
package app.productimages

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.alarms.DeferredImageLoader
import app.binding3.TouchImageBinding
import app.resources9.ResourceIdsPrimary
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DecodeFormat

   class ProductImageViewHolder(
    private val binding: TouchImageBinding,
    private val onItemClick: (Int) -> Unit,
    private val fallbackImageUrl: String,
    private val productDesc: String,
    private val descriptionsEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Decodes to ARGB_8888 and disallows hardware bitmaps, so the loaded images are ordinary
     * software bitmaps.
     */
    private val requestOptions = RequestOptions().apply {
        format(DecodeFormat.PREFER_ARGB_8888)
        disallowHardwareConfig()
    }
    /**
     * Set only by bindImage; cancelLoad checks isInitialized because a holder bound only with
     * empty URLs never sets it.
     */
    private lateinit var imageLoader: DeferredImageLoader

    fun bind(imageUrl: String, position: Int, description: String?) {
        if (imageUrl.isNotEmpty()) {

            val touchUrlImageView = if (descriptionsEnabled) {
                binding.touchImageView.isVisible = false
                binding.imageView.isVisible = true
                binding.imageView
            } else {
                binding.imageView.isVisible = false
                binding.touchImageView.isVisible = true
                // The listener captures the position at bind time, and only the touch view gets
                // it.
                binding.touchImageView.setOnClickListener { onItemClick.invoke(position) }
                binding.touchImageView
            }

            touchUrlImageView.bindImage(imageUrl)
            // A null or empty description hides the text view.
            binding.textView.isVisible = !description.isNullOrEmpty()
            binding.textView.text = description

        } else {
            cancelLoad()
        }
    }

       fun cancelLoad() {
        if (::imageLoader.isInitialized) {
            imageLoader.release()
        }
    }

    private fun buildRequestManager(): RequestManager {
        return Glide.with(binding.root).setDefaultRequestOptions(requestOptions)
    }

    private fun ImageView.bindImage(imageUrl: String) {
        val request = DeferredImageLoader(
            imageUrl,
            fallbackImageUrl,
            buildRequestManager(),
            this
        )

        // The content description is filled with the product description from the constructor, so
        // it is the same for every position.
        contentDescription = itemView.resources.getString(ResourceIdsPrimary.productImageContentDescription, productDesc)
        request.attach()

        // Each bind replaces the stored loader, so cancelLoad acts only on the newest request.
        imageLoader = request
    }

}
