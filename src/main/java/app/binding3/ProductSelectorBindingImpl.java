/*
 * Binds the product selector layout by mapping its root and five child views into an array of six
 * at construction and handing them to the base fields. It has no variables, so binding passes only
 * clear the pending flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductSelectorBindingImpl extends AbstractProductSelectorBinding {

    // views
    private final ConstraintLayout rootLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor reads: 1 is the button, 2 the
        // container, 3 the secondary text, 4 the spinner and 5 the primary text. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productSelectorButton, 1);
        sViewsWithIds.put(ViewIds.productSelectorContainer, 2);
        sViewsWithIds.put(ViewIds.productSelectorSecondaryText, 3);
        sViewsWithIds.put(ViewIds.productSelectorSpinner, 4);
        sViewsWithIds.put(ViewIds.productSelectorPrimaryText, 5);
    }

    private long dirtyFlags = -1L;


    public ProductSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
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
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    private ProductSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order follows the base constructor, not slot order: container, button,
        // spinner, primary text, secondary text.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (Button) bindings[1],
                (Spinner) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the pending flag and schedules the first pass. After that pass, hasPendingBindings
        // returns false until invalidateAll is called again.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
