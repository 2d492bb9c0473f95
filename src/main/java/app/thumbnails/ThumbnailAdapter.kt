/*
 * Feeds a thumbnail strip to a RecyclerView and tracks one selected thumbnail. Selection changes
 * only through select: called directly, by selectNext and selectPrevious, or by a tap. A tap is
 * traced with ClickTracer and then reports the image to onThumbnailClick. select asks for the old
 * and new rows to be rebound, and onBindViewHolder draws each row as selected or not from
 * selectedPosition.
 */
package app.thumbnails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ImageBinding
import app.capture.ClickTracer
import viewutils.ViewUtils2
import app.zoomimage.ThumbnailImage
import com.bumptech.glide.RequestManager

class ThumbnailAdapter(

    private val imageList : List<ThumbnailImage>,
    private val glide : RequestManager,
    private val productNumber : String,
    private val baseUrl : String,
    private val onThumbnailClick : (thumbnail : ThumbnailImage) -> Unit

) : RecyclerView.Adapter<ThumbnailViewHolder>() {

    /**
     * Holds NO_POSITION until the first selection; selectNext from there picks index 0.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    private var previousPosition = RecyclerView.NO_POSITION

    override fun getItemCount() : Int = imageList.size

    override fun onBindViewHolder(holder : ThumbnailViewHolder, position : Int) {
        holder.bind(imageList[position])
        holder.itemView.setOnClickListener {
            handleClick(position, it)
        }
        if (position == selectedPosition) {
            holder.select()
            // The selected row takes focus and sends a focus event so accessibility services move
            // to it.
            holder.itemView.requestFocus()
            holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } else {
            holder.deselect()
        }
        ViewUtils2.setAccessibilityInfo(holder.itemView) {
            setButtonClassName(it)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ThumbnailViewHolder {
        val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbnailViewHolder(binding, glide, productNumber, baseUrl)
    }

    override fun onViewRecycled(holder : ThumbnailViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelLoad()
    }

    fun selectNext() {

        // Example: with 3 images, nothing happens from index 2, while from NO_POSITION (-1) index
        // 0 is selected.
        if (selectedPosition + 1 < imageList.size) {
            select(selectedPosition + 1)
        }

    }

    fun selectPrevious() {

        // From 0 or NO_POSITION the target is negative, so the selection stays.
        if (selectedPosition - 1 >= 0) {
            select(selectedPosition - 1)
        }

    }

    fun select(position: Int, onClick: () -> Unit = {}) {

        // Reselecting the current row does nothing, so a repeated tap does not call the listener
        // again.
        if (selectedPosition != position) {
            // Set before onClick so that invokeClickListener reads the newly chosen image.
            selectedPosition = position
            onClick()
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition, "")
            // Updated only after both notifications so the old row is still known when it is
            // rebound.
            previousPosition = selectedPosition
        }

    }

    private fun handleClick(position : Int, view : View) {
        ClickTracer.startTrace(view)
        try {
            performClick(position, view)
        } finally {
            ClickTracer.endTrace()
        }
    }

    private fun performClick(position : Int, view : View) {
        select(position) {
            invokeClickListener()
        }
    }

    private fun invokeClickListener() {
        onThumbnailClick(imageList[selectedPosition])
    }

    private fun setButtonClassName(it : AccessibilityNodeInfo) {
        it.className = Button::class.java.name
    }

}
