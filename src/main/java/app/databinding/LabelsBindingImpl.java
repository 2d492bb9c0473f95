/*
 * Binds a three-label layout (title, subtitle, footer) by mapping each TextView by id into slots 1
 * to 3 under a ConstraintLayout root. It declares no variables and attaches no listeners. The
 * constructor's invalidateAll therefore schedules a single pass, and that pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class LabelsBindingImpl extends LabelsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexes;


    static {
        // Slots follow the superclass order: title 1, subtitle 2, footer 3; slot 0 is the root,
        // which is why mapBindings is called with size 4.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.labelsTitle, 1);
        viewIndexes.put(ViewIds.labelsSubtitle, 2);
        viewIndexes.put(ViewIds.labelsFooter, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public LabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root
                , 4, includedLayouts, viewIndexes));
    }
    private LabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the root tag removes the marker used during mapping; setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding as up to date.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it stays set until the scheduled pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
