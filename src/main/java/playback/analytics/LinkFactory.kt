package playback.analytics

import com.mux.stats.sdk.muxstats.p_2

/**
 * What CollectorFactory.create() hands out as the stats SDK's collector-side type. Its callers read
 * nothing from it, so it declares nothing of its own.
 */
internal class LinkFactory : p_2.a_2
