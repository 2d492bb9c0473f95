/*
 * Seeds the inherited appSettingsMap with built-in defaults when the registry is constructed: an
 * onboarding flag, image density, resampling, quality and fit values, several feature flags, and
 * web page URLs formed by appending fixed paths to ApiEndpoints.siteHost. Every value is stored as
 * a String, so booleans go through String.valueOf and numbers are written as text.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.BaseSettingsRegistry;

import app.alarms.ApiEndpoints;

public class DefaultSettingsRegistry extends BaseSettingsRegistry {
    public DefaultSettingsRegistry() {
        appSettingsMap.put("enable-on-boarding-screen", String.valueOf(false));

        final String HIGHEST_SUPPORTED_DENSITY = "2";
        final String SHARP2 = "sharp2";
        final String QUALITY_100 = "100";
        final String CONSTRAIN_FIT = "0";
        appSettingsMap.put("image.max.supported.density", HIGHEST_SUPPORTED_DENSITY);
        appSettingsMap.put("image.resampling.mode", SHARP2);
        appSettingsMap.put("image.resolution", QUALITY_100);
        appSettingsMap.put("image.fit.constrain", CONSTRAIN_FIT);

        final String MY_QVC_DOMAIN_KEY = "url.my.account.domain";
        // The account domain, and the challenge landing page further down, are the bare site host
        // with no path appended.
        appSettingsMap.put(MY_QVC_DOMAIN_KEY, ApiEndpoints.siteHost);

        appSettingsMap.put("new.checkout.address.shipping.edit.enabled", String.valueOf(true));

        appSettingsMap.put("disable_cart_merge_in_outside_checkout_flow", String.valueOf(false));

        final String VIEW_WISHLIST_URL = "/myaccount/reg/wishlist.html?isMobileApp=true&deviceName=ANDROID";
        // siteHost is read once, at construction, and joined into a new string. These URLs
        // therefore keep whatever host it held then, and a later change to siteHost does not
        // update them.
        appSettingsMap.put("aem.url.webview.wishlist.view", ApiEndpoints.siteHost + VIEW_WISHLIST_URL);

        final String REVIEW_URL = "/catalog/products/product_review.html?isMobileApp=true&productNo=";
        // Both product URLs end in productNo= with no value after it.
        appSettingsMap.put("aem.url.webview.review", ApiEndpoints.siteHost + REVIEW_URL);

        final String QNA_VIEW_URL = "/catalog/products/product_qa.html?isMobileApp=true&productNo=";
        appSettingsMap.put("aem.url.webview.qna.view", ApiEndpoints.siteHost + QNA_VIEW_URL);

        final String IVR_LOGIN_URL = "/myaccount/create-account-ivr.html?isMobileApp=true&deviceName=ANDROID";
        appSettingsMap.put("aem.url.webview.login.ivr.view", ApiEndpoints.siteHost + IVR_LOGIN_URL);

        final String IVR_CHECKOUT_URL = "/checkout/create-account-ivr.html?isMobileApp=true&deviceName=ANDROID";
        appSettingsMap.put("aem.url.webview.ivr.checkout.view", ApiEndpoints.siteHost + IVR_CHECKOUT_URL);

        appSettingsMap.put("sca.challenge.landing.page.url", ApiEndpoints.siteHost);
    }
}
