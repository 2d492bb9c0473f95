package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * AutoPlayVideoContainer Lambda
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda1905843247 = @Composable { _: PlayerView?, _: ExoPlayer -> }

/**
 * AutoPlayVideoContainer Lambda
 *
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda540132740 = @Composable { _: BoxScope -> }
