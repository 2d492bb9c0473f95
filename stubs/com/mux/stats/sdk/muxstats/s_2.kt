/*
 * Stand-in for the Mux Data video analytics SDK (not served here): the stats collector that
 * playback.analytics.PlayerErrorListener reports player errors to, under the short name the app's
 * code uses. Only the member the app calls; nothing is measured or sent.
 */
package com.mux.stats.sdk.muxstats

open class s_2 {
    /** Takes one error event; the stand-in sends nothing. */
    open fun w(event: l_2) {
    }
}
