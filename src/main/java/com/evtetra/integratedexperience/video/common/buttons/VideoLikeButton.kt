/*
 * Renders heart-shaped like buttons for a video: a bare one, and one with a count under the heart.
 * Each seeds a local liked state from its liked parameter. While a live event is active, a tap
 * flips that state and plays the like animation when it turns on. The caller's onClick runs on
 * every tap either way.
 */
package com.evtetra.integratedexperience.video.common.buttons

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.LikeAnimationBox
import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import com.evtetra.integratedexperience.ui.common.buttons.RoundIconButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.utils.StringUtils
import com.evtetra.integratedexperience.ui.theme.R as ThemeR

@SuppressLint("UnrememberedMutableState")
@Composable
fun VideoLikeButton(
    liked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLiveEventActive: Boolean,
) {
    // The description follows the liked parameter, not the local state that a tap changes.
    val contentDescriptionRes = if (liked) R.string.like else R.string.liked
    // This state is not remembered, so it is rebuilt from liked whenever the function itself is
    // composed again; a tapped value lasts only until then.
    val likedState = mutableStateOf(liked)

    // The lambda receives likeAnimation, which the click handler calls to play the like effect.
    LikeAnimationBox(false) { likeAnimation ->
        RoundIconButton(
            modifier = modifier,
            iconId = if (likedState.value && isLiveEventActive) ThemeR.drawable.favorite else ThemeR.drawable.favorite_border,
            contentDescription = stringResource(contentDescriptionRes),
            tint = if (likedState.value && isLiveEventActive) SunriseDark else Color.White,
            onClick = {
                if (isLiveEventActive) {
                    // With isLiveEventActive false, taps leave likedState and the icon unchanged
                    // and play no animation, yet onClick below still fires.
                    likedState.value = !likedState.value
                    if (likedState.value) {
                        // The animation plays only on the change to liked, not on unliking.
                        likeAnimation.invoke()
                    }
                }
                onClick.invoke()
            },
        )
    }
}

/**
 * Preview of unliked and liked buttons side by side on black, inside a 48dp-wide row, all with an
 * active live event.
 */
@Preview
@Composable
fun VideoLikeButtonPreview() {
    IntegratedExperienceTheme {
        Row(
            modifier = Modifier
                .width(48.dp)
                .background(Color.Black),
        ) {
            VideoLikeButton(
                liked = false,
                isLiveEventActive = true,
                onClick = {},
            )
            VideoLikeButton(
                liked = true,
                isLiveEventActive = true,
                onClick = {},
            )
            VideoLikeButton(
                liked = false,
                isLiveEventActive = true,
                onClick = {},
            )
            VideoLikeButton(
                liked = false,
                isLiveEventActive = true,
                onClick = {},
            )
        }
    }
}

/**
 * Same like behaviour as VideoLikeButton inside a 36dp round button, with a count under the heart
 * that moves by one as the local like flips.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun VideoLikeButtonWithViewerCount(
    liked: Boolean,
    viewerCount: Int = 0,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLiveEventActive: Boolean,
) {
    val contentDescriptionRes = if (liked) R.string.like else R.string.liked
    val likedState = mutableStateOf(liked)
    // Seeded from viewerCount and, like likedState, rebuilt on each composition of this function.
    val viewerCountState = mutableIntStateOf(viewerCount)

    // The column gets top and bottom padding only while the count is above zero, to make room for
    // the text; at zero both paddings are none, so the heart sits alone.
    LikeAnimationBox(false) { likeAnimation ->
        RoundButton(
            modifier = modifier.size(36.dp),
            content = {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            PaddingValues(
                                top = if (viewerCountState.intValue > 0) Spacing.xsmall else Spacing.none,
                                bottom = if (viewerCountState.intValue > 0) Spacing.xxsmall else Spacing.none    )),
                    verticalArrangement = Arrangement.spacedBy(Spacing.none),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A filled heart in SunriseDark needs both a liked local state and an active
                    // event; otherwise the heart is a white outline, even when liked is true.
                    val iconId =
                        if (likedState.value && isLiveEventActive) ThemeR.drawable.favorite else ThemeR.drawable.favorite_border
                    val tintColor = if (likedState.value && isLiveEventActive) SunriseDark else Color.White

                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = stringResource(contentDescriptionRes),
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterHorizontally),
                        tint = tintColor,
                    )
                        // The count text appears only for values above zero, formatted by
                        // StringUtils.formatLikeCount.
                        if (viewerCountState.intValue > 0) {
                            Text(
                                text = StringUtils.formatLikeCount(viewerCountState.intValue),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                            )
                    }
                }
            },
            onClick = {
                if (isLiveEventActive) {
                    likedState.value = !likedState.value
                    if (likedState.value) {
                        likeAnimation.invoke()
                        // Example: with a count of 5, a tap to like makes it 6, and a tap to
                        // unlike brings it back to 5.
                        viewerCountState.intValue += 1
                    } else {
                        // The decrement is guarded so the count never drops below zero; unliking
                        // at 0 leaves it at 0.
                        if (viewerCountState.intValue > 0) {
                            viewerCountState.intValue -= 1
                        } else {
                            viewerCountState.intValue = 0
                        }
                    }
                }
                onClick.invoke()
            },
        )
    }
}
