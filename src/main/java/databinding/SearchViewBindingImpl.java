package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.widget.SearchViewLayout;

public class SearchViewBindingImpl extends SearchViewBinding {
  private static final androidx.databinding.h_2.i_2 includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots: search icon 1, input 2, icon 3, clear icon 4.
    viewIds.put(LayoutIds.searchIcon, 1);
    viewIds.put(LayoutIds.searchInput, 2);
    viewIds.put(LayoutIds.icon, 3);
    viewIds.put(LayoutIds.clearIcon, 4);
  }

  private long mDirtyFlags = -1L;

  public SearchViewBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    // Five slots, root at 0.
    this(bindingComponent, root, androidx.databinding.h_2.z(bindingComponent, root, 5, includes, viewIds));
  }

  private SearchViewBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (EditText) bindings[2]
        , (SearchViewLayout) bindings[0]
        , (ImageView) bindings[4]
    );
    // The root is slot 0 and its tag is cleared.
    searchView.setTag(null);
    I(root);
    w();
  }

  @Override
  protected void l() {
    // Nothing to bind; execution only clears the dirty flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean u() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void w() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    D();
  }

  /**
   * Accepts every id without storing the variable.
   */
  @Override
  public boolean K(int variableId, Object variable) {
    return true;
  }

}
