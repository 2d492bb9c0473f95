package app.obvalor

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.models.bo.checkout.ObvaLorBO

/**
 * Single-choice list of credit offers: one radio row each, labelled by [format]. Tapping a row
 * selects it; [selectedIndex] starts at the given index.
 */
class ObvaLorAdapter(
    private val offers: List<ObvaLorBO?>,
    selectedIndex: Int,
    private val format: (ObvaLorBO) -> String
) : RecyclerView.Adapter<ObvaLorAdapter.OfferViewHolder>() {

    var selectedIndex: Int = selectedIndex
        private set

    class OfferViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val radioButton = RadioButton(parent.context)
        radioButton.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return OfferViewHolder(radioButton)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.radioButton.text = offers[position]?.let(format).orEmpty()
        holder.radioButton.isChecked = position == selectedIndex
        holder.radioButton.setOnClickListener {
            val previous = selectedIndex
            selectedIndex = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedIndex)
        }
    }

    override fun getItemCount(): Int = offers.size
}
