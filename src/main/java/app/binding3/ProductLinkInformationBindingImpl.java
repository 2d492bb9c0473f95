/*
 * Binds the product link information layout: the title of the view model's link model is shown in
 * the status text. setViewModel marks bit 0x1 dirty and schedules a rebind, while invalidateAll
 * marks bit 0x2. executeBindings takes and clears the flags under the lock, then writes the text
 * when either bit is set. Views are found by binding tags, because no id map is used.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.log.di.ProductLinkInformationModule;
import app.product.info.LinkInformationModel;
import com.evtetra.v2.pdp.modules.productLinkInformation.ProductLinkInformationModuleLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductLinkInformationBindingImpl extends AbstractProductLinkInformationBinding {

    // views
    private final ProductLinkInformationModuleLayout moduleLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the array of two from binding tags only: slot 0 is the
        // root module layout and slot 1 is the status text.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;


    public ProductLinkInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 25 is the view model; any other id is refused with false. A value of another
        // type throws ClassCastException.
        if (25 == variableId) {
            setViewModel((ProductLinkInformationModule) value);
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public void setViewModel(ProductLinkInformationModule viewModel){
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String linkInformationTitle = null;
        LinkInformationModel linkInformationModel = null;

        synchronized (this) {
            // Copies and clears the flags inside the lock. A setter that runs during the pass then
            // marks a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductLinkInformationModule productLinkInformationViewModel = viewModel;

        // When bit 0x1 or 0x2 is set, the code walks from the view model to the link model to its
        // title. A null view model or a null link model leaves the title null, so the status text
        // ends up empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productLinkInformationViewModel != null) {
                linkInformationModel = productLinkInformationViewModel.getModel();
            }
            if (linkInformationModel != null) {
                linkInformationTitle = linkInformationModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(statusText, linkInformationTitle);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }

        requestRebind();
    }


    private ProductLinkInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextView) bindings[1]);

        moduleLayout = (ProductLinkInformationModuleLayout) bindings[0];
        moduleLayout.setTag(null);
        statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
