/*
 * Binds a quick links layout with no variables. It maps the root layout, a card and a recycler
 * into three slots and keeps a single dirty bit. invalidateAll sets the bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.quicklinks.QuickLinksModuleLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuickLinksBinding extends QuickLinksBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The card fills slot 1 and the recycler slot 2; slot 0 is the root layout, as the
    // constructor's casts expect.
    sViewsWithIds.put(ViewIds.card, 1);
    sViewsWithIds.put(ViewIds.quickLinksRecycler, 2);
  }

  private long mDirtyFlags = -1;

  public QuickLinksBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; a rebind only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this one bit is used; it replaces the initial -1, which had marked the binding
      // pending from construction.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private QuickLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (QuickLinksModuleLayout) bindings[0]
        , (EqualColumnRecyclerView) bindings[2]
        );
    // Only the root's tag is cleared; the card and recycler were located through the id table.
    this.quickLinksLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
