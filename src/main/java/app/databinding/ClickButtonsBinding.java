package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

/**
 * Binding of the need help bar: the first button runs the primary action, the second button the
 * secondary one. The delegates are read at click time, so setting one needs no new listener.
 */
public class ClickButtonsBinding extends ActionBarBindingBase implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtetra.R.id.firstButton, 1);
        sViewsWithIds.put(com.evtetra.R.id.secondButton, 2);
        sViewsWithIds.put(com.evtetra.R.id.actionGuideline, 3);
    }

    private final View mboundView0;
    private final View.OnClickListener primaryClick;
    private final View.OnClickListener secondaryClick;
    /**
     * Bit 1 primary action set, bit 2 secondary action set, bit 4 full rebind (listeners).
     */
    private long mDirtyFlags = -1;

    public ClickButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Guideline) bindings[3]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back in onItemClicked to tell the buttons apart.
        this.primaryClick = new ClickListener(this, 1);
        this.secondaryClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setPrimaryAction(@Nullable ClickDelegate PrimaryAction) {
        this.mPrimaryAction = PrimaryAction;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondaryAction(@Nullable ClickDelegate SecondaryAction) {
        this.mSecondaryAction = SecondaryAction;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        ClickDelegate delegate = sourceId == 1 ? this.mPrimaryAction : this.mSecondaryAction;
        if (delegate != null) {
            delegate.onClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.primaryClick);
            this.secondButton.setOnClickListener(this.secondaryClick);
        }
    }
}
