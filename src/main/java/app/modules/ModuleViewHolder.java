/*
 * A plain view holder that wraps an item view and adds nothing to its base class.
 */
package app.modules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ModuleViewHolder extends RecyclerView.ViewHolder {

    public ModuleViewHolder(final View itemView) {
        super(itemView);
    }
}
