/*
 * Feeds a list of module views to a RecyclerView, where one module can span several rows. The
 * PositionMap given to setModules turns an adapter position into a module index and a row offset
 * inside that module, and view type, item id and binding all go through that lookup. Holders of
 * selectable modules are tracked by item id, so their view hierarchy state is saved when they are
 * rebound or recycled and restored on the next bind. saveState and restoreState move that state in
 * and out of a CmsViewSavedState, and restoring must happen before any holder is bound.
 */
package app.modules;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.TraceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.module.ModuleView;
import app.moduleinfo.Dispatcher;
import app.moduleinfo.ItemIds;

import com.evtetra.cms.CmsViewSavedState;

import java.util.Collections;
import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<ModuleView> modules = Collections.emptyList();
    /**
     * Per-item view hierarchy state keyed by item id; it is replaced wholesale by restoreState.
     */
    private SavedStates savedStates = new SavedStates();
    private final BoundHolderSet viewHolders = new BoundHolderSet();
    /**
     * Starts empty, so the adapter reports zero items until setModules supplies a map.
     */
    private PositionMap positionMap = PositionMap.EMPTY;
    private int lastPosition;
    private int lastScrollDirection;
    /**
     * Set only while attached; isDetached and refreshItem read it to decide whether a notification
     * can be posted.
     */
    private RecyclerView recyclerView;
    // 1 when moving toward the start of the list, 2 otherwise
    private void updateScrollDirection(final int position) {
        lastScrollDirection = position < lastPosition ? 1 : 2;
        lastPosition = position;
    }

    public ModuleAdapter() {
        // Saved view state is keyed by item id, so ids must stay with their items; saveState also
        // throws if stable ids are off.
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setModules(List<ModuleView> modules, PositionMap positionMap) {
        // No notify call is made here, so the caller must tell the RecyclerView that the data
        // changed.
        this.modules = modules;
        this.positionMap = positionMap;
    }

    public ModuleView getModule(int position) {
        // Any position outside 0 to size minus one yields null instead of throwing.
        return position >= modules.size() || position <= -1? null : modules.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts rows rather than modules, because a module can expand to several rows.
        return positionMap.size();
    }

    public boolean isDetached() {
        // True when no recycler view is attached or isAttachedToWindow() returns false.
        return recyclerView == null || !recyclerView.isAttachedToWindow();
    }

    @Override
    public int getItemViewType(final int position) {
        // The returned info may come from a shared pool, so it is read first and then recycled.
        final PositionMap.PositionInfo info = positionMap.locate(position);

        if (PositionMap.NONE == info) {
            return -1;
        }

        // The module's layout id doubles as the view type, which onCreateViewHolder then inflates
        // as a layout resource.
        final int id = modules.get(info.moduleIndex).getLayoutId();
        info.recycle();
        return id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (-50 == viewType) {
            // View type -50 is reserved for modules rendered with Compose.
            return new AccountApiBuilder(new ComposeView(parent.getContext()));
        } else {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(viewType, parent, false);
            return new ModuleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TraceCompat.beginSection("MA: onBindViewHolder");
        try {
            // The scroll direction is updated before the dispatch call below reads it.
            updateScrollDirection(position);
            // If a holder is already tracked under this holder's item id, its current view state
            // is saved first, so rebinding does not lose edits the user made.
            RecyclerView.ViewHolder bound =
                    viewHolders.findHolder((ModuleViewHolder) holder);
            if (bound != null) {
                savedStates.saveViewState(bound.getItemId(), bound.itemView);
            }

            final PositionMap.PositionInfo info = positionMap.locate(position);

            if (PositionMap.NONE == info) {
                return;
            }

            final ModuleView moduleView = modules.get(info.moduleIndex);
            // The last argument is true only when the bound position is lower than the previous
            // one, meaning the list is moving toward its start.
            Dispatcher.Companion.dispatch(modules, info.moduleIndex, lastScrollDirection == 1);
            TraceCompat.beginSection("MA: onBindModuleView: " + moduleView.getClass().getSimpleName());
            // The offset is the row index inside the module; for example, a module whose rows
            // start at position 4, bound at position 6, gets offset 2.
            moduleView.bindView(holder.itemView, info.offset, holder.getItemId());
            TraceCompat.endSection();
            info.recycle();
            // The tag is how onViewRecycled later finds the module to unbind from.
            holder.itemView.setTag(moduleView);
            // Only selectable modules get state restored and are tracked; others are bound fresh
            // each time.
            if (moduleView.isSelectable()) {
                savedStates.restoreViewState(holder.getItemId(), holder.itemView);
                viewHolders.put((ModuleViewHolder) holder);
            }
        } finally {
            // Closes the outer trace section on every exit, including the early return when the
            // position is unknown.
            TraceCompat.endSection();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The tag set during binding identifies the module, and it is cleared so the recycled view
        // keeps no link to it.
        final ModuleView moduleView = (ModuleView) holder.itemView.getTag();
        holder.itemView.setTag(null);
        if (moduleView.isSelectable()) {
            // State is captured before unbinding, while the view still shows this module's
            // content.
            savedStates.saveViewState(holder.getItemId(), holder.itemView);
            viewHolders.remove((ModuleViewHolder) holder);
        }
        moduleView.unbindView(holder.itemView);
    }

    @Override
    public long getItemId(final int position) {
        final PositionMap.PositionInfo info = positionMap.locate(position);

        if (PositionMap.NONE == info) {
            return RecyclerView.NO_ID;
        }

        // The id is resolved from both the module and the absolute position, so each row of a
        // multi-row module can get its own id.
        final long id = ItemIds.Companion.resolve(modules.get(info.moduleIndex), position);
        info.recycle();
        return id;
    }

    public void refreshItem(final int position) {
        // Notifies immediately when detached. Otherwise it posts the notification so it runs after
        // the current pass of the recycler view. The payload keeps the row in the holder that shows
        // it: without one, the item animator binds the row to another holder and recycles (unbinds)
        // the one on screen.
        if (isDetached()) {
            notifyItemChanged(position, Boolean.TRUE);
        } else {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position, Boolean.TRUE);
                }
            });
        }
    }

    public void restoreState(final CmsViewSavedState bundle) {
        // Once holders are bound, their state already lives in the current SavedStates, and
        // replacing that object would cut them off from it.
        if (viewHolders.size() > 0) {
            throw new IllegalStateException("State cannot be restored once views have been bound. It should be done before adding the adapter to the recycler view.");
        }

        // A null bundle, or a list state of another type, leaves the current saved states in
        // place.
        if (bundle != null && bundle.getListState() instanceof SavedStates) {

            savedStates = (SavedStates) bundle.getListState();
        }
    }

    public void saveState(final CmsViewSavedState bundle) {
        // Flushes the state of every holder still on screen, because state is otherwise only
        // captured on rebind or recycle.
        for (final RecyclerView.ViewHolder holder : viewHolders) {
            savedStates.saveViewState(holder.getItemId(), holder.itemView);
        }

        if (savedStates.size() > 0 && !hasStableIds()) {
            throw new IllegalStateException("Must have stable ids when saving view holder state");
        }

        // Hands the accumulated states, including the ones just flushed, to the bundle.
        bundle.setListState(savedStates);
    }
}
