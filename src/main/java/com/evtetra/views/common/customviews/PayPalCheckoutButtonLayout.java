/*
 * Layout for a PayPal checkout button. When inflated, it keeps the binding root as the button and
 * builds a click stream on it that lets through at most one click per second.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.TitleIconBaseBinding;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.resources4.StringIds;

public class PayPalCheckoutButtonLayout extends OffsetAwareBindingLayout<TitleIconBaseBinding> {

  /**
   * Stays null until inflateLayout runs, so subscribers must wait for inflation.
   */
  public Observable<Object> clicks;
  private View button;

  public PayPalCheckoutButtonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateLayout() {
    super.inflateLayout();
    button = binding.root;
    // Click stream of the button, limited to one event per second
    clicks = com.jakewharton.rxbinding4.view.RxView.clicks(button).cast(Object.class).throttleFirst(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
  }

  public View getButton() {
    return button;
  }

  @Override
  protected int getLayoutResourceId() {
    return StringIds.paypal_checkout_button_layout;
  }

  /**
   * Acts on the button view, not on this layout; false uses GONE, so the button also stops taking
   * up space.
   */
  public void setVisibility(boolean visibility) {
    button.setVisibility(visibility ? VISIBLE : GONE);
  }
}
