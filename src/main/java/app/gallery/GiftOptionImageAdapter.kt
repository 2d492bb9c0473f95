/*
 * Shows one image per URL in a RecyclerView, loading each through GlideImageLoader into the logo
 * view of an inflated LogoImageBinding. Binding starts a load and recycling clears the view, so a
 * reused holder does not show its old image.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LogoImageBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evtetra.cms.GlideImageLoader

class GiftOptionImageAdapter(
    private val imageUrls: List<String>,
    private val glide: GlideImageLoader
) : RecyclerView.Adapter<GiftOptionImageAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindImage(imageUrls[position])
    }

    override fun getItemCount() = imageUrls.size

    /**
     * Inflates with attachToRoot set to false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder = ImageViewHolder(
        LogoImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        glide
    )

    /**
     * Clears the logo through the loader before the holder is reused for another position.
     */
    override fun onViewRecycled(holder: ImageViewHolder) {
        super.onViewRecycled(holder)
        holder.releaseImage()
    }

    class ImageViewHolder(private val binding: LogoImageBinding, private val glide: GlideImageLoader) : RecyclerView.ViewHolder(binding.root) {

        fun bindImage(imageUrl: String) {
            // An empty URL skips loading and leaves the view's visibility and scale type as they
            // were.
            if (imageUrl.isNotEmpty()) {
                with(binding.logo) {
                    glide.clearView(this)
                    glide.loadUrl(imageUrl).transition(DrawableTransitionOptions().crossFade(300)).into(this)
                    visibility = View.VISIBLE
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        }

        fun releaseImage() = with(binding.logo) {
            glide.clearView(this)
        }
    }
}
