/*
 * Attaches Mux monitoring to an ExoPlayer while the composable stays in composition. The effect is
 * keyed only on playbackUrl, so a new URL releases the old monitor in onDispose and starts a new
 * one with fresh customer data. A change of title, environment or view alone does not restart it.
 * The environment key is picked from the backend URL, and the customer data carries the player
 * name, a build label, the title and the source URL.
 */
package com.evtetra.integratedexperience.video.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO

@Composable
fun AddMuxStats(
    title: String,
    playbackUrl: String,
    environmentDto: IEEnvironmentDTO,
    exoPlayer: ExoPlayer,
    view: PlayerView?
) {
    val context = LocalContext.current
    DisposableEffect(
        playbackUrl,
        effect = {
            var muxStats: MuxStatsSdkMedia3<ExoPlayer>? = null
            try {
                // muxStats stays null when setup throws, so the null-safe release in onDispose
                // then does nothing.
                muxStats = exoPlayer.monitorWithMuxData(
                    context,
                    getMuxDataEnvKey(environmentDto),
                    createCustomerData(title, playbackUrl),
                    view
                )
            } catch (e: Exception) {
                // Mux monitoring is skipped if it cannot be set up
            }
            onDispose {
                muxStats?.release()
            }
        }
    )
}

private fun createCustomerData(title: String, playbackUrl: String): CustomerData {
    // identifies the player and the SDK build
    val playerData = CustomerPlayerData().apply {
        setPlayerName("ExoPlayer")
        setPlayerVersion("IE-SDK-1.22.0-SNAPSHOT")
    }

    // title and playback URL of the video
    val videoData = CustomerVideoData().apply {
        setVideoTitle(title)
        setVideoSourceUrl(playbackUrl)
    }

    // The view data is sent with no fields set.
    val viewData = CustomerViewData().apply {
    }

    return CustomerData(playerData, videoData, viewData)
}

private fun getMuxDataEnvKey(environmentDto: IEEnvironmentDTO): String {
    // The checks run in order, so a URL containing both markers is treated as staging, and a URL
    // with neither gets the default key.
    return if (environmentDto.backendUrl.contains(".staging.")) {
        "YOUR_MUX_STAGING_ENV_KEY"
    } else if (environmentDto.backendUrl.contains(".prod.")) {
        "YOUR_MUX_PROD_ENV_KEY"
    } else {
        "YOUR_MUX_DEFAULT_ENV_KEY"
    }
}
