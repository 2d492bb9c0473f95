package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an offer line item (options_line_item): the container layout is the root (slot 0),
 * the top guideline, divider, title, close button and subtitle are found by id. It declares no
 * variables, so a binding pass only clears the dirty state.
 */
public class GuidelineButtonBinding extends HeaderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtetra.R.id.topGuideline, 1);
        sViewsWithIds.put(com.evtetra.R.id.titleView, 2);
        sViewsWithIds.put(com.evtetra.R.id.closeButton, 3);
        sViewsWithIds.put(com.evtetra.R.id.subtitleView, 4);
        sViewsWithIds.put(com.evtetra.R.id.dividerView, 5);
    }

    private long mDirtyFlags = -1;

    public GuidelineButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuidelineButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageButton) bindings[3]
                , (TextView) bindings[4]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
