/*
 * Binds a layout whose root is a single text view. That view is mapped into an array of one at
 * construction and passed to the base constructor. With no variables, binding passes only clear
 * the pending flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl extends AbstractTextBinding {

    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the sole mapped view is the root, at slot 0.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;


    public SingleTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks everything dirty; requestRebind then schedules a pass that simply zeroes
            // the flags.
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextView) bindings[0]);

        // Clears the tag used during mapping; setRootTag then attaches this binding to the same
        // view.
        labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
