/*
 * Shows a fixed list of image URLs in a RecyclerView, one item per URL. Each item inflates an
 * ImageBinding, and its holder loads the URL at that position.
 */
package app.onboarding5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ImageBinding

class OnboardingSliderAdapter(private val imageUrls: List<String>) : RecyclerView.Adapter<OnboardingSliderViewHolder>() {

    override fun onBindViewHolder(holder: OnboardingSliderViewHolder, position: Int) {
        holder.loadImage(imageUrls[position])
    }

    override fun getItemCount(): Int = imageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingSliderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ImageBinding.inflate(inflater, parent, false)
        return OnboardingSliderViewHolder(binding)
    }
}
