/*
 * Adapter for the installment list. Each row inflates a barrier layout and gets a holder that
 * shares the adapter's price formatter. setInstallmentItems swaps the whole list and redraws every
 * row.
 */
package installment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.utils.price.PriceFormatter
import app.databinding.BarrierBinding
import installmentdata.InstallmentItem

internal class InstallmentAdapter(
    private val priceFormatter: PriceFormatter
) : RecyclerView.Adapter<InstallmentViewHolder>() {

    /**
     * setInstallmentItems replaces this reference without copying it; it starts empty, so the list
     * shows no rows at first.
     */
    private var installmentItems: List<InstallmentItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val barrierBinding = BarrierBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InstallmentViewHolder(barrierBinding, priceFormatter)
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(installmentItems[position])
    }

    override fun getItemCount(): Int {
        return installmentItems.size
    }

    fun setInstallmentItems(installmentItems: List<InstallmentItem>) {
        this.installmentItems = installmentItems
        // A full data-change notice is sent because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
