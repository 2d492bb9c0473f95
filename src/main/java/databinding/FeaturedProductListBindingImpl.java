/*
 * Binds the featured product list layout onto ImageTextPairBinding. mapBindings fills a three-slot
 * array: slot 0 is the root module layout, slot 1 the image and slot 2 the title, as set in
 * viewIds. The constructor passes the image and title up to the base class and keeps the root
 * privately. There are no variables, so executeBindings just clears the dirty flag set by
 * invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.search.predictive.featured.productlist.FeaturedProductListModuleLayout;

public class FeaturedProductListBindingImpl extends ImageTextPairBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.featuredImage, 1);
    viewIds.put(LayoutIds.featuredTitle, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * Root module layout, kept here because the base class has no field for it; only its tag is
   * touched.
   */
  private final FeaturedProductListModuleLayout featuredList;

  public FeaturedProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private FeaturedProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );
    this.featuredList = (FeaturedProductListModuleLayout) bindings[0];
    this.featuredList.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Every variable id is accepted and dropped, since this layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
