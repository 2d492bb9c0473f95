/*
 * Binds the search bar layout, whose root is the SearchViewLayout itself. mapBindings fills five
 * slots, with the root at 0 and the four children at 1 to 4, as set in viewIds. The constructor
 * casts them into the base fields, clears the root's tag, links this binding to the root and marks
 * it dirty. No variables exist, so executeBindings only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.widget.SearchViewLayout;

public class SearchViewBindingImpl extends SearchViewBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.searchIcon, 1);
    viewIds.put(LayoutIds.searchInput, 2);
    // The view with id icon fills slot 3, which becomes voiceIcon in the base class.
    viewIds.put(LayoutIds.icon, 3);
    viewIds.put(LayoutIds.clearIcon, 4);
  }

  private long mDirtyFlags = -1L;

  public SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (EditText) bindings[2]
        , (SearchViewLayout) bindings[0]
        , (ImageView) bindings[4]
    );
    searchView.setTag(null);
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
    // Any variable id is reported as handled and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
