package app.checkout.confirmation;

import com.evtetra.views.orderconfirmation.customviews.OrderNumberLayout;

import app.module.BaseModelView;

/**
 * Row item that binds an OrderNumberModel (the order confirmation's order number) onto an
 * OrderNumberLayout: the number in the guest or the account format, and its spoken text.
 */
public class OrderNumberItem extends BaseModelView<OrderNumberLayout, OrderNumberModel> {

    private final boolean guestOrder;

    public OrderNumberItem(boolean guestOrder) {
        this.guestOrder = guestOrder;
    }

    public static class OrderNumberViewHolder extends BaseModelView.BaseViewBinder<OrderNumberItem, OrderNumberModel> {
        public OrderNumberViewHolder(OrderNumberItem bindable) {
            super(bindable);
        }
    }

    @Override
    public void onLayoutReady(OrderNumberLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        view.setOrderNumberText(model.getOrderNumber(), guestOrder);
        view.setAccessibility(model.getAccessibilityText());
    }

    @Override
    public int getLayoutId() {
        return com.evtetra.R.layout.order_number_item;
    }
}
