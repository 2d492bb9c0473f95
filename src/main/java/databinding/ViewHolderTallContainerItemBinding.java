package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_holder_tall_container_item layout: its root and the action button inside
 * it. The layout has no variables.
 */
public class ViewHolderTallContainerItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.evtetra.R.id.buttonContainer, 1);
    }

    public final Button buttonContainer;

    /**
     * Starts dirty, so the first executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public ViewHolderTallContainerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ViewHolderTallContainerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonContainer = (Button) bindings[1];
        // The root's tag only served the lookup.
        ((View) bindings[0]).setTag(null);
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
