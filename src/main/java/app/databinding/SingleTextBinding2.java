/*
 * Binds a layout whose root is a single TextView and has no variables. The root is passed to the
 * base as label, and one dirty bit set by invalidateAll is cleared by executeBindings without
 * changing the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends LabelBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // No view is found by id. The only slot, 0, is the root itself, so mapBindings is asked
        // for 1 slot.
        viewIdsSparseArray = null;
    }
    private long dirtyFlags = -1L;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsSparseArray));
    }
    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // label is the root view, so its tag is cleared here and there is no separate root field.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
