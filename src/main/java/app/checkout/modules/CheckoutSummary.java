/*
 * Holds the result of CheckoutSummaryBuilder2: the ordered modules, the subset that are offer line
 * items, and a map from product number to id. It answers questions about which offers are
 * selected, and each offer query walks every line item's renriRo.renriRo list again rather than
 * caching. The current selection lives in an AuxParcelableModel that the builder can also place in
 * the module list. selectOffer therefore writes to the same object the list carries and that
 * restore later picks back up.
 */
package app.checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import androidx.collection.ArraySet;

import app.converter.ModuleItem;
import payment2.LineItem2;
import checkout.modules.AuxParcelableModel;
import checkout.offer.module.LineItemModule;
import app.storage2.NameCountPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckoutSummary {

    private final List<ModuleItem> items;
    private final List<LineItemModule> lineItems;
    /**
     * Maps each product number to the id that CheckoutSummaryBuilder2 assigned or restored for
     * that line item.
     */
    public final Map<String, Integer> quantities;
    /**
     * Receives the builder's sequence, the value also used as the submit button id. The builder
     * likewise fills readOnly from offersVisible, autoSubmit from preview and payable from
     * reviewMode.
     */
    private final int itemCount;
    private final boolean readOnly;

    final AuxParcelableModel<SelectedOffer> selectionStore;
    private final boolean autoSubmit;
    private final boolean payable;

    public CheckoutSummary(List<ModuleItem> items, List<LineItemModule> lineItems, Map<String, Integer> quantities, int sequence, boolean readOnly, AuxParcelableModel<SelectedOffer> selectionStore, boolean autoSubmit, boolean payable) {
        this.items = items;
        this.lineItems = lineItems;
        this.quantities = quantities;
        this.itemCount = sequence;
        this.readOnly = readOnly;
        this.selectionStore = selectionStore;
        this.autoSubmit = autoSubmit;
        this.payable = payable;
    }

    /**
     * Selected offers of all line items, ordered by line item and then by offer.
     */
    private List<ObvaLorBO> getRenriRo() {
        List<ObvaLorBO> selectedOffers = new ArrayList<>();
        for (LineItemModule lineItem : lineItems) {
            for (ObvaLorBO offer : lineItem.renriRo.renriRo) {
                if (offer.isSelected()) {
                    selectedOffers.add(offer);
                }
            }
        }
        return selectedOffers;
    }

    public boolean hasObvaLor() {
        for (ObvaLorBO offer: getRenriRo()) {
            if (offer.isLongTermStandard()) {
                return true;
            }
        }
        return false;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Compares against renriRo.index of each line item and passes null as the default for no
     * match.
     */
    public LineItemModule findLineItem(int catalogId) {
        return SearchUtils.findFirstOrDefault(item -> item.renriRo.index == catalogId, lineItems, null);
    }

    public List<ModuleItem> getItems() {
        return items;
    }

    /**
     * Adds the line item's sku and index once for every offer that is both selected and
     * long-term-standard.
     */
    public Set<NameCountPair> getOfferKeys() {
        Set<NameCountPair> tracked = new ArraySet<>();
        for (LineItemModule lineItem : lineItems) {
            for (ObvaLorBO offer : lineItem.renriRo.renriRo) {
                if (offer.isSelected() && offer.isLongTermStandard()) {
                    tracked.add(NameCountPair.create(lineItem.renriRo.sku, lineItem.renriRo.index));
                }
            }
        }
        return tracked;
    }

    public ObvaLorBO getSelectedOffer() {
        return selectionStore.getParcelable().obvaLor;
    }

    public LineItem2 getSelectedLineItem() {
        return selectionStore.getParcelable().lineItem;
    }

    /**
     * Uses |= so every offer of a line item is checked. A line item with an empty offer list
     * counts as missing, and an empty lineItems list returns false.
     */
    public boolean anyLineItemMissingOffer() {
        for (LineItemModule lineItem: lineItems) {
            boolean anyOfferSelected = false;
            for (ObvaLorBO offer: lineItem.renriRo.renriRo) {
                anyOfferSelected |= offer.isSelected();
            }
            if (!anyOfferSelected) {
                return true;
            }
        }
        return false;
    }

    public boolean hasFinancingPlan() {
        for (LineItemModule lineItem : lineItems) {
            for (ObvaLorBO offer : lineItem.renriRo.renriRo) {
                // Putting the constant first in equals keeps an offer with a null type from
                // throwing.
                if (offer.isSelected() && "FP".equals(offer.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAutoSubmit() {
        return autoSubmit;
    }

    public boolean isPayable() {
        return payable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Replaces the stored pair with a new SelectedOffer; getSelectedOffer and getSelectedLineItem
     * read from it.
     */
    public void selectOffer(LineItem2 lineItem, ObvaLorBO offer) {
        selectionStore.setParcelable(new SelectedOffer(lineItem, offer));
    }

    public static class SelectedOffer implements Parcelable {

        public static final Creator<SelectedOffer> CREATOR = new Creator<SelectedOffer>() {
            @Override
            public SelectedOffer createFromParcel(Parcel in) {
                return new SelectedOffer(in);
            }

            @Override
            public SelectedOffer[] newArray(int size) {
                return new SelectedOffer[size];
            }
        };

        LineItem2 lineItem;
        ObvaLorBO obvaLor;

        public SelectedOffer(LineItem2 lineItem, ObvaLorBO offer) {
            this.lineItem = lineItem;
            this.obvaLor = offer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes lineItem and then obvaLor. The Parcel constructor must read them in this same
         * order, each with its own class loader so the nested Parcelable types can be found.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(lineItem, flags);
            dest.writeParcelable(obvaLor, flags);
        }

        protected SelectedOffer(Parcel in) {
            lineItem = in.readParcelable(LineItem2.class.getClassLoader());
            obvaLor = in.readParcelable(ObvaLorBO.class.getClassLoader());
        }
    }
}
