package app.brandentry;

import com.evtetra.common.uimodel.BrandEntry;

/**
 * Shows the entry's label (a letter of the A-Z block) on the row. A letter with no brands under it
 * (count 0) is shown but takes no clicks.
 */
public class BrandEntryBinderImpl implements BrandEntryBinder {

    private final BrandEntry entry;
    private final BrandEntryViewHolder holder;

    public BrandEntryBinderImpl(BrandEntry entry, BrandEntryViewHolder holder) {
        this.entry = entry;
        this.holder = holder;
    }

    @Override
    public void bind() {
        holder.setLabel(entry.label);
        holder.setEnabled(isClickable());
    }

    @Override
    public boolean isClickable() {
        return entry.count > 0;
    }
}
