/*
 * Binds a rating bar layout with no variables: a relative layout root in slot 0, an image in slot
 * 1 and the rating bar in slot 2. A single dirty bit marks pending work. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.evtetra.cms.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingBarBinding extends RatingBarBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must agree with the private constructor's casts; the root takes slot 0.
    sViewsWithIds.put(ViewIds.ratingImage, 1);
    sViewsWithIds.put(ViewIds.ratingBar, 2);
  }

  // views
  private final RelativeLayout root;

  private long mDirtyFlags = -1;

  public RatingBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; no view is updated.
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
      // Replaces the initial -1, which had marked the binding pending from construction.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private RatingBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RatingBar) bindings[2]
        );
    // The root is kept in a private field, because the base has no slot for it; only its tag is
    // cleared.
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
