/*
 * Binds a module whose root is a TsvModuleLayout, mapping the root and three child views into four
 * slots and storing them in the base fields. Construction ends by clearing the root tag, attaching
 * this binding to the root and invalidating. With no variables and no observed fields, a binding
 * pass only sets dirtyFlags back to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.tsv.TsvModuleLayout;

public class TsvModuleBinding extends TsvBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The view with the title id is mapped to slot 1, and the constructor casts that slot to
        // CardView for cardView.
        viewIdMap.put(ViewIds.title, 1);
        viewIdMap.put(ViewIds.image_frame, 2);
        // Slot 3 becomes the ImageView field.
        viewIdMap.put(ViewIds.simpleImageView, 3);
    }

    private long dirtyFlags = -1L;

    public TsvModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includes, viewIdMap));
    }
    private TsvModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The root at slot 0 is passed last because layout is the base constructor's final
            // parameter.
            super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TsvModuleLayout) bindings[0]
                );
        // The layout field has just been set from slot 0, so this clears the root's plain tag
        // after mapping.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks the binding as pending until the requested pass resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
