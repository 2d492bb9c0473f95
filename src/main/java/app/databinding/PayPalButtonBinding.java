/*
 * Abstract binding base for the checkout button layout. It exposes the custom button layout and a
 * caption TextView, with static inflate helpers that create the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

import com.evtetra.views.common.customviews.PayPalCheckoutButtonLayout;

public abstract class PayPalButtonBinding extends ViewDataBinding {
  @NonNull
  public final PayPalCheckoutButtonLayout payPalButton;

  @NonNull
  public final TextView caption;

  protected PayPalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayPalCheckoutButtonLayout payPalButton, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payPalButton = payPalButton;
    this.caption = caption;
  }

  @NonNull
  public static PayPalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayPalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates StringIds.payPalButton through inflateInternal and returns the result as this type;
    // when attachToRoot is true the view is added to root.
    return ViewDataBinding.<PayPalButtonBinding>inflateInternal(inflater, StringIds.payPalButton, root, attachToRoot, component);
  }
}
