/*
 * Binds a header module layout and exposes its title and subtitle TextViews through the inherited
 * fields. The view tree is mapped into a three-slot array (root, title, subtitle), and the
 * constructor casts the slots, clears the root tag, attaches itself as the root's binding and then
 * invalidates. Nothing is observed and no variable is stored, so each binding pass only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.header.HeaderComponentModuleLayout;

public class HeaderComponentBinding extends TwoTextBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor: slot 1 becomes
        // titleText and slot 2 becomes subtitleText.
        viewIdMap.put(ViewIds.titleText, 1);
        viewIdMap.put(ViewIds.subtitleText, 2);
    }
    // views
    @SuppressWarnings("UnusedDeclaration")
    private final HeaderComponentModuleLayout layout;

    private long dirtyFlags = -1L;

    public HeaderComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 3 covers the root at index 0 plus the two text views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3,
                includes, viewIdMap));
    }
    private HeaderComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.layout = (HeaderComponentModuleLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, before setRootTag records this
        // binding on the view.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping the value.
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
                // The single 0x1 bit makes hasPendingBindings true until executeBindings resets
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
