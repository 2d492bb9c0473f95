/*
 * Concrete binding for the logo layout, whose root is a ConstraintLayout containing one ImageView.
 * mapBindings fills a two-slot array from the tree, and the constructor passes the logo to the
 * base class. It then calls invalidateAll to schedule a first pass. There are no variables or
 * observed fields, so executeBindings does nothing but reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class LogoImageBindingImpl extends LogoImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds the logo view; slot 0 is kept for the root.
    sViewsWithIds.put(ViewIds.logo, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit is set until invalidateAll narrows the value to 1; hasPendingBindings reports true
   * while it is non-zero.
   */
  private long mDirtyFlags = -1L;

  public LogoImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LogoImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );

    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
