/*
 * Assembles a ScreenModules2 from a list of module items plus four integer codes that describe a
 * payment method. The constructor seeds the codes with four ids from the IdGenerator.
 * buildWithItems replaces them with the values of the first PaymentMethodModule in the supplied
 * list, then appends that list and builds. addItem appends a PaymentMethodModule made from the
 * current codes, so calling it after buildWithItems uses the copied codes and calling it before
 * uses the generated ones. The item list and codes persist across calls, so repeated builds keep
 * accumulating items.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.utils.SearchUtils;

import app.converter.ModuleItem;
import app.resources4.ResourceIds;
import checkout.payment3.PaymentMethodModule;

import core.IdGenerator;

import java.util.ArrayList;
import java.util.List;

public class CartItemsBuilder {

    private final BraintreeConfiguration braintreeConfiguration;
    private final Context context;
    private final SettingsRegistry settingsRegistry;
    /**
     * Collects items from addItem and buildWithItems; build hands this same list to
     * ScreenModules2.
     */
    List<ModuleItem> items;
    private int codeA;
    private int codeB;
    private int codeC;
    private int codeD;

    public CartItemsBuilder(final IdGenerator idGenerator,
                            final BraintreeConfiguration braintreeConfiguration,
                            @ApplicationContext final Context context, final SettingsRegistry settingsRegistry) {
        this.braintreeConfiguration = braintreeConfiguration;
        this.context = context;
        this.settingsRegistry = settingsRegistry;
        items = new ArrayList<>(1);
        // Four successive nextId calls, in the order A, B, C, D, give the defaults that stay in
        // use when no PaymentMethodModule is later copied.
        codeA = idGenerator.nextId();
        codeB = idGenerator.nextId();
        codeC = idGenerator.nextId();
        codeD = idGenerator.nextId();
    }

    private void copyFrom(ModuleItem oldItem) {
        // The cast holds because buildWithItems only passes items that matched an instanceof
        // PaymentMethodModule check.
        PaymentMethodModule paymentMethod = (PaymentMethodModule) oldItem;
        codeA = paymentMethod.paymentTypeId;
        codeB = paymentMethod.paymentSubtype;
        codeC = paymentMethod.type;
        codeD = paymentMethod.status;
    }

    public CartItemsBuilder addItem() {
        PaymentMethodModule paymentItem = new PaymentMethodModule(codeA, codeB);
        if (braintreeConfiguration.isPayPalEnabled()) {
            // codeC and the four Braintree tag ids are set only when PayPal is enabled; otherwise
            // the item keeps whatever type and tags its constructor gives.
            paymentItem.type = codeC;
            paymentItem.tags = new int[]{
                    ResourceIds.firstBraintreeOption,
                    ResourceIds.secondBraintreeOption,
                    ResourceIds.thirdBraintreeOption,
                    ResourceIds.fourthBraintreeOption
            };
        }
        items.add(paymentItem);
        return this;
    }

    public ScreenModules2 build() {
        // codeC is not passed here; it reaches the output only through an item built by addItem.
        return new ScreenModules2(items, codeA, codeB, codeD);
    }

    public ScreenModules2 buildWithItems(List<ModuleItem> newItems) {

        // Only the first PaymentMethodModule counts, and with none the codes keep their earlier
        // values. The copy runs before addAll so that build sees the new codes.
        SearchUtils.findFirst(o -> o instanceof PaymentMethodModule, newItems).ifPresent(
                this::copyFrom
        );

        items.addAll(newItems);
        return build();
    }
}
