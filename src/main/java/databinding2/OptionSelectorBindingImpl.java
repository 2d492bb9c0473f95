/*
 * Binds an option selector row so that a click on the item reports the current model to the
 * presenter. setVariable routes the two variable ids to setters that store the value, set a dirty
 * bit and request a rebind. executeBindings consumes the bits, but only the full-rebind bit from
 * invalidateAll does any work: it attaches the click listener. The click path reads the model and
 * presenter at click time, so later setter calls take effect without another bind.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.optionselector.OptionSelectorModel;
import com.evtetra.productdetail.modules.optionselector.ProductOptionSelectorItem;

import app.ui.click.PositionClickListener;
import app.checkout5.ResultCallback;
import app.di6.LayoutConstants;
import app.di6.ViewIds;

public class OptionSelectorBindingImpl extends OptionSelectorBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    private static final SparseIntArray sViewsWithIds;
    // bit 1: model changed, bit 2: presenter changed, bit 4: full rebind
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout rootLayout;

    public OptionSelectorBindingImpl(DataBindingComponent component, View view) {
        // Three slots. Slot 2 is the view with spacerId and becomes markdown. Slot 1 is not listed
        // in sViewsWithIds, so it comes from the layout's binding tag, which the next constructor
        // clears.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludesLayout, sViewsWithIds));
    }

    private OptionSelectorBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (View) objArr[2], (ProductOptionSelectorItem) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.optionSelectorItem.setTag((Object) null);
        setRootTag(view);
        // Created before invalidateAll, so the full rebind it schedules attaches a non-null
        // listener.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.spacerId, 2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than these two returns false, so the variable is not taken.
        if (LayoutConstants.spacingLarge == i) {
            setOptionSelectorModel((OptionSelectorModel) obj);
        } else if (LayoutConstants.spacingSmall != i) {
            return false;
        } else {
            setPresenter((ResultCallback) obj);
        }
        return true;
    }

    public void setPresenter(ResultCallback resultCallback) {
        this.presenter = resultCallback;
        synchronized (this) {
            // Bit 2 only records the change; executeBindings does nothing for it, because the
            // click path reads presenter directly.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(LayoutConstants.spacingSmall);
        super.requestRebind();
    }

    public void setOptionSelectorModel(OptionSelectorModel optionSelectorModel) {
        this.optionSelectorModel = optionSelectorModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(LayoutConstants.spacingLarge);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    // Forwards a click on the option item to the presenter with the bound model
    @Override
    public final void onItemClick(int flag, View view) {
        OptionSelectorModel optionSelectorModel = this.optionSelectorModel;
        ResultCallback resultCallback = this.presenter;
        if (resultCallback != null) {
            // The model is passed as it is and may be null if setOptionSelectorModel was never
            // called.
            resultCallback.onResult(optionSelectorModel);
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction and setPresenter the flags are 4 | 2 = 6, so this runs. A
        // later setOptionSelectorModel on its own leaves 1, which is cleared without touching any
        // view.
        if ((j & 4) != 0) {
            this.optionSelectorItem.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
