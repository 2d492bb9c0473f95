package modules;

import org.json.JSONObject;

/**
 * A cached module config's refresh policy, as CacheRevalidator reads it from a served config: whether
 * it may be fetched on Wi-Fi only, how many minutes a fetched copy stays fresh, and the config object
 * it was read from (null while nothing has been fetched). Two policies are equal when all three match.
 */
public final class ModuleEvent {

    private final boolean wifiOnly;
    private final int refreshIntervalMinutes;
    private final JSONObject payload;

    public ModuleEvent(boolean wifiOnly, int refreshIntervalMinutes, JSONObject payload) {
        this.wifiOnly = wifiOnly;
        this.refreshIntervalMinutes = refreshIntervalMinutes;
        this.payload = payload;
    }

    /** Reads a policy from its config object; a missing object or a negative interval is rejected. */
    public static ModuleEvent fromJson(JSONObject json) throws ParseException {
        if (json == null) {
            throw new ParseException("no policy object");
        }
        int minutes = json.optInt("refreshIntervalMinutes", 0);
        if (minutes < 0) {
            throw new ParseException("negative refresh interval: " + minutes);
        }
        return new ModuleEvent(json.optBoolean("wifiOnly", false), minutes, json);
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public int getRefreshIntervalMinutes() {
        return refreshIntervalMinutes;
    }

    public JSONObject getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleEvent)) return false;
        ModuleEvent other = (ModuleEvent) o;
        if (wifiOnly != other.wifiOnly || refreshIntervalMinutes != other.refreshIntervalMinutes) return false;
        if (payload == null || other.payload == null) return payload == other.payload;
        return payload.toString().equals(other.payload.toString());
    }

    @Override
    public int hashCode() {
        int result = wifiOnly ? 1 : 0;
        result = 31 * result + refreshIntervalMinutes;
        result = 31 * result + (payload == null ? 0 : payload.toString().hashCode());
        return result;
    }

    /** Thrown when a config holds no usable policy. */
    public static final class ParseException extends Exception {
        public ParseException(String message) {
            super(message);
        }
    }
}
