/*
 * Binds the image frame. mapBindings fills two slots, the root frame at 0 and the image at 1, and
 * these go to the parent in image-then-frame order. With no variables, the dirty flag only marks a
 * pending rebind.
 */
package app.databinding2;

import android.view.View;

public class ImageFrameBindingImpl extends ImageFrameBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image needs an id entry; the root is found without one.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.frameImage, 1);
    }
    private long mDirtyFlags = -1L;

    public ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first, slot 1, and then the frame, slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the mapping tag from the root before linking the root to this binding.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings returns false; no views change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
