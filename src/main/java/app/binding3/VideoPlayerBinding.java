/*
 * Binds a video player layout that includes a live media controls sub-layout and keeps the child
 * binding in step with this one. The constructor registers the included binding with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it, so the child is invalidated, checked, given the lifecycle owner and bound
 * along with the parent. This binding has no variables of its own.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.LayoutIds;
import resources.ViewIds;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in the root view at slot 0 and its binding is stored at slot 1; the
        // array size 4 matches the binding count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"live_media_controls"},
                new int[]{1},
                new int[]{app.resources9.ResourceIds.live_media_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.playerView, 2);
        sViewsWithIds.put(ViewIds.controlWrapper, 3);
    }

    private long mDirtyFlags = -1L;

    public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding, cast to ProgressFrameBinding, rather than a
        // view.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (ProgressFrameBinding) bindings[1]
                , (androidx.media3.ui.PlayerView) bindings[2]
        );
        this.container.setTag(null);
        setContainedBinding(this.controls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the controls.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included controls counts as pending for this binding too.
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after clearing this binding's own flag.
        executeBindingsOn(controls);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
