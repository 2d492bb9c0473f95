/*
 * Concrete binding for a layout whose root is a single TextView used as a button. A ClickListener
 * with source id 1 forwards taps to onItemClicked, which calls removeVoucher on the current
 * presenter if one is set. Dirty bit 2 from invalidateAll makes executeBindings attach the
 * listener; bit 1 from setViewModel only requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orderreview.presenters.AddVoucherPresenter;
import app.resources4.BR;

import app.ui.listeners.ClickListener;

public class ViewModelBindingImpl extends ViewModelBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView button;

  // Custom Callbacks
  @Nullable
  private final View.OnClickListener callback;

  private long mDirtyFlags = -1L;

  public ViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one slot: the root TextView at index 0, so no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    // initialize components
    this.button = (TextView) bindings[0];
    this.button.setTag(null);

    setRootTag(root);
    // init listeners
    callback = new ClickListener(this, 1);
    // Comes after the listener is created, so the first executeBindings has a listener to attach.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagSet;
    synchronized (this) {
      dirtyFlagSet = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // After invalidateAll the flags are 2 and the listener is set. After only setViewModel they
    // are 1, and 1 & 2 is 0, so this step is skipped.
    if ((dirtyFlagSet & 2) != 0) {
      button.setOnClickListener(callback);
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
    // The id checked is BR.presenter, while the setter is setViewModel. Other ids return false,
    // and a value of another type fails the cast.
    if (BR.presenter == variableId) {
    setViewModel((AddVoucherPresenter) value);
      return true;
    }

    return false;
  }

  @Override
  public void setViewModel(@Nullable AddVoucherPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public final void onItemClicked(int sourceId, View callbackArg_0) {
    // Copied to a local so the null check and removeVoucher act on the same presenter; with a null
    // presenter the tap does nothing.
    AddVoucherPresenter viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.removeVoucher();
    }
  }

}
