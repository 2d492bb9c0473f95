/*
 * Concrete binding for a layout whose root is the title text view. Its single slot serves as both
 * the root and the field. It has no variables or observed fields, so invalidateAll marks a rebind
 * and executeBindings only clears the flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class TitleTextBindingImpl extends TitleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // With the root as the only view, no ids are looked up.
        viewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to AppCompatTextView. A root of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0 last, after the tag work, so hasPendingBindings stays true until the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
