/*
 * Builds the module list for choosing shipping options per line item and returns it wrapped in a
 * ModulesWithCount. A single id, drawn once from the IdGenerator in the constructor, is reused as
 * the submit button id, the divider argument, the argument to every shipping option module and the
 * count handed to ModulesWithCount. addLineItems adds modules only for line items that have more
 * than one matching option. Each such module is preceded by a module the ItemMapper builds from
 * that item's shipping name. The selected option is the one whose code matches the cart's code, or
 * else the lowest one LowestPriceSelector picks.
 */
package app.checkout.modules;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.checkout5.LowestPriceSelector;
import app.checkout9.CheckoutConstants;
import app.resources4.ResourceIds;
import app.converter.ModuleItem;
import app.checkout.shippingoption.InStockShippingOptionModule;
import app.checkout.shippingoption.ShippingOptionInformationModule;
import checkout.modules.CheckoutSubmitButtonItem;

import resource.Resource;
import shipping.ShippingOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderItemsBuilder {
    /**
     * Starts with room for 4 entries. Modules appear in the order the add methods are called.
     */
    List<ModuleItem> items = new ArrayList(4);
    private app.checkout.contract.ItemMapper<ModuleItem, String> moduleFactory;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider;
    private final LowestPriceSelector itemHelper;
    private final int maxItems;

    public OrderItemsBuilder(app.checkout.contract.ItemMapper<ModuleItem, String> moduleFactory, core.IdGenerator resources, LowestPriceSelector itemHelper, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider) {
        this.moduleFactory = moduleFactory;
        this.itemHelper = itemHelper;
        // One id per builder, shared by every module this builder creates.
        this.maxItems = resources.nextId();
        this.submitButtonProvider = submitButtonProvider;
    }

    private void addModuleForKey(CartBO cart, String lineItemType) {
        // The cart is queried with the line item's product number, and the mapped module is added
        // before that item's option module.
        String shippingName = cart.getShippingNameForItem(lineItemType);
        this.items.add(this.moduleFactory.map(shippingName));
    }

    public OrderItemsBuilder addSubmitButton() {
        CheckoutSubmitButtonItem build = this.submitButtonProvider.get().setButtonType(ResourceIds.order_items_submit_button).setButtonId(this.maxItems)
            .setEnabled(true).setPrimary(true).enableIcon().build();
        this.items.add(build);
        return this;
    }

    public OrderItemsBuilder addDivider() {
        ShippingOptionInformationModule module = new ShippingOptionInformationModule(this.maxItems);
        this.items.add(module);
        return this;
    }

    public OrderItemsBuilder addLineItems(List<ShippingOption> cartOptions, Resource<CartBO> cartResource, boolean canEditSO) {
        // Only the line items the cart returns for CheckoutConstants.TYPE_NAMES are considered.
        Iterator iterator = cartResource.getData().getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES).iterator();

        while(iterator.hasNext()) {
            LineItemBO item = (LineItemBO)iterator.next();
            // An option belongs to the item when its sku equals the product number, ignoring case,
            // and its index equals the item's index. For example, sku "ab1" at index 2 matches
            // product "AB1" at index 2, but not at index 3.
            List<ShippingOption> optionsForItem = SearchUtils.filter((option) -> {
                return option.sku.equalsIgnoreCase(item.getProductNumber()) && option.index == item.getIndex();
            }, cartOptions);
            // Only line items with more than one shipping option get a selector module.
            if (!ReferenceCheckerHelper.isNullOrEmptyList(optionsForItem) && optionsForItem.size() != 1) {
                this.addModuleForKey(cartResource.getData(), item.getProductNumber());
                InStockShippingOptionModule module = new InStockShippingOptionModule(optionsForItem, item,
                    this.maxItems, canEditSO);
                String cartSelectedCode = item.getShippingOptionCode();
                // If the item has no shipping option code, equalsIgnoreCase(null) returns false
                // for every option. defaultOption then stays null and the lowest-option fallback
                // is used.
                ShippingOption defaultOption = SearchUtils.findFirstOrDefault((option) -> {
                    return option.code.equalsIgnoreCase(cartSelectedCode);
                }, optionsForItem, null);
                if (ReferenceCheckerHelper.isNull(defaultOption)) {
                    defaultOption = this.itemHelper.findLowest(optionsForItem);
                }

                // selectedOption is set before the module is added, so the list never holds a
                // module without a default choice.
                module.selectedOption = defaultOption;
                this.items.add(module);
            }
        }

        return this;
    }

    public ModulesWithCount build() {
        return new ModulesWithCount(this.items, this.maxItems);
    }

    /**
     * Wraps the given list unchanged and takes the count from the divider's optionIndex instead of
     * this builder's id.
     */
    public ModulesWithCount buildFrom(List<ModuleItem> previousModules, ShippingOptionInformationModule dividerModule) {
        return new ModulesWithCount(previousModules, dividerModule.optionIndex);
    }
}
