/*
 * Binds a layout made of a single LinearLayout root, with no variables and no expressions. The
 * root takes slot 0 of a one-slot array and becomes the container field. The dirty flag only
 * records whether the first bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerImplBinding extends LinearContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id, so the root is the only entry mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public LinearContainerImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array length: slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private LinearContainerImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no views to update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the scheduled pass runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
