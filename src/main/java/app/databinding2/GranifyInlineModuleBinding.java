/*
 * Binds a module layout whose root is a GranifyInlineCampaignModuleLayout and exposes the
 * GranifyInlineView inside it through the inherited inlineView field. The public constructor maps
 * the view tree into a two-slot array, and the private one casts those slots, clears the root's
 * tag, registers itself as the root's binding and marks itself dirty. No variables or observable
 * fields are bound, so a binding pass only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.granifyInline.GranifyInlineCampaignModuleLayout;

public class GranifyInlineModuleBinding extends InlineViewBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 of the mapped array is always the root, so the inline view takes slot 1, which is
        // the slot the constructor casts to GranifyInlineView.
        viewIdMap.put(ViewIds.inlineView_rvGranifyInline, 1);
    }
    // views
    @SuppressWarnings("UnusedDeclaration")
    private final GranifyInlineCampaignModuleLayout campaignLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, which
     * stays pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public GranifyInlineModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2,
                includes, viewIdMap));
    }
    private GranifyInlineModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            super(bindingComponent, view, 0
                , (GranifyInlineView) bindings[1]
                );
        this.campaignLayout = (GranifyInlineCampaignModuleLayout) bindings[0];
        // The root's plain tag has served its purpose once mapBindings has located the root, so it
        // is cleared before setRootTag stores this binding on the view.
        this.campaignLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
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
                // Any nonzero value makes hasPendingBindings return true until the scheduled pass
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
