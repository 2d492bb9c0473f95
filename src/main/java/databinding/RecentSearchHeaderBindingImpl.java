/*
 * Binds the recent search header layout onto TwoTextBinding. mapBindings fills three slots: the
 * root module layout at 0, the title at 1 and the text at 2. The constructor passes the two
 * children up in base order, then clears the root's tag, links the binding to the root and marks
 * it dirty. executeBindings only clears that flag, since the layout has no variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.history.RecentSearchHeaderModuleLayout;

public class RecentSearchHeaderBindingImpl extends TwoTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.recentSearchTitle, 1);
    viewIds.put(LayoutIds.recentSearchText, 2);
  }

  private long mDirtyFlags = -1L;

  private final RecentSearchHeaderModuleLayout recentSearchHeader;

  public RecentSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private RecentSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text view (slot 2) becomes firstTextView and the title (slot 1) becomes secondTextView,
    // so firstTextView holds the text and secondTextView the title.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.recentSearchHeader = (RecentSearchHeaderModuleLayout) bindings[0];
    this.recentSearchHeader.setTag(null);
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
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
