/*
 * Abstract binding base whose only state is a bindable AddVoucherPresenter; a subclass implements
 * setViewModel to store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.orderreview.presenters.AddVoucherPresenter;

public abstract class ViewModelBinding extends ViewDataBinding {
  @Bindable
  protected AddVoucherPresenter viewModel;

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddVoucherPresenter viewModel);
}
