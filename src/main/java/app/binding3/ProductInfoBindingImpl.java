/*
 * Concrete binding for the product information description item. Mapping finds the root constraint
 * layout and six child views by id, and the children go to the base class in its parameter order.
 * The root is then tagged with this binding. The layout has no variables or observed fields, so a
 * rebind does nothing but clear the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class ProductInfoBindingImpl extends ProductInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoDetailsLayout, 1);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoImage, 2);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoPriceText, 3);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoLabelText, 4);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoTitleText, 5);
        // Each id gets a slot from 1 to 6. The constructor reads the same slot numbers, so the two
        // must change together.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productInfoSubtitleText, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for seven slots: the root at 0 plus six mapped children.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 5, 4, 1, 6, 3 to match image, title, label, details, subtitle and
        // price in the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root constraint layout. Its plain tag, which marked it for mapping, is
        // cleared before setRootTag attaches this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
