/*
 * Binds the order-summary layout, whose summary_total_section include is bound as the child
 * ProductInfoBinding. The presenter variable is passed to the child as its view model whenever the
 * presenter changes (0x2) or the whole binding is invalidated (0x4). Lifecycle owner, invalidation
 * and the pending-bindings check all reach the child as well, and every executeBindings pass also
 * runs the child's pending bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.BR;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import checkout.modules2.OrderSummaryModule;

public class SummaryListBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts summaryIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray summaryIdMap;
    static {
        // Declares that the root (index 0) contains one include, placed in slot 1 and inflated
        // from LayoutIds.summary_total_section.
        summaryIncludes.setIncludes(0, new String[] {"summary_total_section"}, new int[] {1}, new int[] {LayoutIds.summary_total_section});
        summaryIdMap = new SparseIntArray();
        summaryIdMap.put(ViewIds.summary_title, 2);
        summaryIdMap.put(ViewIds.summary_subtitle, 3);
        summaryIdMap.put(ViewIds.summary_bottom_barrier, 4);
        summaryIdMap.put(ViewIds.summary_list, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout summaryRoot;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public SummaryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, summaryIncludes, summaryIdMap));
    }
    private SummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is titleText, 3 is subtitleText, 5 is recyclerView, 4 is emptyView (the
        // summary_bottom_barrier view) and 1 is the included productInfo binding.
        super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[5], (View)bindings[4], (ProductInfoBinding)bindings[1]);
        this.summaryRoot = (ConstraintLayout)bindings[0];
        this.summaryRoot.setTag(null);
        // Registers productInfo as a child binding of this one, so the library treats it as part
        // of this binding.
        setContainedBinding(this.productInfo);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this screen's lifecycle.
        productInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((OrderSummaryModule) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderSummaryModule Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is one of the two bits tested by the 0x6 mask in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSummaryModule presenter = this.presenter;

        // The 0x6 mask covers a presenter change (0x2) and a full invalidation (0x4). For example,
        // setPresenter leaves the flags at 0x2, and 0x2 & 0x6 = 2, so the child gets the
        // presenter, which is null if null was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.productInfo.setViewModel(presenter);
        }
        // Runs on every pass, whatever the flags, so the child's own pending work is flushed in
        // the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(productInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child still has work, even if this binding's own
        // flags are clear.
        if (productInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass rebind both levels.
        productInfo.invalidateAll();
        requestRebind();
    }

}
