/*
 * Gathers page fields through chained setters and turns them into a PageRecord. Some setters
 * normalize at once: null to empty through valueOrEmpty, upper-casing, or price formatting through
 * CheckoutMessageHelper. Others store the raw value and leave cleanup to buildKeys. build() first
 * refreshes width, locale and region from the injected BuildInfoProvider, AppConfiguration and
 * UserAuthInfo, then passes eleven named fields and a 19-slot key array to PageRecord. Values stay
 * set after build(), so a reused builder carries them into the next record.
 */
package app.pages2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout3.CheckoutMessageHelper;

import app.checkout5.BuildInfoProvider;

import app.checkout8.UserAuthInfo;

import records.PageRecord;

import config.AppConfiguration;

public class PageRecordBuilder {
    private String pageId;
    private String title;
    private String regionCode;
    private String languageCode;
    private String countryCode;
    private String pageSize;
    private String maxScore;
    private String label;
    private String minScore;
    private String source;
    private String query;
    private String header;
    private String section;
    private String template;
    private String token;
    private String version;
    /**
     * Filled only by captureWidth(), from the build info string, on every build(); it ends up in
     * keys slot 9.
     */
    private String width;
    private String footer;
    private String weight;
    /**
     * Set in build() from the configured locale, upper-cased, with null read as empty. It goes to
     * PageRecord directly rather than into keys.
     */
    private String locale;
    private String region;
    private String owner;
    private final UserAuthInfo session;
    private final CheckoutMessageHelper formatter;
    private final BuildInfoProvider clock;
    private final AppConfiguration settings;

    public PageRecordBuilder(UserAuthInfo session, CheckoutMessageHelper formatter, BuildInfoProvider clock, AppConfiguration settings) {
        this.session = session;
        this.clock = clock;
        this.settings = settings;
        this.formatter = formatter;
    }

    /**
     * Maps source to slot 0, query 2, header 3, section 4, template 5, token 6, version 7, width
     * 9, footer 10, weight 12 and owner 18. Every field is null-safe, and all but query, width and
     * weight are upper-cased with the default locale, as no-argument toUpperCase() does.
     */
    private String[] buildKeys() {
        // Slots not assigned here keep the values returned by newBlankArray
        String[] keys = CheckoutMessageHelper.newBlankArray(19);
        keys[0] = ReferenceCheckerHelper.valueOrEmpty(source).toUpperCase();
        keys[2] = ReferenceCheckerHelper.valueOrEmpty(query);
        keys[3] = ReferenceCheckerHelper.valueOrEmpty(header).toUpperCase();
        keys[4] = ReferenceCheckerHelper.valueOrEmpty(section).toUpperCase();
        keys[5] = ReferenceCheckerHelper.valueOrEmpty(template).toUpperCase();
        keys[6] = ReferenceCheckerHelper.valueOrEmpty(token).toUpperCase();
        keys[7] = ReferenceCheckerHelper.valueOrEmpty(version).toUpperCase();
        keys[9] = ReferenceCheckerHelper.valueOrEmpty(width);
        keys[10] = ReferenceCheckerHelper.valueOrEmpty(footer).toUpperCase();
        keys[12] = ReferenceCheckerHelper.valueOrEmpty(weight);
        keys[18] = ReferenceCheckerHelper.valueOrEmpty(owner).toUpperCase();
        return keys;
    }

    private void captureWidth() {
        this.width = this.clock.getBuildInfo();
    }

    private void captureLocale() {
        this.locale = ReferenceCheckerHelper.valueOrEmpty(this.settings.getLocale()).toUpperCase();
    }

    private void captureRegion() {
        this.region = ReferenceCheckerHelper.valueOrEmpty(this.session.getRegion()).toUpperCase();
    }

    /**
     * The three capture calls must come first. Region and locale are read as arguments and width
     * is read inside buildKeys, so reordering would send stale or null values.
     */
    public PageRecord build() {
        captureWidth();
        captureLocale();
        captureRegion();
        return new PageRecord(pageId, title, regionCode, languageCode, countryCode, pageSize, maxScore, label, minScore, region, locale, buildKeys());
    }

    /**
     * Stored raw; buildKeys later maps null to empty and keeps its case.
     */
    public PageRecordBuilder setQuery(String query) {
        this.query = query;
        return this;
    }

    public PageRecordBuilder setTemplate(String template) {
        this.template = template;
        return this;
    }

    public PageRecordBuilder setSection(String section) {
        this.section = section;
        return this;
    }

    public PageRecordBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public PageRecordBuilder setLabel(String label) {
        // Null becomes empty; unlike the region and country code setters, case is kept.
        this.label = ReferenceCheckerHelper.valueOrEmpty(label);
        return this;
    }

    public PageRecordBuilder setMinScore(double price) {
        // The double is formatted now, so PageRecord receives text rather than a number.
        this.minScore = this.formatter.formatPrice(price);
        return this;
    }

    public PageRecordBuilder setMaxScore(double price) {
        this.maxScore = this.formatter.formatPrice(price);
        return this;
    }

    public PageRecordBuilder setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public PageRecordBuilder setRegionCode(String regionCode) {
        this.regionCode = ReferenceCheckerHelper.valueOrEmpty(regionCode).toUpperCase();
        return this;
    }

    public PageRecordBuilder setCountryCode(String countryCode) {
        this.countryCode = ReferenceCheckerHelper.valueOrEmpty(countryCode).toUpperCase();
        return this;
    }

    public PageRecordBuilder setLanguage(String languageCode) {
        this.languageCode = ReferenceCheckerHelper.valueOrEmpty(languageCode);
        return this;
    }

    public PageRecordBuilder setPageSize(int pageSize) {
        // String.valueOf never yields null for an int, so valueOrDefault always receives decimal
        // text such as "25" or "-1".
        this.pageSize = ReferenceCheckerHelper.valueOrDefault(String.valueOf(pageSize), "0");
        return this;
    }

    public PageRecordBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageRecordBuilder setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public PageRecordBuilder setHeader(String header) {
        this.header = header;
        return this;
    }

    /**
     * Formatted like the price setters, then copied unchanged into keys slot 12.
     */
    public PageRecordBuilder setWeight(double price) {
        this.weight = this.formatter.formatPrice(price);
        return this;
    }

    public PageRecordBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public PageRecordBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public PageRecordBuilder setVersion(String version) {
        this.version = version;
        return this;
    }
}
