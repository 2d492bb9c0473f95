/*
 * Abstract binding base for the payment summary layout. It exposes three TextViews and an icon
 * ImageView as public final fields, which the concrete constructor fills from its mapped view
 * array; the other arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView thirdText;

  protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ImageView icon, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.icon = icon;
    this.thirdText = thirdText;
  }
}
