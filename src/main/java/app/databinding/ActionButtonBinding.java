/*
 * Binds a constraint-layout row holding a button and two text views, and routes the button's
 * clicks to a click delegate. The public constructor maps the inflated views into a four-slot
 * array. The private constructor hands that array to the base class and creates a ClickListener
 * with source id 1. Setting the delegate through setVariable or setClickListener records dirty bit
 * 0x1 and requests a rebind. executeBindings attaches the listener only when bit 0x2 is pending,
 * and only invalidateAll sets that bit. Because onItemClicked reads the delegate at click time, a
 * later delegate change reaches clicks without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class ActionButtonBinding extends ButtonTextBinding implements app.ui.listeners.ClickListener.ClickCallback {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id go into slots 2 and 3; the button in slot 1 and the root in slot 0
        // are not listed here.
        sViewsWithIds.put(ViewIds.descriptionText, 2);
        sViewsWithIds.put(ViewIds.labelText, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActionButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 as the slot count, one more than the highest index in sViewsWithIds, so
        // bindings[0] through bindings[3] exist for the casts below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the button and the root once both have been placed in their slots.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new app.ui.listeners.ClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id leaves state untouched and returns
        // false.
        if (app.resources4.BR.clickListener == variableId) {
            setClickListener((viewmodels.ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable viewmodels.ClickDelegate ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets the bit under the binding's own lock, the same lock executeBindings holds while
            // it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources4.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Copies the field to a local so the null check and the call see the same delegate; with
        // no delegate set, a click does nothing.
        viewmodels.ClickDelegate clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick();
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
            // Snapshots and clears the mask together, so bits set while the views are being
            // updated stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A delegate change alone (0x1) skips this, which works because onItemClicked reads the
        // delegate when the click happens; only 0x2 from invalidateAll attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
