/*
 * Builds a page-view record from device, app and checkout state, flattens it into a map of named
 * string parameters and hands that map to the user session's trackView. Each public call first
 * runs buildTrackingData, which gathers each value through a small helper into a new
 * AnalyticsData. toParamMap then copies the fields under fixed keys. Across calls, the only
 * mutable state is the static user-agent cache, which is filled on first use.
 */
package app.analytics13;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.webkit.WebView;

import com.evtetra.QVCApplication;
import com.evtetra.common.support.Installation;
import com.evtetra.models.bo.checkout.CheckoutBO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.resources9.MainApplication;

import logging.Logger2;

/**
 * Builds and sends page view tracking data.
 */
@Deprecated
public class AnalyticsTracker {

    /**
     * Written by getUserAgent and read by later calls, so those calls skip creating a WebView.
     */
    private static String cachedUserAgent;
    private static final String cachedPageUrl = null;
    private static final String MD5_NAME = "MD5";

    /**
     * Returns the lowercase hex MD5 of the input's bytes in the platform default charset. It
     * returns an empty string when the input is null or empty, or when no MD5 instance is
     * available, so callers never receive null.
     */
    private static String md5Hash(String md5) {
        StringBuilder md5Hex = new StringBuilder();

        if ((md5 != null) && !md5.isEmpty()) {
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance(MD5_NAME);
            } catch (NoSuchAlgorithmException e) {
                Logger2.i(e, "Failed to get MD5 algorithm instance");
            }

            if (md != null) {
                byte[] digest = md.digest(md5.getBytes());

                for (byte hash : digest) {
                    // Masking with 0xFF maps the signed byte to 0..255, and OR-ing 0x100 forces
                    // three hex digits, so substring(1, 3) keeps exactly two. For example, byte
                    // 0x0A gives "10a" then "0a", and byte -1 gives "1ff" then "ff". A 16-byte
                    // digest therefore yields 32 characters.
                    md5Hex.append(Integer.toHexString((hash & 0xFF) | 0x100)
                            .substring(1, 3));
                }

                Logger2.d(md.getAlgorithm() + md5Hex);
            }
        }

        return md5Hex.toString();
    }

    /**
     * Returns null for a null input. Otherwise it builds a new HashMap in which every key is
     * present, even when its value is null. Scalar fields are copied as they are, while array
     * fields go through Arrays.toString: an unset array becomes the text "null", and {"7","9"}
     * becomes "[7, 9]". With data from buildTrackingData, the currency, search, product and
     * transaction values are all unset.
     */
    private static Map<String, String> toParamMap(AnalyticsData analyticsData) {
        Map<String, String> m = null;

        if (analyticsData != null) {
            m = new HashMap<>();
            m.put("currency_code", analyticsData.getCurrencyCode());
            m.put("client_ip", analyticsData.getClientIp());
            m.put("client_useragent", analyticsData.getClientUserAgent());
            m.put("cvo_site_id", analyticsData.getCvoSiteId());
            m.put("hashed_customer_number", analyticsData.getHashedCustomerNumber());
            m.put("page_url", analyticsData.getPageUrl());
            m.put("q_uuid", analyticsData.getQUuid());
            m.put("page_type", analyticsData.getPageType());
            m.put("referring_url", analyticsData.getReferringUrl());
            m.put("search_results", analyticsData.getSearchResults());
            m.put("search_term", analyticsData.getSearchTerm());
            m.put("search_refinement_value", analyticsData.getSearchRefinementValue());
            m.put("product_id", Arrays.toString(analyticsData.getProductId()));
            m.put("product_category_id", Arrays.toString(analyticsData.getProductCategoryId()));
            m.put("product_quantity", Arrays.toString(analyticsData.getProductQuantity()));
            m.put("product_name", Arrays.toString(analyticsData.getProductName()));
            m.put("product_image_url", Arrays.toString(analyticsData.getProductImageUrl()));
            m.put("product_price", Arrays.toString(analyticsData.getProductPrice()));
            m.put("trans_payment_type", analyticsData.getTransPaymentType());
            m.put("trans_id", analyticsData.getTransId());
            m.put("trans_grand_total", analyticsData.getTransGrandTotal());
            m.put("trans_order_length", analyticsData.getTransOrderLength());
            m.put("trans_orders", analyticsData.getTransOrders());
            // Per-order values use keys with a "trans_orders." prefix, while the plain
            // trans_orders key holds the transOrders field itself.
            m.put("trans_orders.first_order", analyticsData.getFirstOrder());
            m.put("trans_orders.order_id", Arrays.toString(analyticsData.getOrderId()));
            m.put("trans_orders.order_discount_amount", analyticsData.getOrderDiscountAmount());
            m.put("trans_orders.order_merchandise_total", Arrays.toString(analyticsData
                    .getOrderMerchandiseTotal()));
            m.put("trans_orders.order_shipping_amount", analyticsData.getOrderShippingAmount());
            m.put("trans_orders.order_tax_amount", analyticsData.getOrderTaxAmount());
            m.put("trans_orders.order_total", analyticsData.getOrderTotal());
            m.put("trans_orders.product_id", Arrays.toString(analyticsData.getOrderProductId()));
            m.put("trans_orders.product_name", Arrays.toString(analyticsData.getOrderProductName()));
            m.put("trans_orders.product_price", Arrays.toString(analyticsData.getOrderProductPrice()));
            m.put("trans_orders.product_quantity", Arrays.toString(analyticsData
                    .getOrderProductQuantity()));
            m.put("trans_orders.product_image_url", Arrays.toString(analyticsData
                    .getOrderProductImageUrl()));
            m.put("trans_orders.product_category_id", Arrays.toString(analyticsData
                    .getOrderProductCategoryId()));
        }

        return (m);
    }

    /**
     * Reads the member number from the checkout storage's current CheckoutBO and hashes it. A null
     * or empty number yields an empty string.
     */
    private static String getHashedMemberNumber() {
        CheckoutBO checkoutBO = MainApplication.getCheckoutStorage().get();
        String memberNumber = checkoutBO.customerMemberNumber;

        Logger2.d("Member Number before hashing: " + memberNumber);

        return md5Hash(memberNumber);
    }

    /**
     * Only the Wi-Fi connection info is consulted. Formatter.formatIpAddress turns its int address
     * into dotted IPv4 text.
     */
    private static String getDeviceIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ipString = Formatter.formatIpAddress(ipAddress);

        Logger2.d("Ip for device: " + ipString);

        return ipString;
    }

    /**
     * Because cachedPageUrl is a final null, this branch runs on every call. The tablet value is
     * chosen when the screen size bucket is large or above, since both large and xlarge pass the
     * >= test; otherwise the phone value is chosen.
     */
    private static String getPageUrl() {
        String pageUrl = cachedPageUrl;

        if (pageUrl == null) {
            if ((QVCApplication.getAppContext().getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                pageUrl = "tablet-app.example";
            } else {
                pageUrl = "phone-app.example";
            }

            Logger2.d("Using getPageURL: " + pageUrl);
        }

        return pageUrl;
    }

    /**
     * Returns the same fixed site id text on every call and logs it each time.
     */
    private static String getSiteId() {
        final String SITE_ID = "4";

        Logger2.d("Site ID: " + SITE_ID);

        return SITE_ID;
    }

    /**
     * The first call constructs a WebView from the given context to read its default user agent
     * string, so that call must run where a WebView may be created. Later calls return the cached
     * string.
     */
    private static String getUserAgent(Context context) {
        String userAgent = cachedUserAgent;

        if (userAgent == null) {
            userAgent = new WebView(context).getSettings().getUserAgentString();
            cachedUserAgent = userAgent;
        }

        Logger2.d("User agent: " + userAgent);

        return userAgent;
    }

    /**
     * Sets only the client IP, user agent, site id, hashed customer number, page URL, qUuid and
     * page type, calling the helpers in that order. The qUuid comes from Installation.getId for
     * the same context.
     */
    private static AnalyticsData buildTrackingData(Context context, String pageType) {
        AnalyticsData analyticsData = new AnalyticsData();

        analyticsData.setClientIp(getDeviceIpAddress(context));
        analyticsData.setClientUserAgent(getUserAgent(context));
        analyticsData.setCvoSiteId(getSiteId());
        analyticsData.setHashedCustomerNumber(getHashedMemberNumber());
        analyticsData.setPageUrl(getPageUrl());
        analyticsData.setQUuid(Installation.getId(context));
        analyticsData.setPageType(pageType);

        return analyticsData;
    }

    /**
     * Track page view.
     *
     * @param context  - the activity the page view is tracked from
     * @param pageType - the page type
     */
    @Deprecated
    public static void trackPageView(final Activity context, String pageType) {
        AnalyticsData analyticsData = buildTrackingData(context, pageType);
        Map<String, String> parameters = toParamMap(analyticsData);
        MainApplication.getUserSession().trackView(parameters);
    }

    @Deprecated
    public static void trackPageViewWithReferrer(final Activity context, String pageType,
                                                 String referrer) {
        AnalyticsData analyticsData = buildTrackingData(context, pageType);
        // The referrer must be set before toParamMap runs, because the map copies values at
        // conversion time. Without this step, referring_url would stay null.
        analyticsData.setReferringUrl(referrer);
        Map<String, String> parameters = toParamMap(analyticsData);
        MainApplication.getUserSession().trackView(parameters);
    }
}
