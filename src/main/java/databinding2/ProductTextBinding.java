/*
 * Concrete single-TextView binding with no variables. The TextView is both the root and the only
 * mapped view, and the scheduled bind pass only clears the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductTextBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    /**
     * With no id table, mapBindings fills its one slot from the layout's binding tag alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProductTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludesLayout, sViewsWithIds));
    }

    private ProductTextBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (TextView) objArr[0]);
        // The root TextView's tag is cleared after mapping, and setRootTag then ties this binding
        // to the root view.
        this.textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since both -1 and 1
            // are nonzero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
