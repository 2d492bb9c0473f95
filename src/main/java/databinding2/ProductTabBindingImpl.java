/*
 * Concrete binding for the product tab layout, with no variables or bound expressions.
 * Construction maps four views, clears the tags on the two tagged ones, and schedules a pass that
 * only resets the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.tab.TabLayout;

import app.di6.ViewIds;

public class ProductTabBindingImpl extends ProductTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a pending bind is reported from construction. invalidateAll then
     * narrows it to 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    public ProductTabBindingImpl(DataBindingComponent component, View view) {
        // Four slots. imageId fills slot 3 (imageView) and shippingId fills slot 2 (titleView).
        // Slots 0 and 1, the TabLayout root and the container, come from binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludesLayout, sViewsWithIds));
    }

    private ProductTabBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ImageView) objArr[3], (TextView) objArr[2], (ConstraintLayout) objArr[1], (TabLayout) objArr[0]);
        this.containerLayout.setTag((Object) null);
        // Once the views are mapped, their layout tags are replaced with null.
        this.tabLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.shippingId, 2);
        sViewsWithIds.put(ViewIds.imageId, 3);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
