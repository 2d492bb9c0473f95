/*
 * Callback that receives data as an org.json JSONObject.
 */
package analytics.events

import org.json.JSONObject

public interface JsonEventListener {
    public fun onJson(json: JSONObject)
}
