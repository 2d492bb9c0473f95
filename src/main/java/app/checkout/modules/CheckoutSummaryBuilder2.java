/*
 * Collects the modules of an offer summary in call order and packages them as a CheckoutSummary,
 * or rebuilds one from a saved module list. Construction draws one id, sequence, which
 * addSubmitButton uses as the button id. addLineItem draws a new id per line item, records it
 * under the product number, and keeps the module both in the general list and in lineItems.
 * restore refills this builder from modules found by moduleId and ends by calling build, so the
 * preview and review settings must be set before calling it.
 */
package app.checkout.modules;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import app.converter.ModuleItem;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import renriro.OfferRecorder;
import payment2.LineItem2;
import checkout.modules.AuxParcelableModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonTextViewModel;
import checkout.offer.module.LineItemModule;
import offers.OfferSpacerModel;
import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.ResourceIds;
import app.checkout.shipping.ShippingRequest;
import app.storage2.ReferenceFlagCache;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckoutSummaryBuilder2 {

    private final IdGenerator idGenerator;
    private final ItemMapper<ModuleItem, String> textFactory;
    private final ItemMapper<ModuleItem, ShippingRequest> shippingFactory;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final ReferenceFlagCache couponService;
    private final OfferRecorder offerRecorder;

    private final List<ModuleItem> items;
    private final List<LineItemModule> lineItems;
    private final Map<String, Integer> quantities;
    private int sequence;

    /**
     * Starts holding null. addSelection places this same object in the module list, and restore
     * may replace it with the one found there.
     */
    private AuxParcelableModel<CheckoutSummary.SelectedOffer> selectionStore;

    /**
     * Set by each addLineItem call or restored offer module, so the final line item decides the
     * value passed to CheckoutSummary.
     */
    private boolean offersVisible;
    private boolean preview;
    private boolean reviewMode;

    public CheckoutSummaryBuilder2(IdGenerator idGenerator, ItemMapper<ModuleItem, String> textFactory, ItemMapper<ModuleItem, ShippingRequest> shippingFactory, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider, ReferenceFlagCache couponService, OfferRecorder offerRecorder) {
        this.idGenerator = idGenerator;
        this.textFactory = textFactory;
        this.shippingFactory = shippingFactory;
        this.buttonBuilderProvider = buttonBuilderProvider;

        this.couponService = couponService;
        this.offerRecorder = offerRecorder;

        this.items = new ArrayList<>();
        this.lineItems = new ArrayList<>();
        this.quantities = new ArrayMap<>();
        this.sequence = idGenerator.next();

        this.selectionStore = new AuxParcelableModel<>(null);
    }

    public CheckoutSummaryBuilder2 addSelection() {
        items.add(selectionStore);
        return this;
    }

    public CheckoutSummaryBuilder2 addBanner() {
        CommonTextViewModel banner = new CommonTextViewModel(ResourceIds.offersHeaderText, ColorIds.offersHeaderColor, BoolIds.commonText, 4);
        items.add(banner);
        return this;
    }

    public CheckoutSummaryBuilder2 addShipping(ShippingBO shipping, int itemCount) {
        ModuleItem shippingTitle = shippingFactory.map(new ShippingRequest(shipping, itemCount));
        items.add(shippingTitle);
        return this;
    }

    public CheckoutSummaryBuilder2 addText(String label) {
        ModuleItem title = textFactory.map(label);
        items.add(title);
        return this;
    }

    public CheckoutSummaryBuilder2 addSpacer(int height) {
        OfferSpacerModel spacer = new OfferSpacerModel(height);
        items.add(spacer);
        return this;
    }

    public CheckoutSummaryBuilder2 addLineItem(LineItemBO item, LineItem2 clientSideData, String tokenString, String tokenModel, Boolean showOffers) {
        // showOffers is a Boolean unboxed into a boolean field, so passing null throws
        // NullPointerException.
        this.offersVisible = showOffers;

        int catalogId = idGenerator.next();
        // A second line item with the same product number overwrites the earlier entry, so the map
        // keeps the later id.
        quantities.put(item.getProductNumber(), catalogId);

        // Runs before the offer is looked up, for every line item, whether or not an offer is
        // selected.
        offerRecorder.record(clientSideData, tokenString, tokenModel);

        ObvaLorBO offer = clientSideData.findObvaLor();

        boolean offerNotNull = ReferenceCheckerHelper.isNotNull(offer);
        boolean offerSelected = offerNotNull && offer.isSelected();

        // Only a present, selected offer marks the product number and index in couponService;
        // nothing is cleared here.
        if (offerSelected) {
            couponService.markTrue(item.getProductNumber(), item.getIndex());
        }

        LineItemModule lineItem = new LineItemModule(catalogId, item, clientSideData, showOffers);
        lineItems.add(lineItem);
        items.add(lineItem);
        return this;
    }

    public CheckoutSummaryBuilder2 addSubmitButton() {
        CheckoutSubmitButtonItem.Builder buttonBuilder = buttonBuilderProvider.get();
        CheckoutSubmitButtonItem model = buttonBuilder
                .setButtonId(sequence)
                .setButtonType(ResourceIds.offersSubmitText)
                .setEnabled(true)
                .setPrimary(true)
                .build();

        items.add(model);

        return this;
    }

    /**
     * sequence becomes itemCount, offersVisible becomes readOnly, preview becomes autoSubmit and
     * reviewMode becomes payable. The lists and map are passed on without copying.
     */
    public CheckoutSummary build() {
        return new CheckoutSummary(items, lineItems, quantities, sequence, offersVisible, selectionStore, preview, reviewMode);
    }

    /**
     * Appends to this builder's existing collections, so modules added earlier stay in front.
     * Modules whose moduleId matches no case are left out of the rebuilt list. A submit button
     * resets sequence to its id; an offer module restores its map entry from its position and sets
     * offersVisible from its expanded flag. For example, a list holding one offer module and one
     * submit button gives one line item, one map entry and a sequence equal to the button id.
     */
    public CheckoutSummary restore(List<ModuleItem> items) {
        for (ModuleItem item: items) {
            switch (item.moduleId) {
                case "CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER":
                    sequence = ((CheckoutSubmitButtonItem) item).buttonId;
                    this.items.add(item);
                    break;
                case "CHECKOUT_PAYMENT_OFFER_MODULE_IDENTIFIER":
                    LineItemModule lineItem = (LineItemModule) item;
                    quantities.put(lineItem.lineItem.getProductNumber(), lineItem.position);
                    lineItems.add(lineItem);
                    offersVisible = lineItem.expanded;
                    // falls through: offer modules are kept in the item list as well
                case "CHECKOUT_PAYMENT_OFFER_DETAILS_MODULE_IDENTIFIER":
                case "CHECKOUT_COMMON_HEADER_SECTION_ITEM_MODULE_IDENTIFIER":
                case "CHECKOUT_COMMON_AUX_BOOLEAN_MODULE_IDENTIFIER":
                    this.items.add(item);
                    break;
                case "CHECKOUT_COMMON_AUX_PARCELABLE_MODULE_IDENTIFIER":
                    // The cast is unchecked: the stored parcelable type is not verified here, so a
                    // wrong type shows up only when the summary reads the selection.
                    selectionStore = (AuxParcelableModel<CheckoutSummary.SelectedOffer>) item;
                    this.items.add(item);
                    break;
            }
        }

        return build();
    }

    public CheckoutSummaryBuilder2 setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public CheckoutSummaryBuilder2 setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
        return this;
    }
}
