/*
 * Feeds a RecyclerView with brand rows whose count and content come from the presenter on every
 * call, so the adapter keeps no list of its own. Each bind builds a binder for the entry and
 * passes click handling to the presenter only when that binder reports the row as clickable.
 */
package app.alphabet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.brandentry.BrandEntryBinder;
import app.brandentry.BrandEntryBinderImpl;
import app.brandentry.BrandEntryViewHolder;
import app.plp5.StringIds;

import com.evtetra.common.uimodel.BrandEntry;

public class AlphabetAdapter extends RecyclerView.Adapter<BrandEntryViewHolder> {

    private AlphabetPresenter presenter;

    public AlphabetAdapter(AlphabetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BrandEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(StringIds.brandEntryItem, parent, false);
        return new BrandEntryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BrandEntryViewHolder holder, int position) {
        // The position is passed through unchanged, and the presenter turns it into a section
        // entry.
        final BrandEntry brandEntry = presenter.getBrandEntry(position);
        final BrandEntryBinder binder = new BrandEntryBinderImpl(brandEntry, holder);
        binder.bind();

        // Holders are recycled, so the presenter has to be cleared on rows that can't be clicked.
        // Otherwise a reused holder would keep the listener from an earlier clickable row.
        if (binder.isClickable()) {
            holder.setPresenter(presenter);
        } else {
            holder.setPresenter(null);
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }
}
