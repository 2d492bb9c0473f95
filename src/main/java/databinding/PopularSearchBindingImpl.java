/*
 * Binds the popular search module layout onto RecyclerTextBinding. mapBindings fills three slots:
 * the root module layout at 0, the title at 1 and the list at 2. The list and title go to the base
 * class, whose constructor takes the list first, while the root is kept in a private field.
 * Constructing the binding marks it dirty; executeBindings has no variables to write and just
 * resets the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.popularsearch.PopularSearchModuleLayout;

public class PopularSearchBindingImpl extends RecyclerTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.popularSearchTitle, 1);
    viewIds.put(LayoutIds.popularSearchList, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * Private reference to the root from slot 0, not exposed through the base class.
   */
  private final PopularSearchModuleLayout popularSearch;

  public PopularSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private PopularSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.popularSearch = (PopularSearchModuleLayout) bindings[0];
    this.popularSearch.setTag(null);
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
    // Returns true for every id; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
