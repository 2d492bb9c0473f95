/*
 * Binds a flex text module whose root is a ZalroRexTextModuleLayout, mapping the root and five
 * child views into six slots. The constructor hands a card, a space, a guideline and two text
 * components to the base, passes null for the second view parameter, and then clears the root tag,
 * attaches itself and invalidates. No variables are stored and no fields are observed, so each
 * pass only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.zalrorex.ZalroRexModuleTextComponent;
import com.evtetra.cms.modules.modules.flex.flextexttext.ZalroRexTextModuleLayout;

public class ZalroRexModuleBinding extends ZalroRexModuleBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.flex_card, 1);
        viewIdMap.put(ViewIds.flex_divider, 2);
        // Slot 3 is the one the constructor casts to Space.
        viewIdMap.put(ViewIds.flex_centrally, 3);
        viewIdMap.put(ViewIds.center_guid_line, 4);
        // Slot 5 is cast to the second ZalroRexModuleTextComponent argument.
        viewIdMap.put(ViewIds.flex_component_text, 5);
    }
    // views
    @SuppressWarnings("UnusedDeclaration")
    private final ZalroRexTextModuleLayout zalroRexLayout;

    private long dirtyFlags = -1L;

    public ZalroRexModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and one for each of the five mapped ids.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6,
                includes, viewIdMap));
    }
    private ZalroRexModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The second view argument is null, so the matching base field holds null for this
            // layout and callers must check before using it.
            super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , null
                , (Space) bindings[3]
                , (Guideline) bindings[2]
                , (ZalroRexModuleTextComponent) bindings[4]
                , (ZalroRexModuleTextComponent) bindings[5]
                );
        this.zalroRexLayout = (ZalroRexTextModuleLayout) bindings[0];
        // The root's plain tag is cleared after mapping, before setRootTag records this binding.
        this.zalroRexLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding as current.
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
                // Sets the single pending bit that hasPendingBindings reports until the requested
                // pass clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
