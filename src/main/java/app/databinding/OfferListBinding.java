/*
 * Abstract binding base for the offer list layout. It exposes the included payment summary
 * binding, an offers LinearLayout and the container LinearLayout, which the concrete constructor
 * fills from the root slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OfferListBinding extends ViewDataBinding {
  @NonNull
  public final PaymentSummaryBinding paymentSummary;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final LinearLayout container;

  protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentSummaryBinding paymentSummary, LinearLayout offers, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSummary = paymentSummary;
    this.offers = offers;
    this.container = container;
  }
}
