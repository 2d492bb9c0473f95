/*
 * Builds a text-only row's binding over a ConstraintLayout root and its message view, which
 * viewIdMap places at slot 1, and passes the message view to TextOnlyBaseBinding. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll. Since there
 * are no variables, executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

public class TextOnlyBinding2 extends TextOnlyBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TextOnlyBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: 0 for the root and 1 for the view with textOnlyMessage's id; a layout lacking
        // that id leaves slot 1, and so messageText, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, TextOnlyBinding2.bindingComponent, viewIdMap));
    }

    private TextOnlyBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(ResourceIdsPrimary2.textOnlyMessage, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
