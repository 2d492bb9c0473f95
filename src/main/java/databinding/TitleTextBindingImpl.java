/*
 * Concrete binding that writes a String variable into the root title view. setText stores the
 * value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then pushes the stored text to the view when either
 * bit is set. setVariable routes the id PlpConstants.DEFAULT_LIMIT to setText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.plp5.PlpConstants;

public class TitleTextBindingImpl extends TitleTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  /**
   * Starts all bits set so the first executeBindings() writes the text even if setText was never called.
   */
  private long mDirtyFlags = -1L;

  public TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
    );
    titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setText that arrives during the write
      // sets a fresh bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textValue = text;
    // Bit 0x1 is set by setText and 0x2 by invalidateAll(); either means the text is written again.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textValue);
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
      // Overwrites rather than ORs, so a pending 0x1 from setText is replaced; 0x2 alone still
      // makes executeBindings write the text.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (PlpConstants.DEFAULT_LIMIT == variableId) {
      setText((java.lang.String) variable);
      return true;
    }
    // Any other id is reported as not handled.
    return false;
  }

  @Override
  public void setText(java.lang.String Text) {
    this.text = Text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(PlpConstants.DEFAULT_LIMIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
