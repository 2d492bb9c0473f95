/*
 * Binds the image-with-label layout to one click delegate. The root container gets a ClickListener
 * with id 1, which routes taps to onItemClicked, and that method calls the delegate current at tap
 * time. mDirtyFlags holds 0x2 for a full invalidation, the only case in which the listener is
 * attached, and 0x1 for a new delegate. The setter and executeBindings read and write the flags
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.BR;
import app.resources4.ViewIds;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ClickableImageLabelBindingImpl extends ClickableImageLabelBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text is at slot 1 and the image at slot 2. The container root takes slot 0, giving
        // three slots.
        sViewsWithIds.put(ViewIds.clickableImageLabelText, 1);
        sViewsWithIds.put(ViewIds.clickableImageLabelImage, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mContainerClickCallback;

    public ClickableImageLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableImageLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 2 is the image, slot 0 the container and slot 1 the
        // label. Swapping the image and container slots would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag on the container, which is the root, before setRootTag stores this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new ClickListener(this, 1);
        // Runs after the listener has been built, so the scheduled pass can attach it to the
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which forces the listener to be set again on the
            // next pass.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the clickListener id is handled. Any other variable id returns false and leaves
            // the binding unchanged.
            if (BR.clickListener == variableId) {
                setClickListener((ClickDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickDelegate Click) {
        this.clickListener = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings does nothing for it, since the new delegate
            // is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them inside one lock, so the bits set by a
            // concurrent setter are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setClickListener leaves the container's listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mContainerClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int viewId, android.view.View callbackArg) {

        // A local copy keeps the null check and the call on one delegate. A null delegate makes
        // the tap do nothing.
        ClickDelegate clickListener = this.clickListener;

        if (clickListener != null) {
            clickListener.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
