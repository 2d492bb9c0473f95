/*
 * Stand-in for the KARTE SDK's Variables module (not served here): one named variable, with the campaign
 * that set it.
 */
package io.karte.android.variables;

public final class Variable {

    private final String name;
    private final Object value;
    private final String campaignId;
    private final String shortenId;

    Variable(String name, Object value, String campaignId, String shortenId) {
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

    public boolean isDefined() {
        return value != null;
    }

    /** The value as a string, or defaultValue when the variable is undefined or not a string. */
    public String string(String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }
}
