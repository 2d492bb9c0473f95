/*
 * Fills CardItemBinding's card, image, text and root fields from the view tree and tracks one
 * dirty flag. The layout has no variables, so executeBindings only clears that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ModuleIds;

public class CardItemBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the card, image and text ids take slots 1 to 3, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ModuleIds.cardView, 1);
        sViewsWithIds.put(ModuleIds.imageView, 2);
        sViewsWithIds.put(ModuleIds.textView, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last because the base constructor takes it after the
        // other three views.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then links this binding
        // to the root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the state clean.
            mDirtyFlags = 0;
        }
        // batch finished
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
