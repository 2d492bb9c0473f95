/*
 * Binds a reservation text layout that has no variables. The root and two text views are found
 * once by mapBindings, and the text views go to the base. A single dirty bit, set by
 * invalidateAll, is cleared by executeBindings without any view update.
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

public class ReservationTextBinding extends TwoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // The title and message take slots 1 and 2; slot 0 is the root, so 3 slots are requested.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.reservation_title, 1);
        viewIdsSparseArray.put(ViewIds.reservation_message, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ReservationTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsSparseArray));
    }
    private ReservationTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed before slot 2, so the base's first TextView parameter receives the
        // title view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is cast to ConstraintLayout; a layout with a different root type throws
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is stored and every id reports success. The result cannot
        // reveal an unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
