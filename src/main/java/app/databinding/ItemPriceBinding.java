/*
 * Binds a price row of two TextViews, a label and a value. The views are mapped by id into slots 1
 * and 2 and handed to the superclass constructor in that order. The row has no variables, so a
 * binding pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class ItemPriceBinding extends HeaderRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexes;


    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.itemPriceLabel, 1);
        viewIndexes.put(ViewIds.itemPriceValue, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 3 holds the root at slot 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }
    private ItemPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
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
            // The single bit 0x1 marks the one pass needed after construction; that pass does
            // nothing but reset the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
