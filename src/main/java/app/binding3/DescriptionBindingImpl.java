/*
 * Concrete binding for the description item. Mapping finds the root constraint layout and the text
 * view, and the text view goes to the base class. The root is tagged with this binding, and a
 * rebind is marked as pending. The layout declares no variables and no observed fields, so a bind
 * only clears the dirty flag. The public constructor maps the views first, and the private one
 * then assigns the fields and calls invalidateAll.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class DescriptionBindingImpl extends DescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Puts the text view's id at slot 1 of the bindings array. Slot 0 holds the root.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.descriptionText, 1);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 0, and
     * executeBindings sets it back to zero.
     */
    private long mDirtyFlags = -1L;

    public DescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: the root and the one mapped child.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private DescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the layout uses to mark it for mapping, before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
