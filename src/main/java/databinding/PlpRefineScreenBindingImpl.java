/*
 * Binds the refine screen layout onto CmsViewBinding. mapBindings fills a two-slot array, with the
 * root refine module layout at 0 and the CMS view at 1, as set in viewIds. The CMS view goes to
 * the base class and the root is held privately. The constructor marks the binding dirty and
 * schedules a rebind, which has nothing to write and only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.plp5.LayoutIds;

import com.evtetra.cms.CmsViewImpl;
import com.evtetra.snpl.module.refine.screen.PlpRefineScreenModuleLayout;

public class PlpRefineScreenBindingImpl extends CmsViewBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.refineCms, 1);
  }

  private long mDirtyFlags = -1L;

  /**
   * Root layout from slot 0; the base class exposes only the CMS view, so this field is the one
   * reference to it.
   */
  private final PlpRefineScreenModuleLayout refineScreen;

  public PlpRefineScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private PlpRefineScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CmsViewImpl) bindings[1]
    );
    this.refineScreen = (PlpRefineScreenModuleLayout) bindings[0];
    this.refineScreen.setTag(null);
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
    // Any variable is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
