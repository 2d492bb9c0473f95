/*
 * Binds a frame layout holding a recycler and a slot indicator container, with no variables. Three
 * slots are mapped: the root frame at 0, the recycler at 1 and the indicator at 2. Both child
 * views go to the base constructor. One dirty bit tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.slotindicator.SlotIndicatorContainer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SlotIndicatorBinding extends SlotIndicatorBindingBase  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers here must agree with the private constructor's casts; changing one means
    // changing both.
    sViewsWithIds.put(ViewIds.recycler, 1);
    sViewsWithIds.put(ViewIds.slotIndicator, 2);
  }

  // views
  private final FrameLayout root;

  private long mDirtyFlags = -1;

  public SlotIndicatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id counts as handled; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // A rebind updates no view; it only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Only this one bit is used; it replaces the initial -1.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private SlotIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EqualColumnRecyclerView) bindings[1]
        , (SlotIndicatorContainer) bindings[2]
        );
    this.root = (FrameLayout) bindings[0];
    // Only the root's tag is cleared; the two child views were found by id.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
