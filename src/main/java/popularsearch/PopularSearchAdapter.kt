/*
 * Shows a list of strings in a RecyclerView, one inflated title view per item, and reports taps by
 * item position. The adapter keeps the list it is given and never changes it, so the item count
 * comes from that list alone. Each bind sets the text through data binding and replaces the click
 * listener on the title view.
 */
package popularsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TitleTextBinding

/**
 * Adapter is used to display selected List of Strings.
 */
class PopularSearchAdapter(dataList: List<String>, private val onPopularSearchClick: (Int) -> Unit) :
    RecyclerView.Adapter<PopularSearchAdapter.PopularSearchViewHolder>() {

    private val items: List<String> = dataList

    override fun onBindViewHolder(holder: PopularSearchViewHolder, position: Int) {
        holder.bind(items[position], position, onPopularSearchClick)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSearchViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding = TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularSearchViewHolder(binding)
    }

    // View Holder that binds the layout with data binding.
    class PopularSearchViewHolder(private val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, itemIndex: Int, onPopularSearchClick: (Int) -> Unit) {
            binding.setText(text)
            // Applies the new text at once rather than on the next frame, so a recycled view does
            // not briefly show its old text.
            binding.executePendingBindings()
            // The listener captures the index given at bind time, so rebinding the holder to
            // another position replaces it with the new index.
            binding.titleView.setOnClickListener {
                onPopularSearchClick(itemIndex)
            }
        }
    }
}
