/*
 * Binds a LineItemModule onto a PaymentOfferModuleLayout that lists payment offers for one line
 * item, and turns the user's choices into EventBus posts. During bind it asks Eligibility whether
 * the line item qualifies. It passes that answer, the formatter and the image resolver to the
 * layout. It then subscribes to the layout's pendingOffer stream and installs a selection
 * listener. Stream emissions post an ObvaLorHolder, a click on the selected offer posts an
 * ObvaLorWithRate, and a click on another offer posts an ObvaLorDetails with the module key.
 */
package app.paymentitems;

import app.module.BaseModelView;
import app.checkout11.ObvaLorDetails;
import app.checkout11.ObvaLorHolder;
import app.checkout11.ObvaLorWithRate;
import app.resources4.StringIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.views.paymentoffers.customviews.PaymentOfferModuleLayout;

import org.greenrobot.eventbus.EventBus;

import renriro.ImageResolver;

import io.reactivex.rxjava3.core.Observable;

import app.banner.BannerData;

import app.paymentoffers.model.LineItemModule;

import app.credit.Eligibility;
import app.credit.OfferLineItem;

public class PaymentOfferModuleItem extends BaseModelView<PaymentOfferModuleLayout, LineItemModule> {

    private final EventBus eventBus;
    private final BannerData formatter;
    private final ImageResolver imageResolver;
    private final Eligibility eligibility;

    public static class PaymentOfferModuleViewHolder extends BaseModelView.BaseViewBinder<PaymentOfferModuleItem, LineItemModule> {
        public PaymentOfferModuleViewHolder(PaymentOfferModuleItem bindable) {
            super(bindable);
        }
    }

    public PaymentOfferModuleItem(EventBus eventBus, BannerData formatter, ImageResolver imageResolver, Eligibility eligibility) {
        this.eventBus = eventBus;
        this.formatter = formatter;
        this.imageResolver = imageResolver;
        this.eligibility = eligibility;
    }

    @Override
    public void bind(PaymentOfferModuleLayout view, int position, long id) {
        super.bind(view, position, id);
        // model.lineItem is dereferenced here, so it must be set before bind. Eligibility is
        // worked out from the line item's key and value on every bind.
        boolean isEligible = eligibility.isEligible(model.lineItem.getEligibilityKey(), model.lineItem.getEligibilityValue());
        view.bindLineItem(model.lineItem, model.offers, formatter, imageResolver, model.selectable, isEligible);
        // Read from the view after bindLineItem; a null stream means no subscription is made.
        Observable<ObvaLorBO> pendingOffer = view.pendingOffer;
        if (ReferenceCheckerHelper.isNotNull(pendingOffer)) {
            // Post every offer emitted by the layout; the subscription is disposed with this item
            addDisposables(pendingOffer.subscribe(this::postOfferSelection));
        }

        // The listener reads model.offers when a click happens, not at bind time, so it uses
        // whatever model the item holds at that moment.
        view.setPaymentOfferSelectedListener(new PaymentOfferModuleLayout.OfferSelectedListener() {
            @Override
            public void onSelectedOfferClicked(int index) {
                // Index is read against the current model's offers, so it must be within
                // renriRo or get() throws.
                OfferLineItem lineItem = model.offers;
                ObvaLorBO obvaLor = lineItem.renriRo.get(index);
                eventBus.post(ObvaLorWithRate.of(lineItem, obvaLor));
            }

            @Override
            public void onOtherOfferClicked(int index, String moduleKey) {
                OfferLineItem lineItem = model.offers;
                ObvaLorBO offer = lineItem.renriRo.get(index);
                // moduleKey comes from the layout and is forwarded unchanged.
                eventBus.post(ObvaLorDetails.of(lineItem, offer, moduleKey));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return StringIds.paymentOfferModuleItem;
    }

    /**
     * The throws clause lets this serve as the RxJava Consumer passed to subscribe. model.offers
     * is read when each offer is emitted.
     */
    private void postOfferSelection(ObvaLorBO obvaLor) throws Exception {
        eventBus.post(ObvaLorHolder.create(obvaLor, model.offers));
    }

}
