/*
 * Binds a three-text layout to a TotalOrderReviewModule. mapBindings fills a four-slot array
 * without an id map, with the root at 0 and the three text views at 1 to 3, and these go to
 * ThreeTextBinding. setViewModel stores the module and marks bit 0x1, while invalidateAll marks
 * 0x2. On either bit, executeBindings copies the module's total and note into the first two views.
 * It then passes the highlighted flag with two resource strings to TextViewStyler for the third.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.BR;
import app.resources4.ResourceIds;
import checkout.modules2.TotalOrderReviewModule;
import adapters.TextViewStyler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatusMessageBinding extends ThreeTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used; mapBindings fills all four slots without one.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public StatusMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The plain tags on all three text views are cleared, as on the root.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Because 0x2 lies inside the 0x3 mask, the next
            // pass refreshes everything anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object data) {
        switch (variableId) {
            case BR.viewModel: {
                setViewModel((TotalOrderReviewModule) data);
                return true;
            }
        }
        // Any id other than viewModel returns false.
        return false;
    }

    @Override
    public void setViewModel(TotalOrderReviewModule viewModel) {
        // viewModel is a field inherited from ThreeTextBinding. The assignment happens before the
        // lock, and the flag bit is set inside it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // snapshot gets protected data
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view binding action
        java.lang.String firstTextJava = null;
        java.lang.String secondTextJava = null;
        // These defaults apply when viewModel is null: both texts become null and the flag false,
        // and the false flag still goes to the third view.
        boolean thirdTextBooleanFlag = false;
        // Read once, so one module supplies all three values even if setViewModel runs meanwhile.
        TotalOrderReviewModule viewModel = this.viewModel;

        // 0x3 covers the view-model bit and the invalidation bit, so either one triggers a full
        // refresh. Example: after setViewModel alone, the flags are 0x1 and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // view binding fields

            if (viewModel != null) {
                // Fields are read directly and onFieldChange never reports a change. A later edit
                // to the module's fields therefore shows only after another setViewModel or
                // invalidateAll.
                firstTextJava = viewModel.total;
                secondTextJava = viewModel.note;
                thirdTextBooleanFlag = viewModel.highlighted;
            }
        }


        // Same mask as above. The values were gathered first and are applied to the views here.
        if ((dirtyFlags & 0x3L) != 0) {

            // view binding calls
            TextViewBindingAdapter.setText(this.firstText, firstTextJava);
            TextViewBindingAdapter.setText(this.secondText, secondTextJava);
            // Both resource strings are looked up on every pass and handed, with the flag, to
            // TextViewStyler.setConditionalText.
            TextViewStyler.setConditionalText(this.thirdText, thirdTextBooleanFlag, this.thirdText.getResources().getString(ResourceIds.conditionalTextOn), this.thirdText.getResources().getString(ResourceIds.conditionalTextOff));
        }
    }
}
