package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables whose root view is the button. Without an id map, mapBindings finds
 * only that root.
 */
public class SingleButtonImplBinding extends SingleButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public SingleButtonImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 holds only the root, so the button is bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private SingleButtonImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[0]);
        // This clears the binding tag on the button, which is also the root, before setRootTag
        // replaces it.
        this.button.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This always returns true and stores nothing, whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is set. Clearing the flag only ends the pending state that starts at -1 and is
        // reset to 1 by invalidateAll.
        synchronized(this) {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
