package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.checkout5.ResultCallback;
import app.databinding.QuickLinkItemBinding;
import app.listeners.ClickDispatcher;
import cms.model.flex.FlexItem;
import com.evtetra.cms.BindingIds;

/**
 * Binding for the view_holder_quick_link layout: a click on the link hands its item to the handler.
 */
public class ViewHolderQuickLinkBinding extends QuickLinkItemBinding implements ClickDispatcher.ClickHandler {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.evtetra.R.id.quickLinkImage, 1);
    }

    /**
     * Dirty bits: 0x1 is the item, 0x2 is the handler and 0x4 is a full rebind.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickCallback;

    public ViewHolderQuickLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ViewHolderQuickLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // The root's tag only served the lookup.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.item == variableId) {
            setItem((FlexItem) variable);
        } else if (BindingIds.handler == variableId) {
            setHandler((ResultCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(FlexItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(ResultCallback handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    /**
     * Reads both variables when the click happens; with no handler the click does nothing.
     */
    @Override
    public final void handleClick(int position, View view) {
        ResultCallback handler = this.handler;
        if (handler != null) {
            handler.onResult(item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x4L) != 0) {
            getRoot().setOnClickListener(clickCallback);
        }
    }
}
