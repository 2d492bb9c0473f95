/*
 * Concrete ContentModel binding for a FrameLayout that holds a WebView and a
 * HorizontalProgressBar. The two children are found by id and go to the ContentModel constructor,
 * while this class keeps the root frame. After construction the dirty flag is 1 until
 * executeBindings clears it; nothing else is bound.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;
import com.evtetra.cms.progressbar.HorizontalProgressBar;

public class ProgressWebBinding extends ContentModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // webView takes slot 1 and progressBar slot 2. Slot 0 is the root frame, which gives three
        // slots.
        sViewsWithIds.put(ResourceIdsPrimary2.webView, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.progressBar, 2);
    }
    private final FrameLayout frame;
    private long mDirtyFlags = -1;

    public ProgressWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar (slot 2) is passed before the WebView (slot 1) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (HorizontalProgressBar) bindings[2]
                , (WebView) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true; there is no variable to store.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
