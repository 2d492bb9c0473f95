package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.history.RecentSearchHeaderModuleLayout;

/**
 * Keeps the root layout in a field, since the base class has none for it.
 */
public class RecentSearchHeaderBindingImpl extends TwoTextBinding {
  private static final androidx.databinding.h_2.i_2 includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 1 is the title and slot 2 the text.
    viewIds.put(LayoutIds.recentSearchTitle, 1);
    viewIds.put(LayoutIds.recentSearchText, 2);
  }

  private long mDirtyFlags = -1L;

  private final RecentSearchHeaderModuleLayout recentSearchHeader;

  public RecentSearchHeaderBindingImpl(androidx.databinding.e_2 bindingComponent,
      View root) {
    // Three slots: root at 0, title at 1, text at 2.
    this(bindingComponent, root, androidx.databinding.h_2.z(bindingComponent, root, 3, includes, viewIds));
  }

  private RecentSearchHeaderBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    // Slot 0 is the root layout.
    this.recentSearchHeader = (RecentSearchHeaderModuleLayout) bindings[0];
    this.recentSearchHeader.setTag(null);
    I(root);
    w();
  }

  @Override
  protected void l() {
    // No variables, so execution only resets the dirty state.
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
   * Returns true for any id while binding nothing.
   */
  @Override
  public boolean K(int variableId, Object variable) {
    return true;
  }

}
