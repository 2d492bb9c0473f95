/*
 * Reports shopping-cart activity to the shared CheckoutEventHandler: cart views, link clicks,
 * quantity snapshots, additions and removals. Line items are gathered from every ShippingBO in a
 * cart's shippingBOList and converted one by one with lineItemMapper. Additions and removals also
 * send a ZetaTrackingAnalyticsModel built from the quid and session in loginStorage and the unique
 * user hash in checkoutStorage. The pending-events storage holds data for the next
 * flushCartEvents, which clears it after sending, and firstCartView limits trackCartViewOnce to
 * one report per tracker instance.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events2.CartQuantityUpdateAnalyticsModel;
import app.analytics.events2.ShippingItemsToStringConverter;
import app.analytics.events2.ShoppingCartAnalyticsModel;
import app.checkout.analytics.ProductOrderAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import app.order.ProductOrderAnalyticsConverter;
import app.order.analytics.ProductOrderAnalyticsModel;
import app.session4.SessionBO;
import app.session4.ZetaTrackingAnalyticsModel;
import app.storage2.RecommendCartDto;
import app.tracking.EventType;
import app.tracking.ItemDTO2;
import app.tracking.SearchConditionDTO;
import app.tracking.UserDTO2;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class CartTracker {

    private final CheckoutEventHandler analytics;
    private final ProductOrderAnalyticsConverter lineItemMapper;
    private final CheckoutPathManager productProvider;
    private final ShippingListAnalyticsConverter removeSourceResolver;
    private final ShippingItemsToStringConverter checkoutSourceResolver;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<SessionBO> loginStorage;
    private final Storage<RecommendCartDto> pendingEventsStorage;
    private final javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final javax.inject.Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider;
    private final javax.inject.Provider<CheckoutRequestBuilder> sessionProvider;
    private final PreviousPageNameProvider userProvider;
    /**
     * Starts true and is cleared by trackCartViewOnce after its first report; nothing here sets it
     * back, so another view event needs a new instance or a direct write to this package-visible
     * field.
     */
    boolean firstCartView = true;

    public CartTracker(CheckoutEventHandler analytics, Provider<CheckoutRequestBuilder> sessionProvider,
                       ProductOrderAnalyticsConverter lineItemMapper,
                       CheckoutPathManager productProvider,
                       Provider<AdobeAnalyticsBuilder>eventBuilderProvider,
                       PreviousPageNameProvider userProvider,
                       ShippingListAnalyticsConverter removeSourceResolver,
                       ShippingItemsToStringConverter checkoutSourceResolver,
                       Storage<CheckoutBO> checkoutStorage,
                       Storage<SessionBO> loginStorage,
                       Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider,
                       Storage<RecommendCartDto> pendingEventProvider) {
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
        this.lineItemMapper = lineItemMapper;
        this.productProvider = productProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.userProvider = userProvider;
        this.removeSourceResolver = removeSourceResolver;
        this.checkoutSourceResolver = checkoutSourceResolver;
        this.cartBuilderProvider = cartBuilderProvider;
        this.checkoutStorage = checkoutStorage;
        this.loginStorage = loginStorage;
        this.pendingEventsStorage = pendingEventProvider;
    }

    /**
     * Maps an action name to a product-attribute string: removals, save-for-later, move-to-cart
     * and the remove-quantity cm_sp value use removeSourceResolver, both checkout names use
     * checkoutSourceResolver, and anything else gives ''. A null action makes the string switch
     * throw NullPointerException.
     */
    private String resolveSource(CartBO cartBO, String action) {
        switch (action) {
            case "prodRemove":
            case "saved item cart removal":
                return removeSourceResolver.convert(cartBO.shippingBOList);
            case "checkout":
            case "paypalCheckout":
                return checkoutSourceResolver.convert(cartBO.shippingBOList);
            case "saveForLater":
            case "moveToCart":
            case "cm_sp=CHECKOUT-_-OPTIONS-_-REMOVE_QUANTITY":
                return removeSourceResolver.convert(cartBO.shippingBOList);
            default:
                return "";
        }
    }

    public void trackItemRemoved(LineItemBO itemBO, CartBO cartBo) {
        // A null item sends nothing; a null cart still sends the delete event, only without
        // shipping items.
        if (itemBO == null) {
            return;
        }

        ProductOrderAnalyticsBuilder cartBuilder = cartBuilderProvider.get();
        if (cartBo != null) {
            cartBuilder.addShippingItems(cartBo.shippingBOList);
        }

        // The deleted product number is set after the cart items are added, and the builder event
        // is handled before the Zeta event.
        cartBuilder.withDeleteItemId(itemBO.getProductNumber());
        analytics.handle(cartBuilder.build());
        List<ItemDTO2> items = new ArrayList<>();
        // The Zeta event lists only the removed line, by skn and quantity, with the middle field
        // null.
        items.add(new ItemDTO2(itemBO.skn, null, itemBO.getQuantity()));
        // loginStorage and checkoutStorage must both hold values, since the quid, session and hash
        // are read from them with no null checks.
        ZetaTrackingAnalyticsModel zetaEvent = new ZetaTrackingAnalyticsModel(loginStorage.get().getQuid(), loginStorage.get().getSession(), new UserDTO2(checkoutStorage.get().uniqueUserHash), EventType.REMOVE_ITEM_FROM_CART, items, SearchConditionDTO.empty);
        analytics.handle(zetaEvent);
    }

    public void trackCartItems(CartBO cartBO) {
        List<ProductOrderAnalyticsModel> items = new ArrayList<>();

        // A null cart sends nothing; a cart with no lines still sends an update event with an
        // empty list.
        if (cartBO != null) {
            for (ShippingBO shippingBO : cartBO.shippingBOList) {
                for (LineItemBO lineItemBO : shippingBO.items) {
                    items.add((lineItemMapper.convert(lineItemBO)));
                }
            }
            analytics.handle(new CartQuantityUpdateAnalyticsModel(items));
        }
    }

    public void trackCartAction(String action, String pageName, CartBO cart) {
        // An empty categoryId is reported as 'undefined'; the checkout path is fetched once for
        // the test and again for the value.
        String category = productProvider.getCheckoutPath().categoryId.isEmpty() ? "undefined" : productProvider.getCheckoutPath().categoryId;
        AdobeAnalyticsBuilder builder = eventBuilderProvider.get()
                .setPageId("APP|ANDROID|SHOPPING CART")
                .setPageLanguage(action)
                .setLinkType("btn")
                .setLinkCategory(category)
                .setLinkName(pageName)
                .setLinkSection("CART")
                .setEvent(pageName)
                .setPageName("shopping cart");
        if (cart != null) {
            builder.setCartId(cart.cartId);
            // For the remove-quantity cm_sp action the attributes are chosen by the action,
            // otherwise by the page name: pageName 'checkout' gives the checkoutSourceResolver
            // string, and an unlisted page name gives ''.
            builder.setAdobeProductAttributes("cm_sp=CHECKOUT-_-OPTIONS-_-REMOVE_QUANTITY".equals(action) ? resolveSource(cart, action) : resolveSource(cart, pageName));
        }
        analytics.handle(builder.build());
    }

    public void trackFinancingClick(String pageName, String numberOfMonths) {
        // numberOfMonths '12' gives action 'cm_sp=CHECKOUT-_-QCARD-_-DETAILS:12_MONTH_FINANCING';
        // the null cart leaves out cart id and attributes.
        trackCartAction(String.format("cm_sp=CHECKOUT-_-QCARD-_-DETAILS:%s_MONTH_FINANCING", numberOfMonths), pageName, null);
    }

    public void trackCartViewOnce(CartBO cartBO) {
        // cartBO is read without a null check, so callers must pass a cart; once the flag is false
        // later calls do nothing, not even the previous page update.
        if (firstCartView) {
            String affiliate = checkoutSourceResolver.convert(cartBO.shippingBOList);
            analytics.handle(sessionProvider.get()
                    .setOrderId("APP|ANDROID|SHOPPING CART")
                    .setShippingMethod("shopping cart")
                    .setSessionId("Cart")
                    .setCartSegment("cartView")
                    .setStepName("CART".toLowerCase())
                    .setPaymentMethod(userProvider.getPreviousPageName())
                    .setAffiliateId(affiliate)
                    .setGiftWrap(cartBO.cartId)
                    .build());
            // Set after the event is built, so the event carries the page that led to the cart.
            userProvider.setPreviousPageName("shopping cart");
            firstCartView = false;
        }
    }

    public void flushCartEvents(CartBO cartBO) {
        // A null cart skips both the send and the reset, so pending data survives for a later
        // call.
        if (cartBO != null) {
            List<ProductOrderAnalyticsModel> items = new ArrayList<>();
            // Reset happens only after the event is handled, so an exception while converting
            // lines leaves the pending data in place.
            RecommendCartDto recommendEvent = pendingEventsStorage.get();

            for (ShippingBO shippingBO : cartBO.shippingBOList) {
                for (LineItemBO lineItemBO : shippingBO.items) {
                    items.add(lineItemMapper.convert(lineItemBO));
                }
            }

            analytics.handle(new ShoppingCartAnalyticsModel(items, recommendEvent.getSku(), recommendEvent.getListOfCategoryOfAddedItem(), recommendEvent.getSkn()));
            pendingEventsStorage.reset();
        }
    }

    public void trackItemAdded(CartBO cartBO, String skn) {
        List<ProductOrderAnalyticsModel> items = new ArrayList<>();

        if (cartBO != null) {
            for (ShippingBO shippingBO : cartBO.shippingBOList) {
                for (LineItemBO lineItemBO : shippingBO.items) {
                    items.add((lineItemMapper.convert(lineItemBO)));
                }
            }
            List<ItemDTO2> itemsDto = new ArrayList<>();
            for (ProductOrderAnalyticsModel itemBO : items) {
                // Keeps lines whose skn equals the given one: two such lines add two entries, and
                // a null or unmatched skn leaves the list empty, which is still sent.
                if (ReferenceCheckerHelper.isNotNull(itemBO.getSkn()) && itemBO.getSkn().equals(skn)) {
                    itemsDto.add(new ItemDTO2(skn, null, itemBO.getQuantity()));
                }
            }
            ZetaTrackingAnalyticsModel zetaEvent = new ZetaTrackingAnalyticsModel(loginStorage.get().getQuid(), loginStorage.get().getSession(), new UserDTO2(checkoutStorage.get().uniqueUserHash), EventType.ADD_ITEM_TO_CART, itemsDto, SearchConditionDTO.empty);
            analytics.handle(zetaEvent);
        }
    }
}
