package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.popularsearch.PopularSearchModuleLayout;

/**
 * Keeps the root layout in a field, since the base class has none for it.
 */
public class PopularSearchBindingImpl extends RecyclerTextBinding {
  private static final androidx.databinding.h_2.i_2 includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 1 is the title and slot 2 the list.
    viewIds.put(LayoutIds.popularSearchTitle, 1);
    viewIds.put(LayoutIds.popularSearchList, 2);
  }

  private long mDirtyFlags = -1L;

  private final PopularSearchModuleLayout popularSearch;

  public PopularSearchBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    // Three slots: root at 0, title at 1, list at 2.
    this(bindingComponent, root, androidx.databinding.h_2.z(bindingComponent, root, 3, includes, viewIds));
  }

  private PopularSearchBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    // Slot 0 is the root layout.
    this.popularSearch = (PopularSearchModuleLayout) bindings[0];
    this.popularSearch.setTag(null);
    I(root);
    w();
  }

  @Override
  protected void l() {
    // With no variables, execution only resets the dirty flags.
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
   * Accepts any variable id without storing it.
   */
  @Override
  public boolean K(int variableId, Object variable) {
    return true;
  }

}
