/*
 * Binds a product carousel tile whose card, when clicked, calls trackImpression on the current
 * product. The tile also owns an included rating bar binding. setProduct stores the product, sets
 * a dirty bit and requests a rebind. executeBindings attaches the card listener only on a full
 * rebind, and it rebinds the rating bar on every pass. The lifecycle owner, invalidation and
 * pending state are all forwarded to the rating bar, so the tile counts as pending while either it
 * or the child has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.productcarousel.ProductCarouselViewHolder;
import app.listeners.ClickDispatcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCarouselBinding extends ProductCarouselBaseBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Slot 1, the container, includes one layout from the rating bar layout resource, and that
    // layout's binding is placed in slot 2.
    sIncludes.setIncludes(1, new String[] {"rating_bar_layout"}, new int[] {2}, new int[] {StyleIds.rating_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 3 to 14; slot 0 is the root card. Each slot number must agree with the
    // cast the private constructor applies to it.
    sViewsWithIds.put(ViewIds.rating, 3);
    sViewsWithIds.put(ViewIds.oldPrice, 4);
    sViewsWithIds.put(ViewIds.image, 5);
    sViewsWithIds.put(ViewIds.shipping, 6);
    sViewsWithIds.put(ViewIds.reviews, 7);
    sViewsWithIds.put(ViewIds.flow, 8);
    sViewsWithIds.put(ViewIds.originalPrice, 9);
    sViewsWithIds.put(ViewIds.title, 10);
    sViewsWithIds.put(ViewIds.ribbon, 11);
    sViewsWithIds.put(ViewIds.price, 12);
    sViewsWithIds.put(ViewIds.badge, 13);
    sViewsWithIds.put(ViewIds.discount, 14);
  }

  /**
   * Bits: 0x2 product changed, 0x4 full rebind. The start value -1 marks everything pending until
   * the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public ProductCarouselBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included rating bar so both bindings follow one lifecycle.
    this.ratingBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingIds.product == variableId) {
      setProduct((ProductCarouselViewHolder) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setProduct(ProductCarouselViewHolder product) {
    this.product = product;
    synchronized(this) {
      // executeBindings does not read this bit; the product takes effect because handleClick reads
      // the field on each click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.product);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int position, View view) {
    // Product Not Null
    boolean productJavaLangObjectNull = false;
    // Product
    ProductCarouselViewHolder product = this.product;



    productJavaLangObjectNull = (product) != (null);
    // With no product set, a card click does nothing.
    if (productJavaLangObjectNull) {




      product.trackImpression();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock. Example: on a fresh tile, setProduct leaves 0x4 | 0x2 =
    // 0x6; this pass attaches the listener, rebinds the rating bar and leaves 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listener is only attached on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {

      this.card.setOnClickListener(mCallback4);
    }
    // Runs here whatever bits were set, so the child binds in the same pass as the tile.
    executeBindingsOn(ratingBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The tile also reports pending while only the rating bar has work.
    if (ratingBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Also marks the child fully dirty, so the next pass, which calls executeBindingsOn, rebinds
    // it.
    ratingBar.invalidateAll();
    requestRebind();
  }

  private ProductCarouselBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observed-field slot, yet onFieldChange ignores every
    // change. Arguments follow the base parameter order rather than slot order: badge is slot 13,
    // card slot 0, ratingBar slot 2.
    super(bindingComponent, root, 1
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (Flow) bindings[8]
        , (TextView) bindings[4]
        , (CardView) bindings[0]
        , (RatingBarBaseBinding) bindings[2]
        );
    // Only the container and the root card have their tags cleared; the other views were found
    // through the id table.
    this.container.setTag(null);
    this.card.setTag(null);
    // Registers the rating bar as a child binding of this one.
    setContainedBinding(this.ratingBar);
    setRootTag(root);
    // listeners
        mCallback4 = new ClickDispatcher(this, 1);
    // mCallback4 is assigned just before this, because the rebind requested here attaches it to
    // the card.
    invalidateAll();
  }
    private final View.OnClickListener mCallback4;
}
