/*
 * Binds a search history row onto ImageTextLinearBinding. mapBindings fills four slots: the root
 * module layout at 0, then the row, text and icon at 1, 2 and 3, as listed in viewIds. The
 * constructor hands the three children to the base class, keeps the root in a private field and
 * marks the binding dirty. Since there are no variables, executeBindings only resets the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.history.SearchHistoryModuleLayout;

public class SearchHistoryBindingImpl extends ImageTextLinearBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.historyRow, 1);
    viewIds.put(LayoutIds.historyText, 2);
    viewIds.put(LayoutIds.historyIcon, 3);
  }

  private long mDirtyFlags = -1L;

  private final SearchHistoryModuleLayout searchHistory;

  public SearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The slot count of 4 must exceed the highest index in viewIds, which is 3.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private SearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in reverse slot order to match the base constructor: icon, then text, then row.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
    );
    this.searchHistory = (SearchHistoryModuleLayout) bindings[0];
    this.searchHistory.setTag(null);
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
    // Any id is reported as handled; the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
