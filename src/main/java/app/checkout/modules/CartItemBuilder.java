/*
 * Builds an ordered list of checkout module items through chained calls, then packs the list and
 * the ids it drew into a CartResult. addItems appends one ShippingAddressItemModel per address and
 * moves the cart's selected address ahead of the others. addPlaceholder appends a disabled primary
 * button with its own id. addAddress appends an add-button model and keeps it for the result. Ids
 * come from the shared IdGenerator, and each addItems or addPlaceholder call draws a new one that
 * replaces the one kept before. The list lasts until clearItems, so the order of calls is the
 * order of the rows.
 */
package app.checkout.modules;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import core.IdGenerator;
import app.converter.ModuleItem;
import resource.Resource;
import javax.inject.Provider;
import checkout3.ShippingAddressItemModel;
import localization.LocalizedText;
import checkout.modules.AddButtonModel;
import checkout.modules.CheckoutSubmitButtonItem;
import app.resources4.ResourceIds;
import app.shipping.ShippingAddress;

import java.util.ArrayList;
import java.util.List;

public class CartItemBuilder {

    final List<ModuleItem> items;
    final IdGenerator connector;
    private final Provider<CheckoutSubmitButtonItem.Builder> listenerProvider;
    private final Storage<LocalizedText> referenceStorage;
    /**
     * Id drawn by the latest addItems call and shared by every address row that call added;
     * build() reports it.
     */
    private int index;
    /**
     * Id of the placeholder button from the latest addPlaceholder call; it stays zero if that
     * method is never called.
     */
    private int total;
    /**
     * The last model added by addAddress, or null if it was never called.
     */
    private AddButtonModel address;
    private int count;

    public CartItemBuilder(IdGenerator connector, Provider<CheckoutSubmitButtonItem.Builder> listenerProvider, Storage<LocalizedText> referenceStorage) {
        this.connector = connector;
        this.listenerProvider = listenerProvider;
        this.referenceStorage = referenceStorage;
        this.items = new ArrayList<>();
    }

    /**
     * Every address row shares a single id taken from the connector. The row whose address line 1
     * matches the cart's address line 1, ignoring case, is inserted at the position the list had
     * before this call. For example, with two existing items and addresses A, B (selected), C, the
     * order becomes B, A, C after those two items.
     */
    private CartItemBuilder appendItems(List<ShippingAddress> addresses, boolean isPaneled, Resource<CartBO> cart, boolean isResolve) {
        index = this.connector.nextId();
        CartBO cartData = cart.getData();
        String selectedId = cartData.getShippingAddressLine1();
        // If several addresses match, each one is inserted at this same position, so later matches
        // end up ahead of earlier ones.
        int indexOfDefault = items.size();
        int count = addresses.size();
        for (int i = 0; i < count; i++) {
            boolean isLast = i == count - 1;
            boolean isSelected = selectedId.equalsIgnoreCase(addresses.get(i).address1);
            // With isResolve false, which addItems always passes, title and country stay null and
            // the storage is never read.
            String title = !isResolve ? null : resolveDescription(addresses.get(i).title);
            String shippingCountry = !isResolve ? null : resolveTitle(addresses.get(i).country);
            // Only the last row gets the paneled flag, and only when isPaneled is true: with
            // addresses A, B, C and isPaneled true, only C's model is built with true.
            ShippingAddressItemModel model = new ShippingAddressItemModel(index,
                    isPaneled && isLast,
                    addresses.get(i),
                    isSelected,
                    title,
                    shippingCountry);
            // the selected address goes ahead of the others appended here
            if (isSelected) {
                this.items.add(indexOfDefault, model);
            } else {
                this.items.add(model);
            }
        }
        return this;
    }

    public CartItemBuilder addPlaceholder() {
        // Draws a fresh id even when a placeholder was already added, so total always names the
        // most recent placeholder.
        total = this.connector.nextId();
        items.add(this.listenerProvider.get()
                .setButtonId(total)
                .setButtonType(ResourceIds.placeholder_button)
                .setEnabled(false)
                .setPrimary(true)
                .enableIcon()
                .build());
        return this;
    }

    public CartItemBuilder addAddress(String label) {
        address = new AddButtonModel(label, true);
        items.add(address);
        return this;
    }

    public CartItemBuilder addItems(List<ShippingAddress> addresses, boolean assumeType, Resource<CartBO> cart) {
        return appendItems(addresses, assumeType, cart, false);
    }

    public CartItemBuilder clearItems() {
        items.clear();
        return this;
    }

    public CartResult build() {
        // Hands over the builder's own list rather than a copy, so items added or cleared
        // afterwards also show up in this result.
        return new CartResult(items, address, count, index, total);
    }

    String resolveTitle(String key) {
        // Reads the localized text again on each call; a blank key or a null stored value returns
        // null without any lookup.
        LocalizedText ref = referenceStorage.get();
        if (ReferenceCheckerHelper.isBlankSequence(key) || ReferenceCheckerHelper.isNull(ref))
            return null;
        return ref.getTitle(key);
    }

    String resolveDescription(String key) {
        // Same guard as resolveTitle, but looks up the description text for the key.
        LocalizedText ref = referenceStorage.get();
        if (ReferenceCheckerHelper.isBlankSequence(key) || ReferenceCheckerHelper.isNull(ref))
            return null;
        return ref.getDescription(key);
    }
}
