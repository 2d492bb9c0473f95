/*
 * Binds a frame layout holding a recycler view, with no variables to bind. It keeps a one-bit
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The constructor hands the recycler to the base and
 * passes null for the base's second view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ColumnRecyclerBinding extends SlotIndicatorBindingBase  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with this id fills slot 1 of the two slots; slot 0 is the root frame, as the
    // constructor's casts expect.
    sViewsWithIds.put(ViewIds.recycler, 1);
  }

  // views
  private final FrameLayout root;

  private long mDirtyFlags = -1;

  public ColumnRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; a rebind only clears the pending flag.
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
      // Replaces the initial -1 with the one bit this binding uses.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ColumnRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EqualColumnRecyclerView) bindings[1]
        , null
        );
    // The root frame is kept in a private field, because the base has no slot for it.
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
