/*
 * Backs a RecyclerView of product images, one item per URL, with an optional description for each.
 * The lists passed in are copied into mutable lists, so the update methods can replace or insert
 * the first image and notify only position 0. Holders are created with the shared click callback
 * and fallback URL. Binding picks the description for the position, and recycling cancels the
 * holder's pending image load.
 */
package app.productimages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TouchImageBinding

   class ProductImageAdapter(
    imageUrls: List<String>, imageDescriptionList: List<String>,
    private val fallbackImageUrl: String, private val productDesc: String,
    private val descriptionsEnabled: Boolean, private val descriptionsVisible: Boolean,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductImageViewHolder>() {

    /**
     * toMutableList makes new lists, so later edits here never change the caller's lists.
     */
    private val imageUrls: MutableList<String> = imageUrls.toMutableList()
    private val imageDescriptions: MutableList<String> = imageDescriptionList.toMutableList()

       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        val binding = TouchImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder's layout choice comes from descriptionsVisible, while descriptionsEnabled
        // only controls which description text onBindViewHolder passes in.
        return ProductImageViewHolder(
            binding = binding,
            onItemClick = onItemClick,
            fallbackImageUrl = fallbackImageUrl,
            productDesc = productDesc,
            descriptionsEnabled = descriptionsVisible
        )
    }

       override fun getItemCount(): Int {
        // The count follows URLs only; the description list can be shorter or longer.
        return imageUrls.size
    }

       override fun onViewRecycled(holder: ProductImageViewHolder) {
        super.onViewRecycled(holder)

        // Releases the holder's loader so a recycled view keeps no in-flight request.
        holder.cancelLoad()
    }

       /**
        * Returns false when the first URL already matches. Otherwise, with [] and "a" the result
        * is ["a"] with an insert at 0; with ["x","y"] and "a" it is ["a","y"] with a change at 0.
        */
       fun updatePrimaryImageUrl(imageUrl: String): Boolean {
        val currentImageUrl = imageUrls.firstOrNull()

        if (currentImageUrl == imageUrl) {
            return false
        }

        if (currentImageUrl == null) {
            imageUrls.add(0, imageUrl)
            notifyItemInserted(0)
        } else {
            imageUrls[0] = imageUrl
            notifyItemChanged(0)
        }

        return true
    }

    /**
     * Descriptions are edited without their own notification. A change to the description alone
     * still calls notifyItemChanged(0) when a URL exists, but does not notify if the URL list is
     * empty.
     */
    fun updatePrimaryImage(imageUrl: String, imageDescription: String): Boolean {
        val currentImageUrl = imageUrls.firstOrNull()
        val currentImageDescription = imageDescriptions.firstOrNull()

        // Nothing changes
        if (currentImageUrl == imageUrl && currentImageDescription == imageDescription) {
            return false
        }

        // Each list gets an insert when it is empty and an index-0 assignment otherwise.
        if (currentImageDescription == null) {
            imageDescriptions.add(0, imageDescription)
        } else {
            imageDescriptions[0] = imageDescription
        }
        if (currentImageUrl == null) {
            imageUrls.add(0, imageUrl)
            notifyItemInserted(0)
        } else {
            imageUrls[0] = imageUrl
            notifyItemChanged(0)
        }

        return true
    }

       /**
        * Returns the backing list itself under a read-only type, so later updates show through it.
        */
       fun getImageDescriptions(): List<String> = imageDescriptions

    fun getImageUrls(): List<String> = imageUrls

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        // getOrNull gives null when there are fewer descriptions than URLs, for example 2
        // descriptions and position 3; the holder then hides the text.
        val imageDescription = if (descriptionsEnabled && imageDescriptions.isNotEmpty()) {
            imageDescriptions.getOrNull(position)
        } else {
            ""
        }

        holder.bind(
            imageUrls[position],
            position,
            imageDescription
        )
    }

}
