/*
 * Binds a module layout whose views are found by id and whose personalization header is an
 * included layout with its own binding. The public constructor has mapBindings walk the root view
 * into a 13-slot array. The private constructor hands those slots to the superclass, registers the
 * header as a child binding and triggers the first rebind. A dirty-flag field tracks pending work,
 * and invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also forward
 * to the header binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.brareno.BrareNoModuleLayout;

public class BrareNoModuleBinding extends BrareNoBinding {
    /**
     * Sized to the same 13 slots that mapBindings fills in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(13);

    private static final SparseIntArray mViewsWithIds;

    /**
     * Starts nonzero so a new binding counts as pending even before invalidateAll runs;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The personalization_header_layout included inside the view at slot 1 has its binding
        // stored at slot 2.
        mIncludes.setIncludes(
                1,
                new String[]{"personalization_header_layout"},
                new int[]{2},
                new int[]{StyleIds.personalizationHeaderLayout}
        );

        // Ids map to slots 3 to 12; slot 0 is the root and slots 1 and 2 are filled through the
        // include entry, so no id uses them.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(ViewIds.videoContainer, 3);
        mViewsWithIds.put(ViewIds.playerView, 4);
        mViewsWithIds.put(ViewIds.previewImage, 5);
        mViewsWithIds.put(ViewIds.overlayView, 6);
        mViewsWithIds.put(ViewIds.iconImage, 7);
        mViewsWithIds.put(ViewIds.titleText, 8);
        mViewsWithIds.put(ViewIds.subtitleText, 9);
        mViewsWithIds.put(ViewIds.labelText, 10);
        mViewsWithIds.put(ViewIds.statusText, 11);
        mViewsWithIds.put(ViewIds.progressBar, 12);

    }

    public BrareNoModuleBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, mIncludes, mViewsWithIds));
    }

    private BrareNoModuleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes 1 as the local field count and null wherever no slot is supplied; each cast
        // throws ClassCastException if the inflated view has another type.
        super(bindingComponent, root, 1,
                (View) bindings[6],
                null,
                (ImageView) bindings[5],
                null,
                null,
                null,
                null,
                (TextView) bindings[10],
                null,
                (PlayerView) bindings[4],
                (TextView) bindings[9],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (BrareNoModuleLayout) bindings[0],
                (TextView) bindings[11],
                (PersonalizationHeaderBinding) bindings[2],
                null,
                (ProgressBar) bindings[12],
                (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[1]
        );

        // videoLayout and contentLayout are superclass fields; their tags are cleared once mapping
        // has read them.
        videoLayout.setTag(null);

        // Registering the header as a child routes its rebind requests through this binding.
        setContainedBinding(statusBinding);

        contentLayout.setTag(null);

        setRootTag(root);
        // Runs last, once tags and the child are set up; it marks this binding and the header
        // dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock so hasPendingBindings on another thread sees the
            // reset; the header then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flag is set or the header binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

}
