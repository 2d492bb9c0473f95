/*
 * Binds a layout with a ConstraintLayout root and one TextView found by id, with no data
 * variables. The constructor maps them into a two-slot array and passes them to
 * ConstraintTextBinding3. The dirty flag only records whether the first bind pass has run.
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

public class LabeledRowBinding extends ConstraintTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The TextView takes slot 1; slot 0 is the root, which reaches the superclass as the
        // layout field.
        viewIdMap.put(ViewIds.label3, 1);
    }
    // given data and property change flags
    private long dirtyFlags = -1L;


    public LabeledRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root plus the single mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private LabeledRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.layout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view depends on data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the only bit this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
