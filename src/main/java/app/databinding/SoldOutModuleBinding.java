/*
 * Binds a sold-out module layout that has no variables. mapBindings finds the root and six child
 * views once, and the children go to the base in its parameter order. A single dirty bit from
 * invalidateAll is cleared by executeBindings without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.evtetra.views.reservation.OmsItemReservationSoldOutModuleLayout;

public class SoldOutModuleBinding extends ImageTripleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // The six ids take slots 1 to 6 in insertion order; with slot 0 for the root, 7 slots are
        // requested.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.sold_out_title, 1);
        viewIdsSparseArray.put(ViewIds.sold_out_icon, 2);
        viewIdsSparseArray.put(ViewIds.sold_out_image, 3);
        viewIdsSparseArray.put(ViewIds.sold_out_message, 4);
        viewIdsSparseArray.put(ViewIds.sold_out_label, 5);
        viewIdsSparseArray.put(ViewIds.sold_out_detail, 6);
    }
    @NonNull
    private final OmsItemReservationSoldOutModuleLayout moduleLayout;
    private long dirtyFlags = -1L;

    public SoldOutModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparseArray));
    }
    private SoldOutModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in the order 3, 5, 2, 6, 4, 1: image, label, icon, detail,
        // message, title. Its parameter order therefore differs from the id order. The two
        // ImageViews, or any of the four TextViews, can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root is cast to its custom layout type and its tag cleared; the base keeps no
        // reference to it.
        this.moduleLayout = (OmsItemReservationSoldOutModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until executeBindings
                // resets it to 0.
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
