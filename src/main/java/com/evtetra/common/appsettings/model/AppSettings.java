/*
 * Holds one set of app settings: store entries, channels, force-update and rate-our-app rules,
 * interception rules, GDPR settings, the pdiHtmlWrapper string and two string maps. The
 * constructor assigns each argument straight to a final field, and each getter returns that same
 * reference. No list or map is copied and nothing is checked for null.
 */
package com.evtetra.common.appsettings.model;

import java.util.List;
import java.util.Map;

public class AppSettings {

    private final Map<String, String> categoriesIds;
    private final List<Channel> channels;
    private final ForceUpdate forceUpdate;
    private final GdprSettings gdprSettings;
    private final List<InterceptionRule> interceptionRules;
    private final Map<String, String> settings;
    private final String pdiHtmlWrapper;
    private final RateOurApp rateOurApp;
    private final List<AppStore> appStores;

    /**
     * The argument order differs from the field order. categoriesIds and settings are both
     * Map<String, String>, so swapping them at a call site still compiles and silently mixes up
     * the two maps.
     */
    public AppSettings(String pdiHtmlWrapper,
                       Map<String, String> categoriesIds, Map<String, String> settings, List<Channel> channels,
                       List<InterceptionRule> interceptionRules, ForceUpdate forceUpdate, List<AppStore> appStores,
                       RateOurApp rateOurApp, GdprSettings gdprSettings) {
        this.pdiHtmlWrapper = pdiHtmlWrapper;
        this.categoriesIds = categoriesIds;
        this.settings = settings;
        this.channels = channels;
        this.interceptionRules = interceptionRules;
        this.forceUpdate = forceUpdate;
        this.appStores = appStores;
        this.rateOurApp = rateOurApp;
        this.gdprSettings = gdprSettings;
    }

    /**
     * Returns the exact list passed to the constructor, so any change made through it is seen by
     * every reader of this AppSettings.
     */
    public List<AppStore> getAppStores() {
        return appStores;
    }

    public Map<String, String> getCategoriesIds() {
        return categoriesIds;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public GdprSettings getGdprSettings() {
        return gdprSettings;
    }

    public List<InterceptionRule> getInterceptionRules() {
        return interceptionRules;
    }

    public String getPdiHtmlWrapper() {
        return pdiHtmlWrapper;
    }

    public RateOurApp getRateOurApp() {
        return rateOurApp;
    }

    public Map<String, String> getSettings() {
        return settings;
    }
}
