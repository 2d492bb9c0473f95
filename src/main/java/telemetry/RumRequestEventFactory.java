/*
 * Turns a finished request into a JSON event carrying has_request and the URL given at
 * construction, plus a status code and error flags that depend on whether requestUrl is an HTTP or
 * WebSocket address. Returns null when no URL was configured or building the JSON fails.
 */
package telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import logging.EventLogger;

public class RumRequestEventFactory {

    private final String url;

    public RumRequestEventFactory(String url) {

        this.url = url;
    }

    public JSONObject buildRequestEvent(final int statusCode, final String requestUrl) {

        if (this.url == null) {
            EventLogger.log("dtxEventGeneration", "generateRumRequestEvent failed urlFull == null");
            return null;
        }

        try {

            JSONObject requestEvent = new JSONObject();
            requestEvent.put("has_request", true);
            requestEvent.put("url.full", this.url);

            // requestUrl only picks the branch; prefixes are plain string matches, so https and
            // wss land here too, and any other scheme leaves just the two base keys.
            if (requestUrl.startsWith("http")) {

                if (statusCode > 0) {
                    requestEvent.put("http.response.status_code", statusCode);
                }

                // For example 404 adds the status code and both error flags, while 302 adds only
                // the status code.
                if (statusCode >= 400 && statusCode <= 599) {
                    requestEvent.put("has_error", true);
                    requestEvent.put("has_failed_request", true);
                }

            } else if (requestUrl.startsWith("ws")) {

                if (statusCode > 0) {
                    requestEvent.put("websocket.response.status_code", statusCode);
                }

                // Any websocket close code other than 1000 or 1001 counts as a failure
                if (statusCode < 1000 || statusCode > 1001) {
                    requestEvent.put("has_error", true);
                    requestEvent.put("has_failed_request", true);
                }
            }

            return requestEvent;

        } catch (JSONException j) {
            EventLogger.logError("dtxEventGeneration", "generateRumRequestEvent failed with exception", j);
        }

        return null;
    }

}
