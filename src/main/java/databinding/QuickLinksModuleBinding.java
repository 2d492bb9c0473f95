package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.databinding2.QuickLinksBaseBinding;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.quicklinks.QuickLinksModuleLayout;

/**
 * Binding for the quick_links_module layout: the module layout (its root), the card and the links'
 * recycler. The layout has no variables.
 */
public class QuickLinksModuleBinding extends QuickLinksBaseBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.evtetra.R.id.card, 1);
        viewIds.put(com.evtetra.R.id.quickLinksRecycler, 2);
    }

    /**
     * Starts dirty, so the first executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public QuickLinksModuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private QuickLinksModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (QuickLinksModuleLayout) bindings[0],
                (EqualColumnRecyclerView) bindings[2]);
        // The root's tag only served the lookup.
        this.quickLinksLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
