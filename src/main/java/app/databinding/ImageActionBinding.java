/*
 * Binds a constraint layout with two image views and a text, and routes clicks on its label view
 * to a click delegate. The constructor maps four slots, passes them to ImagePairBinding and
 * creates a ClickListener with source id 1. setVariable accepts only the imageClickListener id.
 * The setter sets bit 0x1 and notifies observers. The listener is attached in executeBindings only
 * when bit 0x2 is pending, and only invalidateAll sets that bit. onItemClicked reads the delegate
 * at click time, so a new delegate takes effect without reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class ImageActionBinding extends ImagePairBinding implements app.ui.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 and 3; slot 1 and the root in slot 0 are not listed here.
        sViewsWithIds.put(ViewIds.firstImage, 2);
        sViewsWithIds.put(ViewIds.nameLabel, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, the highest being the id-mapped name label.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the image from slot 1, the image from slot 2 and the text from slot 3 in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and the label after mapping.
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new app.ui.listeners.ClickListener(this, 1);
        // Sets the mask to 0x2 so the first pass attaches the click listener to the label.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing state.
        if (app.resources4.BR.imageClickListener == variableId) {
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
            // Changes bit 0x1 under the same lock executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources4.BR.imageClickListener);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once into a local; if no delegate is set, the click is ignored.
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
            // Takes and clears the mask in one locked step, so bits set during the update remain
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x2) attaches the listener; a delegate change (0x1) needs no
        // reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.label.setOnClickListener(mCallback1);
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
                // Overwrites any pending bits, including 0x1, with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
