/*
 * Stand-in for the Mux Data video analytics SDK (not served here): a player error event (its code
 * and text), under the short name the app's code uses.
 */
package com.mux.stats.sdk.muxstats

class l_2(val code: Int, val message: String)
