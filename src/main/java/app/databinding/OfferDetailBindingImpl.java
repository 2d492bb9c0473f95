/*
 * Concrete binding for the offer detail layout, a LinearLayout root with two included child
 * layouts. The static table tells mapBindings to put the included bindings in slots 1 and 2 of a
 * three-slot array, and the constructor links both as contained bindings. The lifecycle owner,
 * invalidation, pending checks and rebinds all pass from this binding to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources4.StringIds;

public class OfferDetailBindingImpl extends OfferDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Both includes hang under slot 0, the root: offerDetailEasyPay goes to slot 1 and
    // offerDetailSpecialFinancing to slot 2, matching the casts in the constructor.
    sIncludes.setIncludes(0, 
      new String[] {"offer_detail_easy_pay", "offer_detail_qcard_special_financing"},
      new int[] {1, 2},
      new int[] {StringIds.offerDetailEasyPay, StringIds.offerDetailSpecialFinancing});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public OfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OfferDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (LabelBaseBinding) bindings[1]
        , (LabelViewBaseBinding) bindings[2]
    );

    // initialize components
    setContainedBinding(this.easyPay);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.financing);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so lifecycle-aware data in the included layouts follows the
    // same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.easyPay.setLifecycleOwner(lifecycleOwner);
    this.financing.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The children run after this binding's flag is cleared, so their views update in the same
    // pass.
    executeBindingsOn(easyPay);
    executeBindingsOn(financing);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) return true;
    }

    // Pending work in either child counts as pending here, even when this binding's own flags are
    // clear.
    if (easyPay.hasPendingBindings()) {
      return true;
    }
    if (financing.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The children are invalidated as well, so after invalidateAll both of them report pending
      // bindings until the next executeBindings.
      mDirtyFlags = 4L;
    }
    easyPay.invalidateAll();
    financing.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
