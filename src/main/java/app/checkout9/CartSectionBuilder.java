/*
 * Turns a cart into a flat, ordered list of display sections plus the set of ids given to
 * line-item sections. build clears its state, then walks the catalog's shipping names in order.
 * For each name it takes the cart's matching shipping groups and emits a header section for every
 * group that has items, followed by one section per line item; each item section may be preceded
 * by an inline campaign entry. An optional ModuleOptions sees the shared list before and after
 * each header and item, and may change it.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import campaign.inline.CampaignType;
import campaign.inline.InlineCampaignModuleData;
import app.checkout.CheckoutInStockItem;
import app.converter.ModuleItem;
import belvevia.GranifyFlag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import core.CartModuleFactory;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.checkout.shipping.CarrierCatalog;
import app.checkout.shipping.ShippingRequest;

public class CartSectionBuilder implements CartModuleFactory {
    private final CarrierCatalog typeResolver;
    private final ItemMapper<ModuleItem, ShippingRequest> itemMapper;
    private final IdGenerator idGenerator;
    /**
     * Starts as an immutable empty list and reset replaces it before anything is added, so build
     * must call reset first; otherwise the first add would throw UnsupportedOperationException.
     */
    private List<ModuleItem> sections = Collections.EMPTY_LIST;
    /**
     * Holds ids of line-item sections only; headers and campaign entries get no id here.
     */
    private Set<Integer> sectionIds = Collections.EMPTY_SET;
    private final GranifyFlag featureChecker;

    public CartSectionBuilder(CarrierCatalog typeResolver, ItemMapper<ModuleItem, ShippingRequest> itemMapper, IdGenerator idGenerator, GranifyFlag featureChecker) {
        this.typeResolver = typeResolver;
        this.itemMapper = itemMapper;
        this.idGenerator = idGenerator;
        this.featureChecker = featureChecker;
    }

    @Override
    public ModuleResult build(CartBO cart, ModuleOptions options) {
        // Fresh collections on each call, so the result of one build is not changed by the next.
        reset();

        addShippingGroups(cart, options);
        return new ModuleResult(sections, sectionIds);
    }

    private void addShippingGroups(CartBO cart, ModuleOptions options) {
        // The shipping names fix the group order: all groups of the first name come before any
        // group of the second, whatever their order in the cart.
        for (String shippingOption : typeResolver.getShippingNames()) {
            List<ShippingBO> shippings = cart.findShippingBOsByName(shippingOption);
            addShippings(shippings, options);
        }

    }

    private void addLineItems(ShippingBO shipping, ModuleOptions options) {
        Iterator<LineItemBO> iterLineItem = shipping.items.iterator();

        while (iterLineItem.hasNext()) {
            LineItemBO item = iterLineItem.next();
            // Every line item draws its own id, so the count of ids taken equals the number of
            // items shown.
            int sectionId = idGenerator.nextId();
            // The second argument is read right after next(), so it is true for every item but the
            // group's last.
            CheckoutInStockItem section = new CheckoutInStockItem(item, iterLineItem.hasNext(), sectionId);

            if (ReferenceCheckerHelper.isNotNull(options)) {
                options.beforeLineItem(sections, section, shipping.shippingName);
            }

            // When the flag is on, the campaign entry sits directly before its item section and
            // after anything beforeLineItem inserted.
            if (featureChecker.isEnabled()) {
                sections.add(new InlineCampaignModuleData(CampaignType.SHOPPINGCART, item.getProductNumber(), item.skn));
            }
            sections.add(section);

            if (ReferenceCheckerHelper.isNotNull(options)) {
                // Runs before this item's id is added, so sectionIds here holds only the ids of
                // earlier items.
                options.afterLineItem(sections, section, shipping.shippingName, sectionIds);
            }

            sectionIds.add(sectionId);
        }
    }

    private void addShippings(List<ShippingBO> shippings, ModuleOptions options) {
        Iterator<ShippingBO> iterShipping = shippings.iterator();
        // Groups are numbered from 1 only when there is more than one; -1 leaves them unnumbered.
        int index = shippings.size() > 1 ? 1 : -1;

        while (iterShipping.hasNext()) {
            ShippingBO shipping = iterShipping.next();

            // Groups without items produce neither a header nor item sections.
            if (ReferenceCheckerHelper.isNonEmptyCollection(shipping.items)) {
                // The header is mapped from the group and its index, so a sole group is mapped
                // with -1.
                ModuleItem section = itemMapper.map(new ShippingRequest(shipping, index));
                if (ReferenceCheckerHelper.isNotNull(options)) {
                    options.beforeShippingHeader(sections, section, shipping.shippingName);
                }
                sections.add(section);

                if (ReferenceCheckerHelper.isNotNull(options)) {
                    options.afterShippingHeader(sections, section, shipping.shippingName);
                }

                addLineItems(shipping, options);
            }

            // The index advances even for skipped empty groups. For example, with three groups
            // where the first is empty, the others get 2 and 3.
            if (index > 0) {
                index++;
            }
        }
    }

    protected void reset() {
        // The capacity of 10 is only a starting size; both collections grow as needed.
        sections = new ArrayList<>(10);
        sectionIds = new HashSet<>(10);
    }
}
