/*
 * Lets one adapter bind every contract row kind through a single bind call.
 */
package app.solvaren

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProtectionPlan

abstract class BaseContractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int, isSelected: Boolean, contract: ProtectionPlan)
}
