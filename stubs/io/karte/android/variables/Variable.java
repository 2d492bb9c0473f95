/*
 * Stand-in for the KARTE Variables module (io.karte.android.variables; not served here): one variable.
 */
package io.karte.android.variables;

/** A named variable with the campaign that set it; without a value, readers get their default. */
public final class Variable {

    private final String name;
    private final String value;
    private final String campaignId;
    private final String shortenId;

    Variable(String name, String value, String campaignId, String shortenId) {
        this.name = name;
        this.value = value;
        this.campaignId = campaignId;
        this.shortenId = shortenId;
    }

    public String getName() {
        return name;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getShortenId() {
        return shortenId;
    }

    /** The value as text, or the given default when the variable has none. */
    public String string(String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
