/*
 * Binds a PaymentOfferDetailsModel onto a PaymentOfferDetailsLayout. On layout ready it applies
 * the model's visibility flags and wires two click delegates. A title click posts the event made
 * by NoArgsFactoryQ.create(), and a details click posts the one from NoArgsFactory.create(), both
 * on the injected EventBus. Handling those events is left to the bus subscribers.
 */
package app.paymentitems;

import app.module.BaseModelView;
import app.checkout11.NoArgsFactory;
import app.checkout11.NoArgsFactoryQ;
import app.resources4.StringIds;

import com.evtetra.views.paymentoffers.customviews.PaymentOfferDetailsLayout;

import org.greenrobot.eventbus.EventBus;

import checkout.offer.module.PaymentOfferDetailsModel;

public class PaymentOfferDetailsItem extends BaseModelView<PaymentOfferDetailsLayout, PaymentOfferDetailsModel> {

    private final EventBus eventBus;

    public static class PaymentOfferDetailsViewHolder extends BaseModelView.BaseViewBinder<PaymentOfferDetailsItem, PaymentOfferDetailsModel> {
        public PaymentOfferDetailsViewHolder(PaymentOfferDetailsItem bindable) {
            super(bindable);
        }
    }

    public PaymentOfferDetailsItem(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onLayoutReady(PaymentOfferDetailsLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        // The model's position value is what decides which parts of the layout show.
        view.applyVisibilityFlags(model.position);
        view.setTitleClickDelegate(this::onObvaLorClicked);
        view.setDetailsClickDelegate(this::onDetailsClicked);
    }

    @Override
    public int getLayoutId() {
        return StringIds.paymentOfferDetailsItem;
    }

    /**
     * Posts no model data; subscribers learn only that the title was clicked.
     */
    private void onObvaLorClicked() {
        eventBus.post(NoArgsFactoryQ.create());
    }

    private void onDetailsClicked() {
        eventBus.post(NoArgsFactory.create());
    }

}
