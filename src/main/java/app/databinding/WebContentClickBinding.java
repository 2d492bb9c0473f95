/*
 * Binds a web-content layout to a WebViewModule. A tap on primaryButton calls postShowLoading and
 * a tap on secondaryButton calls postHideLoading. contentLayout is styled through TextViewStyler
 * with the cacheEnabled value from the module's WebViewModel. The flags are 0x1 for a model change
 * and 0x2 for a full invalidation. Click listeners are attached only on a 0x2 pass, while styling
 * runs on either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewStyler;
import app.module.BaseModelView;
import app.module3.WebViewModule;
import app.resources4.BR;
import app.resources4.ViewIds;
import checkout.modules.WebViewModel;
import app.ui.listeners.ClickListener;

public class WebContentClickBinding extends WebContentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only webView is found by id, in slot 4; slots 1 to 3, which the constructor also reads,
        // are filled by mapBindings from the views' binding tags.
        viewIdMap.put(ViewIds.webView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener primaryClickListener;
    @NonNull
    private final View.OnClickListener secondaryClickListener;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public WebContentClickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private WebContentClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is primaryButton, 1 is contentLayout, 3 is secondaryButton and 4 is
        // webView.
        super(bindingComponent, root, 0, (Button)bindings[2], (ConstraintLayout)bindings[1], (Button)bindings[3], (WebView)bindings[4]);
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickListener(this, 1);
        // Source id 1 belongs to primaryClickListener and 2 to secondaryClickListener;
        // triggerClick switches on these values.
        secondaryClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((WebViewModule) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable WebViewModule Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new model restyles contentLayout on the next
            // pass without reattaching listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Id 1 calls postShowLoading and id 2 calls postHideLoading on the model current at tap time;
     * a null model, or any other id, does nothing.
     */
    private void triggerClick(int id, View view) {
        boolean argThis = false;
        switch (id) {
            case 1: {
                WebViewModule viewModel = this.viewModel;

                argThis = (viewModel != null);
                if (argThis) {
                    viewModel.postShowLoading();
                }
                break;
            }
            case 2: {
                WebViewModule viewModel = this.viewModel;

                argThis = (viewModel != null);
                if (argThis) {
                    viewModel.postHideLoading();
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        triggerClick(sourceId, callbackArg_0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so only setModel and invalidateAll lead to
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so when the model or its inner model is null, contentLayout is still
        // styled, with false.
        boolean viewModelCacheEnabled = false;
        BaseModelView viewModel = this.viewModel;
        WebViewModel viewModelModel = null;

        // For example, setModel leaves the flags at 0x1, and 0x1 & 0x3 = 1, so cacheEnabled is
        // read; 0x1 & 0x2 = 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = (WebViewModel) viewModel.getModel();
            }

            if (viewModelModel != null) {
                // read viewModel.model.cacheEnabled
                viewModelCacheEnabled = viewModelModel.cacheEnabled;
            }
        }
        // Only the full-invalidation pass attaches the listeners; they read the model on each tap,
        // so a later model change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The style is applied after the listeners, using the value read above or false.
            TextViewStyler.style(this.contentLayout, viewModelCacheEnabled);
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
            // Sets only bit 0x2; since 0x2 is inside the 0x3 mask, a full invalidation both
            // attaches the listeners and restyles contentLayout.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
