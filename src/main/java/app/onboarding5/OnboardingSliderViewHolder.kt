package app.onboarding5

import androidx.recyclerview.widget.RecyclerView
import app.alarms.DeferredImageLoader
import app.binding3.ImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

class OnboardingSliderViewHolder(private val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var imageLoader: DeferredImageLoader

    fun loadImage(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            val view = binding.image
            // Decodes with full ARGB_8888 colour instead of a lower-quality format.
            val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig()
            val manager = Glide.with(binding.root).setDefaultRequestOptions(options)
            // Each non-empty URL creates a new loader; the previous one is released before it is
            // replaced.
            cancelImageLoad()
            imageLoader = DeferredImageLoader(imageUrl, "", manager, view)
            imageLoader.attach()
        } else {
            // An empty URL loads nothing and releases any loader from an earlier bind of this
            // holder.
            cancelImageLoad()
        }
    }

    private fun cancelImageLoad() {
        // Nothing to release when no image has been loaded yet
        if (::imageLoader.isInitialized) {
            imageLoader.release()
        }
    }
}
