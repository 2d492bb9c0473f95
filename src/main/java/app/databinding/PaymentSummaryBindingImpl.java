/*
 * Concrete binding for the payment summary layout, whose root is a ConstraintLayout. mapBindings
 * fills a five-slot array, and the constructor passes slots 1 to 4 to the base fields.
 * invalidateAll then schedules a first pass. Nothing is bound to data, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers do not follow the base constructor's parameter order: icon is slot 1 but the
    // third argument, and firstText is slot 2 but the first argument.
    sViewsWithIds.put(ViewIds.summaryIcon, 1);
    sViewsWithIds.put(ViewIds.summaryFirstText, 2);
    sViewsWithIds.put(ViewIds.summarySecondText, 3);
    sViewsWithIds.put(ViewIds.summaryThirdText, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit is set until invalidateAll replaces the value with 1, so hasPendingBindings is true
   * from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
    );

    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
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
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) return true;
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
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Stores nothing and returns true for any id.
    return true;
  }
}
