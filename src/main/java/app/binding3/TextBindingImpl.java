/*
 * Concrete binding for a layout whose root is the text view itself. Its single mapped slot serves
 * as both the root and the exposed field. No variables or observed fields exist, so the dirty flag
 * set by invalidateAll is cleared by executeBindings without changing the view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class TextBindingImpl extends TextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // No id table is needed, since the only view is the root at slot 0.
        viewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for one slot, the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the text view's plain tag before setRootTag attaches this binding to the same
        // view.
        this.textView.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
