/*
 * Binds a clickable image layout. The container gets one ClickListener whose callback comes back
 * to onItemClicked, which forwards the tap to whatever ClickDelegate is set at that moment. Flag
 * 0x2 marks a full invalidation and is the only flag that makes executeBindings attach the
 * listener. Flag 0x1 marks a new delegate and needs no view work, because the delegate is read at
 * click time. The setter and the rebind pass share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.BR;
import app.resources4.ViewIds;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ClickableImageBindingImpl extends ClickableImageBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image sits at slot 1 and the container is the root at slot 0, so mapBindings is
        // asked for two slots.
        sViewsWithIds.put(ViewIds.clickableImageView, 1);
    }
    // listeners
    private final android.view.View.OnClickListener mContainerClickCallback;

    public ClickableImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClickableImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The container is also the root. Its tag is cleared before setRootTag stores this binding
        // on it.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new ClickListener(this, 1);
        // The ClickListener is created with id 1 just above, so a pass started here has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit and drops any pending 0x1. The next pass then
            // reattaches the container listener.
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
            // Only the clickListener variable id is accepted. Any other id changes nothing and
            // returns false.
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
            // ORs in 0x1 without clearing other pending bits. notifyPropertyChanged then informs
            // observers of this property, and requestRebind schedules a pass.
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
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // then marks a fresh rebind and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A delegate change alone (0x1) skips this step and keeps the listener already in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mContainerClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int viewId, android.view.View callbackArg) {

        // Reads the field into a local once, so the null check and the call use the same delegate.
        // With no delegate set, the tap is dropped.
        ClickDelegate clickListener = this.clickListener;

        if (clickListener != null) {
            clickListener.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
