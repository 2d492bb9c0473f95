package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.snpl.module.productgallery.ProductGalleryModuleLayout;
import com.evtetra.views.ModuleHeaderView;

/**
 * Binding of the product_gallery_module layout: the card, header, list, divider and action button
 * that ModuleHeaderBinding holds, found by id under the gallery module root.
 */
public class ProductGalleryModuleBindingImpl extends ModuleHeaderBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.evtetra.R.id.cardView, 1);
    viewIds.put(com.evtetra.R.id.header, 2);
    viewIds.put(com.evtetra.R.id.recyclerView, 3);
    viewIds.put(com.evtetra.R.id.container, 4);
    viewIds.put(com.evtetra.R.id.actionButton, 5);
  }

  private long mDirtyFlags = -1L;

  private final ProductGalleryModuleLayout productGallery;

  public ProductGalleryModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, then the five views by id.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ProductGalleryModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (CardView) bindings[1]
        , (AppCompatButton) bindings[5]
        , (RecyclerView) bindings[3]
        , (ModuleHeaderView) bindings[2]
    );
    this.productGallery = (ProductGalleryModuleLayout) bindings[0];
    this.productGallery.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
