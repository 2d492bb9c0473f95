/*
 * Binds a row layout whose root is itself the LinearLayout. mapBindings builds a three-slot array
 * with the root in slot 0, the text at 1 and the icon at 2. The constructor casts these into the
 * base fields, clears the root's tag, links this binding to the root and marks it dirty. With no
 * variables, executeBindings only resets the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.plp5.LayoutIds;

public class LinearImageTextBindingImpl extends LinearImageTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.rowText, 1);
    viewIds.put(LayoutIds.icon, 2);
  }

  private long mDirtyFlags = -1L;

  public LinearImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private LinearImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, so the icon (slot 2) comes before the text
    // (slot 1).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
    );
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
