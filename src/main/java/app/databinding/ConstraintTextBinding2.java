/*
 * Binds a ConstraintLayout root with one TextView reached by id, with no variables. mapBindings
 * fills two slots, the root at 0 and the text at 1, and the private constructor hands them to
 * ConstraintTextBinding. A binding pass only clears the dirty flag.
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

import app.resources4.ViewIds;

public class ConstraintTextBinding2 extends ConstraintTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * constraintText maps to slot 1, which the constructor passes as the second view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.constraintText, 1);
    }

    /**
     * Pending from construction; invalidateAll sets 0x1 and executeBindings clears it, and this
     * flag is all that hasPendingBindings reads.
     */
    private long mDirtyFlags = -1L;

    public ConstraintTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ConstraintTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
        // rootLayout is the base-class field filled from slot 0; its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
