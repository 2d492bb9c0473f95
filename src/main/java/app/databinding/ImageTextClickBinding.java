/*
 * Binds an icon, title, badge and subtitle layout and forwards clicks on its price view to the
 * clickHandler delegate. The constructor maps six slots, hands them to ImageTextBinding in its
 * parameter order, and creates a ClickListener with source id 1. invalidateAll sets bit 0x2, which
 * makes executeBindings attach that listener to priceView. setClickHandler sets only bit 0x1 and
 * notifies observers, because onItemClicked reads mClickHandler when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class ImageTextClickBinding extends ImageTextBinding implements app.ui.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 5; slot 0 is rootLayout and slot 1 is priceView, neither of which is
        // looked up by id.
        sViewsWithIds.put(ViewIds.clickIcon, 2);
        sViewsWithIds.put(ViewIds.clickTitle, 3);
        sViewsWithIds.put(ViewIds.clickBadge, 4);
        sViewsWithIds.put(ViewIds.clickSubtitle, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageTextClickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows ImageTextBinding's order (icon, title, badge, subtitle, rootLayout, price), so
        // the slots are read as 2, 3, 4, 5, 0, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of only the two views not found by id, rootLayout and priceView.
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new app.ui.listeners.ClickListener(this, 1);
        // Sets the mask to 0x2 so the first pass wires the price click.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickHandler is accepted; other ids return false and leave state unchanged.
        if (app.resources4.BR.clickHandler == variableId) {
            setClickHandler((viewmodels.ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable viewmodels.ClickDelegate ClickHandler) {
        // Stores into the base class field that getClickHandler-style readers and onItemClicked
        // both use.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources4.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Reads the handler once into a local; with no handler set, the click does nothing.
        viewmodels.ClickDelegate clickHandler = this.mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick();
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
            // Snapshot and reset happen under one lock, so no bit set concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener; a handler change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.priceView.setOnClickListener(mCallback10);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Discards any pending 0x1 bit, which executeBindings would not act on alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
