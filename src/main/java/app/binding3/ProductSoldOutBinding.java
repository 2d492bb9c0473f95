/*
 * Binds a layout rooted at a ProductSoldOutModuleLayout holding one TextView, and binds no data.
 * The constructor maps two slots, gives slot 1 to TextOnlyBinding, keeps slot 0 as the root and
 * clears its tag. It then calls invalidateAll, which marks one pass pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.resources9.ResourceIdsPrimary2;
import com.evtetra.v2.pdp.modules.productSoldOut.ProductSoldOutModuleLayout;

@SuppressWarnings("ALL")
public class ProductSoldOutBinding extends TextOnlyBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The TextView with id resIdO7 fills slot 1.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdO7, 1);
    }
    // views
    private final ProductSoldOutModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public ProductSoldOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductSoldOutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.moduleLayout = (ProductSoldOutModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which is enough because 0x1 is the only bit
                // this binding uses.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the flags; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
