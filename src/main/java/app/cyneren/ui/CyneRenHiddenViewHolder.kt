/*
 * Hides both reminder buttons whenever the reminder state is updated, whatever data the bound
 * program carries.
 */
package app.cyneren.ui

import android.view.View

import com.bumptech.glide.RequestManager

class CyneRenHiddenViewHolder(
    itemView: View,
    glide: RequestManager,
) : ProgramViewHolder(itemView, glide) {

    override fun updateReminderState() {
        removeReminderButton.visibility = View.GONE
        setReminderButton.visibility = View.GONE
    }
}
