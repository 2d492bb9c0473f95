/*
 * Concrete binding for the special financing module. Mapping finds the module layout root and
 * eight children by id, and the children go to the base class in its parameter order. The root is
 * then tagged with this binding, and a rebind is requested. The layout has no variables or
 * observed fields, so a bind only resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class SpecialFinancingBindingImpl extends SpecialFinancingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingTopDivider, 1);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingBadgeText, 2);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingFooterText, 3);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingAmountText, 4);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingBottomDivider, 5);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingIconImage, 6);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingTitleText, 7);
        // Ids take slots 1 to 8 in this table's order, which differs from the constructor's
        // parameter order.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.financingSubtitleText, 8);
    }

    // views
    private final com.evtetra.v2.pdp.modules.productQcardSpecialFinancing.ProductQcardSpecialFinancingModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public SpecialFinancingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for nine slots: the root at 0 plus eight children.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private SpecialFinancingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading slots 6, 7, 4, 8, 2, 3, 1, 5 yields icon, title, amount, subtitle, badge,
        // footer, top divider and bottom divider. For example, the top divider's id sits at slot 1
        // and is passed seventh.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
        );
        // Slot 0 must be the module layout class, or this cast throws ClassCastException.
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productQcardSpecialFinancing.ProductQcardSpecialFinancingModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 after the fields are assigned, so hasPendingBindings reports true until
        // executeBindings runs.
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
