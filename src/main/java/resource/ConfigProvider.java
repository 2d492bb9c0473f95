package resource;

import com.evtetra.common.utils.Constants;

import okhttp3.Headers;

/**
 * Reads the server's downtime marks from a response's headers, so that repositories can wrap a
 * response body in a {@link Resource} that tells whether the backend answered in downtime mode.
 */
public class ConfigProvider {

    public ConfigProvider() {
    }

    /** True when the response carries the downtime flag header set to true. */
    public boolean isDowntime(Headers headers) {
        if (headers == null) {
            return false;
        }
        return Boolean.parseBoolean(headers.get(Constants.HTTP_HEADER_X_DOWNTIME_FLAG));
    }

    /** The downtime reason header, or an empty string when the response has none. */
    public String downtimeReason(Headers headers) {
        String reason = headers == null ? null : headers.get(Constants.HTTP_HEADER_X_DOWNTIME_REASON_FLAG);
        return reason == null ? "" : reason;
    }
}
