/*
 * Concrete binding for the cart plan layout. A static table maps each view id to a slot,
 * mapBindings fills an array of 13 views from the layout, and the private constructor hands slots
 * 1 to 12 to the base class. Slot 0, the root CartInstallmentPlanModuleLayout, is kept here. There
 * are no variables or expressions, so a rebind only clears the single dirty bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.views.installmentplan.CartInstallmentPlanModuleLayout;

import app.resources4.ViewIds;

public class CartPlanBindingImpl extends CartPlanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CartInstallmentPlanModuleLayout installmentPlanLayout;
    private long mDirtyFlags;

    static {
        // Slot numbers must match the casts in the private constructor. For example, plan_title
        // goes to slot 5, which the constructor passes as the first TextView, title. Slot 0 is
        // left for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.plan_name, 1);
        sViewsWithIds.put(ViewIds.plan_footer_text, 2);
        sViewsWithIds.put(ViewIds.plan_monthly_amount, 3);
        sViewsWithIds.put(ViewIds.plan_total_label, 4);
        sViewsWithIds.put(ViewIds.plan_title, 5);
        sViewsWithIds.put(ViewIds.plan_subtitle, 6);
        sViewsWithIds.put(ViewIds.plan_footer, 7);
        sViewsWithIds.put(ViewIds.plan_total_amount, 8);
        sViewsWithIds.put(ViewIds.plan_divider, 9);
        sViewsWithIds.put(ViewIds.plan_total_group, 10);
        sViewsWithIds.put(ViewIds.plan_installment_group, 11);
        sViewsWithIds.put(ViewIds.plan_recycler_view, 12);
    }

    public CartPlanBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 is the array size: the root plus the twelve ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags only makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private CartPlanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Traced: objArr[5] becomes title, [11] installmentGroup, [6] subtitle, [1] planName, [12]
        // recyclerView, [3] monthlyAmount, [10] totalGroup, [4] totalLabel, [2] footerText, [7]
        // footer, [9] divider, and [8] totalAmount. A wrong index here either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, view, 0, (TextView) objArr[5], (Group) objArr[11], (TextView) objArr[6], (TextView) objArr[1], (RecyclerView) objArr[12], (TextView) objArr[3], (Group) objArr[10], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[7], (View) objArr[9], (TextView) objArr[8]);
        this.mDirtyFlags = -1L;
        CartInstallmentPlanModuleLayout cartInstallmentPlanModuleLayout = (CartInstallmentPlanModuleLayout) objArr[0];
        this.installmentPlanLayout = cartInstallmentPlanModuleLayout;
        // Clears the root's binding tag, and setRootTag then ties the root view to this binding.
        cartInstallmentPlanModuleLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
