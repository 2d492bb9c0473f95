/*
 * Binds a price module layout that has no variables. mapBindings finds the root and three text
 * views once, and the base keeps the text views. One dirty bit, set by invalidateAll, is cleared
 * by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.evtetra.views.common.customviews.CommonTextWithPriceModuleLayout;

public class PriceTextBinding extends PriceTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // The three ids take slots 1 to 3; slot 0 is the root, so 4 slots are requested.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.price_module_price, 1);
        viewIdsSparseArray.put(ViewIds.price_module_subtitle, 2);
        viewIdsSparseArray.put(ViewIds.price_module_title, 3);
    }
    @NonNull
    private final CommonTextWithPriceModuleLayout rootLayout;
    private long dirtyFlags = -1L;

    public PriceTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparseArray));
    }
    private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become priceView, subtitleView and titleView in the base.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is cast to its custom layout type, which throws if the layout's root has
        // another type, and its tag is cleared. The base keeps no field for it.
        this.rootLayout = (CommonTextWithPriceModuleLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until executeBindings
                // resets it.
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
        // No variable exists, so nothing is stored, and every id is reported as set.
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
