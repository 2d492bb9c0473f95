/*
 * Concrete binding for the offer list layout, whose root LinearLayout is exposed as container.
 * mapBindings fills three slots: the root at 0, the included header layout's binding at 1 and the
 * offers view at 2. The included binding is registered as contained. The lifecycle owner,
 * invalidation, pending checks and rebinds all pass on to it.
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
import app.resources4.ViewIds;

public class OfferListBindingImpl extends OfferListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // There is one include: commonItemHeader under the root, bound into slot 1 and cast to
    // PaymentSummaryBinding.
    sIncludes.setIncludes(0, 
      new String[] {"common_item_header"},
      new int[] {1},
      new int[] {StringIds.commonItemHeader});
    sViewsWithIds = new SparseIntArray();
    // The offers view is found by id and stored in slot 2.
    sViewsWithIds.put(ViewIds.offers, 2);
  }

  private long mDirtyFlags = -1L;

  public OfferListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (PaymentSummaryBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
    );

    // initialize components
    setContainedBinding(this.paymentSummary);
    // container is the root itself (slot 0), so its tag is cleared here instead of through a
    // separate root field.
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.paymentSummary.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(paymentSummary);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) return true;
    }

    // While the summary has a rebind pending, this binding also reports pending.
    if (paymentSummary.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    paymentSummary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
