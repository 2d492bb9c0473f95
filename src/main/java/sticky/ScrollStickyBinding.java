/*
 * Registers a sticky state for its position with a shared StickyManager. While attached, it
 * forwards range changes from the registry's ResultCallback to the manager as offsets. onAttach
 * has to come before onDetach, which unregisters the tracker and clears the callback.
 */
package sticky;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;

import com.evtetra.cms.ItemRangeListener;
import com.evtetra.cms.ResultCallback;

public abstract class ScrollStickyBinding implements StickyTarget, LifecycleAware {
    private final StickyManager manager;
    ResultCallback callback;
    /**
     * Passes only positionEnd; StickyCoordinator reads its sign as positive, negative or zero.
     */
    protected ItemRangeListener scrollTracker = new ItemRangeListener() {
        @Override
        public void onItemRangeChanged(int positionStart, int positionEnd, int itemCount) {
            manager.onOffsetChanged(positionEnd);
        }
    };

    public ScrollStickyBinding(StickyManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        callback = registry.get(ResultCallback.class);
        callback.onAdded(scrollTracker);
    }

    @Override
    public void detach() {
        manager.removeAt(getPosition());
    }


    @Override
    public void setItemState(StickyState state) {
        manager.setItemState(getPosition(), state);
    }

    @Override
    public void onDetach() {
        manager.removeAt(getPosition());
        callback.onRemoved(scrollTracker);
        callback = null;
    }
}
