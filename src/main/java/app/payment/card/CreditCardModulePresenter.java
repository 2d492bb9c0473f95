/*
 * Binds a stored credit card payment to its module layout and turns user actions into event bus
 * posts. onLayoutReady fills the layout from the inherited model, sets the info icon by the
 * checked state, and wires card clicks and installments clicks to the two post methods. Both post
 * methods read the model when the event fires, not when the layout was bound.
 */
package app.payment.card;

import com.evtetra.views.paymentmethods.customviews.CreditCardModuleLayout;

import app.module.BaseModelView;

import app.checkout11.InstallmentsClickEvent;
import app.checkout11.RangeHolder;

import app.resources4.StringIds;

import org.greenrobot.eventbus.EventBus;

import googlepay2.CreditCardPayment;

public class CreditCardModulePresenter extends BaseModelView<CreditCardModuleLayout, CreditCardPayment> {
    private final EventBus eventBus;

    public CreditCardModulePresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }


    /**
     * Binder type that wraps one presenter instance, built by CreditCardModuleFactoryProvider.
     */
    public static class PresenterFactory extends BaseViewBinder<CreditCardModulePresenter, CreditCardPayment> {

        public PresenterFactory(CreditCardModulePresenter presenter) {
            super(presenter);
        }
    }

    @Override
    public void onLayoutReady(CreditCardModuleLayout layout, int position, long id) {
        // The base call runs first, and only then is the layout filled from the model.
        super.onLayoutReady(layout, position, id);
        layout.setupOffsetIfItNeeds(model);
        layout.setupCardImage(model.cardType);
        layout.setupCardNumber(model.email3, model.holderName, model.defaultCard);
        layout.setupClickButton(model.defaultCard);
        layout.setupOfferBadge(model.primary, model.defaultCard);
        layout.setupOfferText(model.token, model.isChecked());

        // Both branches set the icon explicitly, so the icon state from an earlier bind of the
        // same layout is always overwritten.
        if (model.isChecked()) {
            layout.showInfoIcon();
        } else {
            layout.hideInfoIcon();
        }

        // The click subscription is handed to addDisposables rather than kept in a field here.
        addDisposables(layout.clicks().subscribe(this::postCardEvent));
        layout.setInstallmentsClickDelegate(this::postInstallmentsEvent);

    }

    @Override
    public int getLayoutId() {
        return StringIds.credit_card_module;
    }

    /**
     * The signature fits a throwing consumer so it can be passed to subscribe; the click value is
     * ignored, and the event carries the brand ID and the sort order.
     */
    private void postCardEvent(Object o) throws Exception {
        final RangeHolder event = RangeHolder.of(model.getBrandID(), model.sortOrder);
        eventBus.post(event);
    }

    private void postInstallmentsEvent() {
        // The sort order alone identifies the card in this event.
        eventBus.post(new InstallmentsClickEvent(model.sortOrder));
    }
}
