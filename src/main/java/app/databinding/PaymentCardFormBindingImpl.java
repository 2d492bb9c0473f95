/*
 * Concrete binding for the card entry form. mapBindings fills a ten-slot array, and the
 * constructor spreads it into the base fields. A ClickListener with source id 1 routes submit taps
 * to onItemClicked. Dirty bit 2, set by invalidateAll, makes executeBindings attach that listener;
 * bit 1, set by setViewModel, only requests a rebind, because taps read the model at the moment
 * they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.resources4.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import app.ui.listeners.ClickListener;

import viewmodels.ClickDelegate;

public class PaymentCardFormBindingImpl extends PaymentCardFormBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 9 are found by view id; for example cvvField goes to slot 7 and from there to the
    // cvvField parameter. Slot 0 is the root, and slot 1 is the submit button, which is filled
    // without an id entry.
    sViewsWithIds.put(ViewIds.cardFormTitle, 2);
    sViewsWithIds.put(ViewIds.cardFormGuideline, 3);
    sViewsWithIds.put(ViewIds.cardNumberLayout, 4);
    sViewsWithIds.put(ViewIds.cardNumberField, 5);
    sViewsWithIds.put(ViewIds.cvvLayout, 6);
    sViewsWithIds.put(ViewIds.cvvField, 7);
    sViewsWithIds.put(ViewIds.cardFormSpacer, 8);
    sViewsWithIds.put(ViewIds.cardFormSubtitle, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // Custom Callbacks
  @Nullable
  private final View.OnClickListener callback;

  private long mDirtyFlags = -1L;

  public PaymentCardFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PaymentCardFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[8]
        , (TextView) bindings[9]
        , (RightDrawableEditText) bindings[5]
        , (TextInputLayout) bindings[4]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[6]
        , (Button) bindings[1]
        , (Guideline) bindings[3]
    );

    // initialize components
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // init listeners
    callback = new ClickListener(this, 1);
    // Comes after the listener is created, so the first executeBindings, which sees bit 2, has a
    // listener to attach.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagSet;

    // synchronized
    synchronized (this) {
      // The copy and the clear happen under one lock, so a setViewModel call during the pass sets
      // a new bit that is not lost.
      dirtyFlagSet = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // After invalidateAll the flags are 2 and the listener is set. After a lone setViewModel they
    // are 1, and 1 & 2 is 0, so this step is skipped.
    if ((dirtyFlagSet & 2) != 0) {
      submitButton.setOnClickListener(callback);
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
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Only the viewModel id is handled and any other id returns false; a value that is not a
    // ClickDelegate fails the cast.
    if (BR.viewModel == variableId) {
    setViewModel((ClickDelegate) value);
      return true;
    }

    return false;
  }

  @Override
  public void setViewModel(@Nullable ClickDelegate viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void onItemClicked(int sourceId, View callbackArg_0) {
    // Read once into a local so the null check and onClick use the same reference; with no model
    // set, the tap does nothing.
    ClickDelegate viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onClick();
    }
  }

}
