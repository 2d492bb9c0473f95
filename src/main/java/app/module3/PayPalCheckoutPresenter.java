/*
 * Presents the PayPal checkout button. Each bind subscribes to the button's clicks, applies the
 * model's visibility and gives the button Button's class name for accessibility. A click posts
 * PayPalCheckoutClickEvent carrying the model's position7. The presenter also answers column-span
 * queries, having registered itself with eventDispatcher in its constructor.
 */
package app.module3;

import android.widget.Button;

import app.checkout5.SectionTracker;
import app.checkout11.PayPalCheckoutClickEvent;
import app.layout.ColumnSpanProvider;
import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.PaypalButtonModel;

import com.evtetra.views.common.customviews.PayPalCheckoutButtonLayout;

import java.util.Objects;

public class PayPalCheckoutPresenter
    extends BaseModelView<PayPalCheckoutButtonLayout, PaypalButtonModel>
    implements ColumnSpanProvider {

  private final org.greenrobot.eventbus.EventBus eventBus;
  private final SectionTracker accessibilityHelper;

  public PayPalCheckoutPresenter(org.greenrobot.eventbus.EventBus eventBus, SectionTracker accessibilityHelper) {
    this.eventBus = eventBus;
    this.accessibilityHelper = accessibilityHelper;
    eventDispatcher.bind(ColumnSpanProvider.class, this);
  }

  @Override
  public void onLayoutReady(PayPalCheckoutButtonLayout commonButtonLayout, int position,
      long itemId) {
    super.onLayoutReady(commonButtonLayout, position, itemId);

    // A new click subscription is added on every bind and handed to addDisposables.
    addDisposables(commonButtonLayout.clicks
        .subscribe(this::onPayPalClicked));

    commonButtonLayout
        .setVisibility(model.isVisible);
    // getCanonicalName may return null for some classes, so requireNonNull asserts a value before
    // it reaches the accessibility call.
    accessibilityHelper.setAccessibilityClassName(commonButtonLayout.getButton(),
        Objects.requireNonNull(Button.class.getCanonicalName()));
  }

  private void onPayPalClicked(Object o) throws Exception {
    submitPayPalCheckout();
  }

  private void submitPayPalCheckout() {
    // isVisible is set to true before the event is posted.
    model.isVisible = true;
    eventBus.post(new PayPalCheckoutClickEvent(model.position7));
  }

  @Override
  public int getColumnSpan() {
    // The span is 4 when the model is enabled and 1 otherwise.
    return model.isEnabled ? 4 : 1;
  }

  @Override
  public int getLayoutId() {
    return StringIds.paypal_checkout_button;
  }

  public static class PayPalCheckoutViewHolder
      extends BaseModelView.BaseViewBinder<PayPalCheckoutPresenter, PaypalButtonModel> {

    public PayPalCheckoutViewHolder(PayPalCheckoutPresenter myPresenter) {
      super(myPresenter);
    }
  }
}
