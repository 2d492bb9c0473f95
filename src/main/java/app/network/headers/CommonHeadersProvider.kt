/*
 * Each call builds a fresh map holding the JSON content-type header and returns it as a read-only
 * view.
 */
package app.network.headers

import java.util.Collections

class CommonHeadersProvider {
    fun getHeaders(): Map<String, String> {
        return Collections.unmodifiableMap(DefaultHeaders())
    }

    private class DefaultHeaders : HashMap<String, String>() {
        init {
            put("Content-type", "application/json")
        }
    }
}
