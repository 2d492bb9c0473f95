package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.plp5.LayoutIds;

import com.evtetra.cms.CmsViewImpl;
import com.evtetra.snpl.module.refine.screen.PlpRefineScreenModuleLayout;

/**
 * Keeps the root layout in a field, since the base class has none for it.
 */
public class PlpRefineScreenBindingImpl extends CmsViewBinding {
  private static final androidx.databinding.h_2.i_2 includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The CMS view is slot 1.
    viewIds.put(LayoutIds.refineCms, 1);
  }

  private long mDirtyFlags = -1L;

  private final PlpRefineScreenModuleLayout refineScreen;

  public PlpRefineScreenBindingImpl(androidx.databinding.e_2 bindingComponent,
      View root) {
    // Two slots: root at 0 and the CMS view at 1.
    this(bindingComponent, root, androidx.databinding.h_2.z(bindingComponent, root, 2, includes, viewIds));
  }

  private PlpRefineScreenBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CmsViewImpl) bindings[1]
    );
    // Slot 0 is the root layout; only its tag is cleared.
    this.refineScreen = (PlpRefineScreenModuleLayout) bindings[0];
    this.refineScreen.setTag(null);
    I(root);
    w();
  }

  @Override
  protected void l() {
    // With no variables, execution only resets the dirty state.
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
   * Accepts every id while binding nothing.
   */
  @Override
  public boolean K(int variableId, Object variable) {
    return true;
  }

}
