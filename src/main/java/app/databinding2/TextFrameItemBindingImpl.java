/*
 * Binds a ShareItem and a ResultCallback to a frame item with a title and an image, on top of
 * TextImageItemBinding. The constructor maps three slots, the root frame, the image and the title,
 * and creates a click listener. executeBindings attaches that listener to the frame on a full
 * rebind only. The setters just record values and dirty bits, and handleClick hands the current
 * item to the current handler.
 */
package app.databinding2;

import android.view.View;

public class TextFrameItemBindingImpl extends TextImageItemBinding implements app.listeners.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the title take slots 1 and 2; the root frame is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.shareItemImage, 1);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.shareItemTitle, 2);
    }
    // 0x1: item, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Kept here because the parent exposes only the title and the image; this frame is the view
     * that gets the click listener.
     */
    private final android.widget.FrameLayout frame;
    private final android.view.View.OnClickListener clickListener;

    public TextFrameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextFrameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title first, slot 2, and then the image, slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, whose pass attaches it to the frame.
        clickListener = new app.listeners.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.evtetra.cms.BindingIds.item == variableId) {
            // The cast throws a ClassCastException if the value is not a ShareItem; unknown ids
            // return false.
            setItem((app.share.model.ShareItem) variable);
        }
        else if (com.evtetra.cms.BindingIds.handler == variableId) {
            setHandler((app.checkout5.ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared here because the parent has no abstract setter. It stores the item, sets 0x1 and
     * schedules a rebind.
     */
    public void setItem(app.share.model.ShareItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evtetra.cms.BindingIds.item);
        super.requestRebind();
    }

    /**
     * executeBindings does not test bit 0x2, so this setter affects only clicks.
     */
    public void setHandler(app.checkout5.ResultCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evtetra.cms.BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both values are read at click time; if there is no handler, the click does nothing.
        app.share.model.ShareItem item = this.item;
        app.checkout5.ResultCallback handler = this.handler;
        if (handler != null) {
            handler.onResult(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind, as after construction or invalidateAll, attaches the listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frame.setOnClickListener(clickListener);
        }
    }
}
