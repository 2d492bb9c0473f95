/*
 * Stand-in for the Mux Data video analytics SDK (not served here): a plain replacement that lets
 * the app's code run; nothing is measured or sent. README names it.
 */
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

fun <P : ExoPlayer> P.monitorWithMuxData(
    context: Context,
    envKey: String,
    customerData: CustomerData,
    playerView: View?
): MuxStatsSdkMedia3<P> = MuxStatsSdkMedia3(this, envKey, customerData)
