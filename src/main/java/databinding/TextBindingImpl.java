/*
 * Binds a layout that is just one TextView. With viewIds null, mapBindings fills a one-slot array
 * holding only the root, which becomes textView. The constructor then clears its tag, links the
 * binding to it and marks it dirty. There are no variables, so executeBindings only resets the
 * dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TextBindingImpl extends TextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * There are no child ids to look up, since the only bound view is the root.
   */
  private static final SparseIntArray viewIds = null;

  /**
   * Starts as all bits set, so the binding counts as dirty until the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    textView.setTag(null);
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
    // Returns true for any id; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
