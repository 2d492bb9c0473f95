/*
 * Binds a CoordinatorLayout, Button and WebView layout to an AddCreditCardWebViewFragment, so that
 * clicking the button calls tokenize on it. Two dirty bits are kept: 0x1 marks a new view model
 * and 0x2 marks a full invalidate. executeBindings attaches the click listener only on a 0x2 pass,
 * because onItemClicked reads the view model at click time, so replacing the view model needs no
 * rebinding of the button.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources9.ResourceIdsPrimary2;
import app.ui.listeners.ClickListener;

@SuppressWarnings("ALL")
public class CoordinatorWebViewBinding extends CoordinatorWebViewBaseBinding implements ClickListener.ClickCallback{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id and lands in slot 2; the coordinator root (slot 0) and the button
        // (slot 1) are found by their binding tags.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLta, 2);
    }
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;

    public CoordinatorWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoordinatorWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (WebView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to locate these two views.
        this.coordinatorLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the same id that setViewModel raises through notifyPropertyChanged.
            case 12 :
                setViewModel((app.checkout.ui.AddCreditCardWebViewFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.checkout.ui.AddCreditCardWebViewFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 from invalidateAll is kept; for example, flags
            // of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, 0x1 & 0x2 is 0, and the listener
        // set earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    // called by the button's click listener
    @Override
    public final void onItemClicked(int callbackArg1, android.view.View callbackArg_0) {
        app.checkout.ui.AddCreditCardWebViewFragment viewModel = this.viewModel;
        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.tokenize();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
