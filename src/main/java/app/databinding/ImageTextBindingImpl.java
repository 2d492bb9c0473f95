/*
 * Binds an AddButtonModel to a title, an icon and a LinearLayout container. setViewModel stores
 * the model and marks bit 1 dirty, and invalidateAll marks bit 2. On a rebind with either bit set,
 * the model's showInDisabledMode flag chooses the title's color state and drives the icon's
 * visibility. A null model counts as not disabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.resources4.ColorIds;
import checkout.modules.AddButtonModel;
import adapters.TextViewStyler;

public class ImageTextBindingImpl extends IconBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the view model was set and bit 2 means a full invalidation.
     */
    private long mDirtyFlags;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the container, 1 the title and 2 the icon. With no id table, all three
        // are found through binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.addButtonModel == i) {
            setViewModel((AddButtonModel) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.IconBaseBinding
    public void setViewModel(AddButtonModel addButtonModel) {
        this.mViewModel = addButtonModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.addButtonModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddButtonModel addButtonModel = this.mViewModel;
        boolean z2 = false;
        // Mask 3 covers bits 1 and 2, so either a new model or a full invalidation refreshes the
        // views.
        long j2 = j & 3;
        if (j2 != 0) {
            if (addButtonModel != null) {
                // Read only when a model is present; otherwise z2 stays false and the row is
                // treated as enabled.
                z2 = addButtonModel.showInDisabledMode;
            }
            // Icon visibility is the inverse of the flag: showInDisabledMode true gives z false,
            // and false gives z true.
            z = !z2;
        } else {
            z = false;
        }
        if (j2 != 0) {
            TextView textView = this.title;
            // Both colors are resolved from resources against the title and passed along with z2,
            // and TextViewStyler picks which one applies.
            TextViewStyler.setStateTextColor(textView, z2, ViewDataBinding.getColorFromResource(textView, ColorIds.text_disabled), ViewDataBinding.getColorFromResource(this.title, ColorIds.text_enabled));
            TextViewStyler.setVisible(this.icon, z);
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
            // Assigning 2 replaces any pending bit 1, but mask 3 in executeBindings still covers
            // bit 2, so the model is read either way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[1] is the title, objArr[2] the icon and objArr[0] the container, and the binding
        // tag is cleared on all three.
        super(bindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
