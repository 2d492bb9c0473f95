package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.models.liveChat.previewLiveChatComments
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import com.evtetra.integratedexperience.video.common.chat.LiveChat

/**
 * IEVideoPlayerContainer Lambda
 */
internal val lambda1797650251 = @Composable { _: PlayerView?, _: ExoPlayer ->
}

/**
 * IEVideoPlayerContainer Lambda, dimmed overlay
 *
 */
internal val lambdaMinus1841567350 = @Composable { _: AnimatedVisibilityScope ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BlackOpacity50),
    )
}

/**
 * IEVideoPlayerContainer Lambda, Live Chat
 *
 */
internal val lambdaMinus814183129 = @Composable { _: BoxScope, _: Float ->
    LiveChat(
        modifier = Modifier.fillMaxSize(),
        {},
        previewLiveChatComments,
        {},
        false,
        CurrentUserData(),
    )
}
