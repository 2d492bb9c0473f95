/*
 * Binds a row layout so that a tap anywhere on its root ConstraintLayout reaches a ClickDelegate
 * handler. The constructor collects the inflated views into a four-slot array and passes the three
 * TextViews to the superclass. It also creates one ClickListener with source id 1, which routes
 * taps back through onItemClicked to triggerClick. A dirtyFlags bitmask records pending work: bit
 * 1 means the handler changed and bit 2 means a full invalidation. executeBindings attaches the
 * root listener only on a bit-2 pass, and the handler is read again on every tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ClickableTextRowBinding extends HandlerTextBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is the slot the view takes in the array from mapBindings, and slot 0 is the
        // root; the constructor passes slots 3, 2, 1 in that order to the superclass, so a slot
        // changed here must change there too.
        viewIdMap.put(ViewIds.row_text, 1);
        viewIdMap.put(ViewIds.row_body, 2);
        viewIdMap.put(ViewIds.row_header, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public ClickableTextRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root in slot 0 plus the three mapped TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ClickableTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root's tag is cleared once mapBindings has found the view, because the binding now
        // holds a direct reference to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);

        // Sets bit 2 and schedules a rebind; that first executeBindings pass is what attaches the
        // click listener to the root.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.handler is accepted, and any other id returns false; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClickDelegate Handler) {
        this.handler = Handler;
        // The flag is ORed under the same lock that executeBindings uses to read and clear it, so
        // a set that races with a bind pass is not lost.
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        // Bit 1 is never tested in executeBindings, so this only marks the binding pending; the
        // existing listener already reads the new handler on the next tap.
        super.requestRebind();
    }

    /**
     * id and view are ignored because this row has a single click source; when handler is null the
     * tap does nothing.
     */
    private void triggerClick(int id, View view) {
        ClickDelegate Handler = this.handler;
        if (Handler != null) {
            Handler.onClick();
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        triggerClick(sourceId, callbackArg_0);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, and the views are touched outside it;
        // a setter that runs during the view work leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, after construction the flags are 2, and 2 & 2 attaches the listener; a
        // later setHandler leaves the flags at 1, and 1 & 2 = 0, so nothing is attached again.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 value.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than ORing them, which drops bit 1; that is harmless
            // because only bit 2 drives executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
