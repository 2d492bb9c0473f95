/*
 * Binds a form layout rooted at a ConstraintLayout whose thirteen child views are each found by
 * id, then hands them to CheckoutFormBinding. No variables or expressions exist, so binding passes
 * only clear the dirty bit. The id table decides which slot each view fills, and the constructor's
 * cast list decides which base field each slot becomes, so the two must stay in step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIdsPrimary2;

@SuppressWarnings("ALL")
public class ProductDetailsFormBinding extends CheckoutFormBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 13 follow this table; slot 0 is reserved for the root, which has no id
        // entry here.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdX7, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdB2, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdR1, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdT6, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdU1, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdZ6, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLh8, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdO2, 8);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLa7, 9);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdZ4, 10);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLa5, 11);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdY4, 12);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdQ2, 13);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProductDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one slot for the root plus thirteen id slots, so the array reaches index 13, the
        // highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // input1 takes slot 3 (resIdR1), button1 takes slot 2 (resIdB2) and button2 takes slot 1
        // (resIdX7).
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (Button) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is located by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, since this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
