package records;

/**
 * One page's record as app.pages2.PageRecordBuilder builds it: the page fields set on the builder,
 * the session's region and the settings' locale read at build time, and the 19 key slots the
 * builder fills (unset slots blank).
 */
public final class PageRecord {
    public final String pageId;
    public final String title;
    public final String regionCode;
    public final String languageCode;
    public final String countryCode;
    public final String pageSize;
    public final String maxScore;
    public final String label;
    public final String minScore;
    public final String region;
    public final String locale;
    public final String[] keys;

    public PageRecord(String pageId, String title, String regionCode, String languageCode,
                      String countryCode, String pageSize, String maxScore, String label,
                      String minScore, String region, String locale, String[] keys) {
        this.pageId = pageId;
        this.title = title;
        this.regionCode = regionCode;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.pageSize = pageSize;
        this.maxScore = maxScore;
        this.label = label;
        this.minScore = minScore;
        this.region = region;
        this.locale = locale;
        this.keys = keys;
    }
}
