/*
 * A mutable holder for the string values of one tracked page view, grouped into site and customer,
 * page and client, product, search, transaction and note fields. Every field is public and starts
 * as null. Code may write a field directly or through one of the few setters, and readers use the
 * getters. AnalyticsTracker fills a subset of the fields through setters and then reads them back
 * through getters when it builds its parameter map, so a field written after that conversion does
 * not reach the map.
 */
package app.analytics13;

/**
 * Holds the tracking data collected for page view tracking.
 */
public class AnalyticsData {

    /**
     * Site and customer fields.
     */
    public String cvoSiteId = null;
    /**
     * The tracker fills this with the lowercase hex MD5 of the checkout member number. It holds an
     * empty string when that number is null or empty, or when no digest instance can be created.
     */
    public String hashedCustomerNumber = null;

    /**
     * Page and client fields.
     */
    public String qUuid = null;
    public String pageUrl = null;
    /**
     * The tracker stores dotted IPv4 text here, formatted from the current Wi-Fi connection info.
     */
    public String clientIp = null;
    public String clientUserAgent = null;
    /**
     * Only trackPageViewWithReferrer sets this. After trackPageView it stays null, and the map
     * then holds a null value under its key.
     */
    public String referringUrl = null;

    /**
     * Product fields.
     */
    public String currencyCode = null;
    public String pageType = null;
    /**
     * Prices and quantities are kept as text like every other value here, so nothing in this class
     * parses or checks them.
     */
    public String productCategoryId[] = null;
    /**
     * Nothing here checks that productId and the other product arrays have matching lengths; each
     * array is rendered on its own key.
     */
    public String productId[] = null;
    public String productImageUrl[] = null;
    public String productName[] = null;
    public String productPrice[] = null;
    public String productQuantity[] = null;

    /**
     * Search fields.
     */
    public String searchTerm = null;
    public String searchRefinementValue = null;
    public String searchResults = null;

    /**
     * Transaction fields.
     */
    public String transId = null;
    public String transPaymentType = null;
    public String transGrandTotal = null;
    public String transOrders = null;
    /**
     * The order arrays are independent as well. Order ids and each orderProduct array go to
     * separate map keys with no length check between them.
     */
    public String orderId[] = null;
    public String orderDiscountAmount = null;
    public String orderShippingAmount = null;
    public String orderTaxAmount = null;
    public String orderTotal = null;
    /**
     * Stored as text and not derived from the length of orderId.
     */
    public String transOrderLength = null;
    public String firstOrder = null;
    public String orderMerchandiseTotal[] = null;
    public String orderProductPrice[] = null;
    public String orderProductId[] = null;
    public String orderProductCategoryId[] = null;
    public String orderProductImageUrl[] = null;
    public String orderProductName[] = null;
    public String orderProductQuantity[] = null;

    /**
     * Tracking Notes
     */
    public String trackingNote = null;

    public String getOrderShippingAmount() {
        return orderShippingAmount;
    }

    public String getOrderTaxAmount() {
        return orderTaxAmount;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getTransPaymentType() {
        return transPaymentType;
    }

    /**
     * Array getters hand back the stored array itself rather than a copy, so writes through the
     * returned array change this object's data.
     */
    public String[] getOrderProductCategoryId() {
        return orderProductCategoryId;
    }

    public String[] getOrderProductId() {
        return orderProductId;
    }

    public String[] getOrderProductImageUrl() {
        return orderProductImageUrl;
    }

    public String[] getOrderProductName() {
        return orderProductName;
    }

    public String[] getOrderProductPrice() {
        return orderProductPrice;
    }

    public String[] getOrderProductQuantity() {
        return orderProductQuantity;
    }

    /**
     * Setters exist only for the client, site, customer, page, qUuid and referrer fields. The
     * remaining fields can only be assigned through their public declarations.
     */
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientUserAgent(String clientUserAgent) {
        this.clientUserAgent = clientUserAgent;
    }

    public void setCvoSiteId(String cvoSiteId) {
        this.cvoSiteId = cvoSiteId;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setQUuid(String qUuid) {
        this.qUuid = qUuid;
    }

    public void setReferringUrl(String referringUrl) {
        this.referringUrl = referringUrl;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getClientUserAgent() {
        return clientUserAgent;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCvoSiteId() {
        return cvoSiteId;
    }

    public String getFirstOrder() {
        return firstOrder;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String[] getProductCategoryId() {
        return productCategoryId;
    }

    public String[] getProductId() {
        return productId;
    }

    public String[] getProductImageUrl() {
        return productImageUrl;
    }

    public String[] getProductName() {
        return productName;
    }

    public String[] getProductPrice() {
        return productPrice;
    }

    public String[] getProductQuantity() {
        return productQuantity;
    }

    public String getQUuid() {
        return qUuid;
    }

    public String getReferringUrl() {
        return referringUrl;
    }

    public String getSearchRefinementValue() {
        return searchRefinementValue;
    }

    public String getSearchResults() {
        return searchResults;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getTransGrandTotal() {
        return transGrandTotal;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransOrders() {
        return transOrders;
    }

    public String getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public String[] getOrderId() {
        return orderId;
    }

    public String getTransOrderLength() {
        return transOrderLength;
    }

    public String[] getOrderMerchandiseTotal() {
        return orderMerchandiseTotal;
    }
}
