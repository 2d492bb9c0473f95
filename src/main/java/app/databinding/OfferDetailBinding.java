/*
 * Abstract binding base for the offer detail layout, which holds two included layouts. Their own
 * bindings are exposed as easyPay and financing so callers can reach the views inside them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelBaseBinding easyPay;

  @NonNull
  public final LabelViewBaseBinding financing;

  protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelBaseBinding easyPay, LabelViewBaseBinding financing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyPay = easyPay;
    this.financing = financing;
  }
}
