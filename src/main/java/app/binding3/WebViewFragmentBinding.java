/*
 * Binds a layout that is a single WebView, with no variables or expressions. With no id table,
 * mapBindings fills one slot: the root WebView, found by its tag. The constructor clears that tag,
 * registers the root and marks one pass pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

@SuppressWarnings("ALL")
public class WebViewFragmentBinding extends WebViewBinding{
    /**
     * Null because no view is located by id; the only view is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;

    public WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and the value is dropped, since no variable exists.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only resets the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
