/*
 * Stand-in for the Mux Data video analytics SDK (not served here): the collector-side type that
 * playback.analytics.CollectorFactory hands out, under the short name the app's code uses. The app
 * reads nothing from it, so it has no members; nothing is measured or sent.
 */
package com.mux.stats.sdk.muxstats

class p_2 {
    interface a_2
}
