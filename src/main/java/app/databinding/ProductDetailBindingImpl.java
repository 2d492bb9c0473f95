/*
 * Binds the product detail layout and turns clicks on its content layout into presenter calls.
 * mapBindings fills a seven-slot array, with the content ConstraintLayout at 0 and six id-mapped
 * views at 1 to 6, and the constructor reorders them for ProductDetailBinding3. One ClickListener
 * with source id 1 is created up front and attached to the content layout on the first
 * executeBindings after invalidateAll. This object is its ClickCallback, and onItemClicked
 * forwards to the presenter current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ProductDetailBindingImpl extends ProductDetailBinding3 implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are subtitle, price, image, spacer, title and recycler; slot 0 is the root,
     * which is the content layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.productSubtitle, 1);
        sViewsWithIds.put(ViewIds.productPrice, 2);
        sViewsWithIds.put(ViewIds.productImage, 3);
        sViewsWithIds.put(ViewIds.productSpacer, 4);
        sViewsWithIds.put(ViewIds.productTitle, 5);
        sViewsWithIds.put(ViewIds.productRecycler, 6);
    }

    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation. Only 0x2 causes work in
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (Space) bindings[4]
        );
        // The content layout is slot 0, the root, so this clears the root's plain tag before
        // setRootTag attaches the binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so a pending 0x1 is dropped. Nothing is
            // lost, because executeBindings ignores 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        switch (variableId) {
            case BR.presenter: {
                setPresenter((ClickDelegate) data);
                return true;
            }
        }
        // Any id other than presenter returns false, telling the caller this layout does not take
        // it.
        return false;
    }

    @Override
    public void setPresenter(ClickDelegate presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Example: flags 0x0 become 0x1. executeBindings sees 0x1 & 0x2 == 0 and re-attaches
            // nothing, since each click reads mPresenter anew.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // sourceId and the view are not used, as there is only one listener. The presenter is read
        // once into a local, so a concurrent setPresenter can't null it between the check and the
        // call.
        ClickDelegate presenter = mPresenter;
        if (presenter != null) {
            presenter.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // snapshot gets protected data
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view binding action
        if ((dirtyFlags & 0x2L) != 0) {

            // view binding calls
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
