/*
 * Returns a new LinkFactory, typed as p_2.a_2, on each create call.
 */
package playback.analytics

import com.mux.stats.sdk.muxstats.p_2

object CollectorFactory {
    @JvmStatic
    fun create(): p_2.a_2 {
        return LinkFactory()
    }
}
