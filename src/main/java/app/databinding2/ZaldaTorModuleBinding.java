/*
 * Binds a container module whose layout includes a nested strip layout with its own binding. The
 * static IncludedLayouts entry tells mapBindings to bind the included layout and store its binding
 * in slot 2. The constructor casts that slot to SlotIndicatorBindingBase and passes it to the
 * base, then registers moduleContent as a contained binding. setLifecycleOwner, executeBindings,
 * hasPendingBindings and invalidateAll each forward to moduleContent, so the parent and the nested
 * binding are refreshed together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.zaldator.container.ContainerModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public class ZaldaTorModuleBinding extends ContainerModuleBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Sized 7 to match the slot count passed to mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at slot 1 includes the container_strip_recycler layout, and the binding of that
        // layout is placed in slot 2.
        includes.setIncludes(1, new String[]{"container_strip_recycler"}, new int[]{2}, new int[]{StyleIds.container_strip_recycler});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.strip_bottom_guidline, 3);
        viewIdMap.put(ViewIds.header, 4);
        viewIdMap.put(ViewIds.bottom_divider, 5);
        // Slots 3 to 6 are filled from these ids, while slots 0 to 2 hold the root, the include
        // host and the included binding.
        viewIdMap.put(ViewIds.viewAll, 6);
    }
    // views
    @SuppressWarnings("UnusedDeclaration")
    private final LinearLayout stripLayout;

    private long dirtyFlags = -1L;

    public ZaldaTorModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7,
                includes, viewIdMap));
    }
    private ZaldaTorModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The count 1 reserves one local field; the casts follow the base parameter order, so
            // slot 5 comes first and the root at slot 0 is fourth.
            super(bindingComponent, view, 1
                , (View) bindings[5]
                , (CardView) bindings[3]
                , (MaterialButton) bindings[6]
                , (ContainerModuleLayout) bindings[0]
                , (SlotIndicatorBindingBase) bindings[2]
                , (ModuleHeaderView) bindings[4]
                );
        this.containerModule.setTag(null);
        // Must run after the base constructor has set moduleContent; it links the nested binding
        // so it follows this binding's lifecycle.
        setContainedBinding(this.moduleContent);
        this.stripLayout = (LinearLayout) bindings[1];
        // The include host's tag is cleared once mapping has used it.
        this.stripLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the nested binding the same owner, so its observers start and stop with
        // this binding's.
        this.moduleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // The nested binding is executed in the same pass, after this binding's own flags are
        // cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.moduleContent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled
        // layout checks both levels.
        if (moduleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 here; any nonzero value marks the binding as pending.
                dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated first, so the rebind requested next finds both levels
        // dirty.
        moduleContent.invalidateAll();
        requestRebind();
    }

}
