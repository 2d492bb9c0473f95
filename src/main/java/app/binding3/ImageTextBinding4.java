/*
 * Binds a ConstraintLayout-rooted layout holding an image and a text view to the fields of
 * ImageTextBinding3. mapBindings fills a three-entry array from the root: the root at 0, the view
 * under tvText at 1 and the view under tvInformationWithIcon at 2. The private constructor casts
 * those two to ImageView and TextView in that order. There are no variables, so rebinding only
 * clears the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources9.ResourceIdsPrimary2;

public class ImageTextBinding4 extends ImageTextBinding3 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices fix where each view lands in the array, so changing a number here needs
        // the same change in the casts in the private constructor.
        sViewsWithIds.put(ResourceIdsPrimary2.tvText, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.tvInformationWithIcon, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ImageTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root, which mapBindings has already read; setRootTag
        // then attaches this binding to the root.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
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
