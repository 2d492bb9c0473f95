package analytics5;

import java.util.List;

/**
 * The attributes of one analytics event, in the order CheckoutRequestBuilder hands them in; the
 * Adobe sender reads each under its own name. eventName names the page or action, isState says
 * whether it is tracked as a state (true) or an action.
 */
public class AnalyticsAttributes {
    private final String itemPrice;
    private final String itemVariant;
    private final List<String> deletedItemIds;
    private final List<String> itemIds;
    private final String componentId;
    private final String componentPositionY;
    private final String offerId;
    private final String eventName;
    private final String sourcePage;
    private final String screenId;
    private final String cartId;
    private final String itemCount;
    private final String itemQuantity;
    private final String itemPosition;
    private final String itemDealId;
    private final String oneClick;
    private final String priceType;
    private final String legacyCustomerId;
    private final String componentPositionX;
    private final String octAuthStatus;
    private final String liveEventDuration;
    private final String liveEventId;
    private final String mobileAppScreenName;
    private final String mobileAppScreenResolution;
    private final String positionY;
    private final String listName;
    private final String renveTo;
    private final String screenName;
    private final String cartIndex;
    private final String bulkDelete;
    private final String name;
    private final String componentLocation;
    private final String wishlistId;
    private final String itemIndex;
    private final String itemId;
    private final String itemName;
    private final String itemCategory;
    private final String itemBrand;
    private final String addedToCartQuantity;
    private final String componentId2;
    private final String itemType;
    private final String checkoutErrorMessage;
    private final String checkoutErrorvalue;
    private final String tvPlacement;
    private final String containerCount;
    private final String isButtonEnabled;
    private final String containerType;
    private final String impressionKey;
    private final String countdownTimerValue;
    private final String deviceOrientation;
    private final String uiElementStatus;
    private final String viewType;
    private final String fromURL;
    private final String supCode;
    private final String urlType;
    private final String orderId;
    private final String wishlistName;
    private final String modifiedAt;
    private final String orderTotal;
    private final String totalItems;
    private final String testId;
    private final String searchKeyword;
    private final String tcin;
    private final String listType;
    private final String itemCountSize;
    private final String liveFeedId;
    private final String liveFeedName;
    private final String liveEventVisibleItem;
    private final String feedsType;
    private final String currency;
    private final String shareType;
    private final String feedId;
    private final String errorMessage;
    private final String errorTypeId;
    private final String promoEligibility;
    private final String customerTypeCode;
    private final String customerSegmentCode;
    private final String qCardIndicatorCode;
    private final boolean isState;

    public AnalyticsAttributes(String itemPrice,
            String itemVariant,
            List<String> deletedItemIds,
            List<String> itemIds,
            String componentId,
            String componentPositionY,
            String offerId,
            String eventName,
            String sourcePage,
            String screenId,
            String cartId,
            String itemCount,
            String itemQuantity,
            String itemPosition,
            String itemDealId,
            String oneClick,
            String priceType,
            String legacyCustomerId,
            String componentPositionX,
            String octAuthStatus,
            String liveEventDuration,
            String liveEventId,
            String mobileAppScreenName,
            String mobileAppScreenResolution,
            String positionY,
            String listName,
            String renveTo,
            String screenName,
            String cartIndex,
            String bulkDelete,
            String name,
            String componentLocation,
            String wishlistId,
            String itemIndex,
            String itemId,
            String itemName,
            String itemCategory,
            String itemBrand,
            String addedToCartQuantity,
            String componentId2,
            String itemType,
            String checkoutErrorMessage,
            String checkoutErrorvalue,
            String tvPlacement,
            String containerCount,
            String isButtonEnabled,
            String containerType,
            String impressionKey,
            String countdownTimerValue,
            String deviceOrientation,
            String uiElementStatus,
            String viewType,
            String fromURL,
            String supCode,
            String urlType,
            String orderId,
            String wishlistName,
            String modifiedAt,
            String orderTotal,
            String totalItems,
            String testId,
            String searchKeyword,
            String tcin,
            String listType,
            String itemCountSize,
            String liveFeedId,
            String liveFeedName,
            String liveEventVisibleItem,
            String feedsType,
            String currency,
            String shareType,
            String feedId,
            String errorMessage,
            String errorTypeId,
            String promoEligibility,
            String customerTypeCode,
            String customerSegmentCode,
            String qCardIndicatorCode,
            boolean isState) {
        this.itemPrice = itemPrice;
        this.itemVariant = itemVariant;
        this.deletedItemIds = deletedItemIds;
        this.itemIds = itemIds;
        this.componentId = componentId;
        this.componentPositionY = componentPositionY;
        this.offerId = offerId;
        this.eventName = eventName;
        this.sourcePage = sourcePage;
        this.screenId = screenId;
        this.cartId = cartId;
        this.itemCount = itemCount;
        this.itemQuantity = itemQuantity;
        this.itemPosition = itemPosition;
        this.itemDealId = itemDealId;
        this.oneClick = oneClick;
        this.priceType = priceType;
        this.legacyCustomerId = legacyCustomerId;
        this.componentPositionX = componentPositionX;
        this.octAuthStatus = octAuthStatus;
        this.liveEventDuration = liveEventDuration;
        this.liveEventId = liveEventId;
        this.mobileAppScreenName = mobileAppScreenName;
        this.mobileAppScreenResolution = mobileAppScreenResolution;
        this.positionY = positionY;
        this.listName = listName;
        this.renveTo = renveTo;
        this.screenName = screenName;
        this.cartIndex = cartIndex;
        this.bulkDelete = bulkDelete;
        this.name = name;
        this.componentLocation = componentLocation;
        this.wishlistId = wishlistId;
        this.itemIndex = itemIndex;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.itemBrand = itemBrand;
        this.addedToCartQuantity = addedToCartQuantity;
        this.componentId2 = componentId2;
        this.itemType = itemType;
        this.checkoutErrorMessage = checkoutErrorMessage;
        this.checkoutErrorvalue = checkoutErrorvalue;
        this.tvPlacement = tvPlacement;
        this.containerCount = containerCount;
        this.isButtonEnabled = isButtonEnabled;
        this.containerType = containerType;
        this.impressionKey = impressionKey;
        this.countdownTimerValue = countdownTimerValue;
        this.deviceOrientation = deviceOrientation;
        this.uiElementStatus = uiElementStatus;
        this.viewType = viewType;
        this.fromURL = fromURL;
        this.supCode = supCode;
        this.urlType = urlType;
        this.orderId = orderId;
        this.wishlistName = wishlistName;
        this.modifiedAt = modifiedAt;
        this.orderTotal = orderTotal;
        this.totalItems = totalItems;
        this.testId = testId;
        this.searchKeyword = searchKeyword;
        this.tcin = tcin;
        this.listType = listType;
        this.itemCountSize = itemCountSize;
        this.liveFeedId = liveFeedId;
        this.liveFeedName = liveFeedName;
        this.liveEventVisibleItem = liveEventVisibleItem;
        this.feedsType = feedsType;
        this.currency = currency;
        this.shareType = shareType;
        this.feedId = feedId;
        this.errorMessage = errorMessage;
        this.errorTypeId = errorTypeId;
        this.promoEligibility = promoEligibility;
        this.customerTypeCode = customerTypeCode;
        this.customerSegmentCode = customerSegmentCode;
        this.qCardIndicatorCode = qCardIndicatorCode;
        this.isState = isState;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemVariant() {
        return itemVariant;
    }

    public List<String> getDeletedItemIds() {
        return deletedItemIds;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentPositionY() {
        return componentPositionY;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getCartId() {
        return cartId;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getItemPosition() {
        return itemPosition;
    }

    public String getItemDealId() {
        return itemDealId;
    }

    public String getOneClick() {
        return oneClick;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getLegacyCustomerId() {
        return legacyCustomerId;
    }

    public String getComponentPositionX() {
        return componentPositionX;
    }

    public String getOctAuthStatus() {
        return octAuthStatus;
    }

    public String getLiveEventDuration() {
        return liveEventDuration;
    }

    public String getLiveEventId() {
        return liveEventId;
    }

    public String getMobileAppScreenName() {
        return mobileAppScreenName;
    }

    public String getMobileAppScreenResolution() {
        return mobileAppScreenResolution;
    }

    public String getPositionY() {
        return positionY;
    }

    public String getListName() {
        return listName;
    }

    public String getRenveTo() {
        return renveTo;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCartIndex() {
        return cartIndex;
    }

    public String getBulkDelete() {
        return bulkDelete;
    }

    public String getName() {
        return name;
    }

    public String getComponentLocation() {
        return componentLocation;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public String getItemIndex() {
        return itemIndex;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public String getAddedToCartQuantity() {
        return addedToCartQuantity;
    }

    public String getComponentId2() {
        return componentId2;
    }

    public String getItemType() {
        return itemType;
    }

    public String getCheckoutErrorMessage() {
        return checkoutErrorMessage;
    }

    public String getCheckoutErrorvalue() {
        return checkoutErrorvalue;
    }

    public String getTvPlacement() {
        return tvPlacement;
    }

    public String getContainerCount() {
        return containerCount;
    }

    public String getIsButtonEnabled() {
        return isButtonEnabled;
    }

    public String getContainerType() {
        return containerType;
    }

    public String getImpressionKey() {
        return impressionKey;
    }

    public String getCountdownTimerValue() {
        return countdownTimerValue;
    }

    public String getDeviceOrientation() {
        return deviceOrientation;
    }

    public String getUiElementStatus() {
        return uiElementStatus;
    }

    public String getViewType() {
        return viewType;
    }

    public String getFromURL() {
        return fromURL;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getWishlistName() {
        return wishlistName;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getTotalItems() {
        return totalItems;
    }

    public String getTestId() {
        return testId;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getTcin() {
        return tcin;
    }

    public String getListType() {
        return listType;
    }

    public String getItemCountSize() {
        return itemCountSize;
    }

    public String getLiveFeedId() {
        return liveFeedId;
    }

    public String getLiveFeedName() {
        return liveFeedName;
    }

    public String getLiveEventVisibleItem() {
        return liveEventVisibleItem;
    }

    public String getFeedsType() {
        return feedsType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getShareType() {
        return shareType;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTypeId() {
        return errorTypeId;
    }

    public String getPromoEligibility() {
        return promoEligibility;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public String getCustomerSegmentCode() {
        return customerSegmentCode;
    }

    public String getQCardIndicatorCode() {
        return qCardIndicatorCode;
    }

    public boolean isState() {
        return isState;
    }
}
