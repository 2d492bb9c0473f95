/*
 * Binds a promotional banner module by mapping the root and three child views into a four-slot
 * array and casting them into the base fields. After construction the root's tag is cleared, this
 * binding is attached to the root, and a full invalidation is requested. There are no variables or
 * observed fields, so executeBindings only resets the dirty state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.promotionalbanner.PromoBannerModuleLayout;

public class PromoBannerModuleBinding extends PromoBannerBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.card_view, 1);
        viewIdMap.put(ViewIds.btnClose, 2);
        // This id is read from com.evtetra.R rather than ViewIds, and the view it names is cast to
        // the ImageView in slot 3.
        viewIdMap.put(com.evtetra.R.id.promotionalBannerImage, 3);
    }

    private long dirtyFlags = -1L;

    public PromoBannerModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array size 4 covers the root at index 0 plus the card, the close button and the image.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includes, viewIdMap));
    }
    private PromoBannerModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The card takes slot 1, the close button slot 2, the layout the root at slot 0, and
            // the image slot 3.
            super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , (ImageButton) bindings[2]
                , (PromoBannerModuleLayout) bindings[0]
                , (ImageView) bindings[3]
                );
        // The root is reached through the layout field the base just assigned from slot 0, and
        // clearing its tag removes the marker that mapping relied on.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; the pass only marks the binding as up to date.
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
                dirtyFlags = 0x1L;
        }
        // The request runs after dirtyFlags is set, so the pass that follows finds it nonzero.
        requestRebind();
    }

}
