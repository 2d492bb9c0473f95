/*
 * Concrete binding for that layout, with no variables. The constructor maps the inflated views
 * into slots, clears the root's binding tag and schedules one pass. That pass only clears the
 * dirty flag, because nothing is bound to the views.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di6.ViewIds;

public class ConstrainedTextBindingImpl extends ConstrainedTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before invalidateAll
     * replaces it with 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    public ConstrainedTextBindingImpl(DataBindingComponent component, View view) {
        // mapBindings returns two slots. Slot 1 is the view whose id is footerId, which becomes
        // textView, and slot 0 is the tagged ConstraintLayout root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludesLayout, sViewsWithIds));
    }

    private ConstrainedTextBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[1]);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.footerId, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
