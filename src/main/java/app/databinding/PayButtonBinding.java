/*
 * Abstract binding base that holds a wallet PayButton and an ImageButton from the inflated layout;
 * a subclass supplies both views and passes the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;

public abstract class PayButtonBinding extends ViewDataBinding {
  @NonNull
  public final PayButton payButton;

  @NonNull
  public final ImageButton imageButton;

  protected PayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayButton payButton, ImageButton imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.imageButton = imageButton;
  }
}
