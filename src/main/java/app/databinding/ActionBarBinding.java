/*
 * Binds a layout that holds a text view and a button, both found by id when the binding is built.
 * The public constructor has mapBindings walk the root and fill a three-slot array: the root at 0,
 * the text view at 1 and the button at 2. The private constructor hands slots 1 and 2 to
 * ItemActionBinding. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ViewIds;

public class ActionBarBinding extends ItemActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the private constructor reads slots by
     * these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.actionText, 1);
        sViewsWithIds.put(ViewIds.actionButton, 2);
    }
    private final ConstraintLayout root;
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
     * with 0x1, the only bit this class sets.
     */
    private long mDirtyFlags = -1;

    public ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
        );
        // Here root is the field, the ConstraintLayout at slot 0. setRootTag below takes the
        // constructor's View parameter of the same name.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write can't interleave with the clear in executeBindings.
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
    public boolean setVariable(int variableId, Object data) {
        // layout has no variables; every id is accepted
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated. Clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
