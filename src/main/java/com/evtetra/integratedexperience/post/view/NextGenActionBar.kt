/*
 * Renders a post's action row: a share button always, then a like button only when the feature
 * check passes for Like. The caller owns the like count, liked state and click handling, and the
 * bar keeps no state of its own.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.ui.common.buttons.LikeButton
import com.evtetra.integratedexperience.ui.common.buttons.ShareButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

/**
 * A false feature check drops the like button entirely, while isLikeEnabled false only disables
 * it.
 */
@Composable
internal fun NextGenActionBar(
    likeCount: Int,
    liked: Boolean,
    onLikeButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFeatureEnabled: (IEFeature) -> Boolean,
    isLikeEnabled: Boolean
) {
    // The caller's modifier gets the testTag appended, so tests can find the row.
    Row(
        modifier = modifier.testTag("postActions"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShareButton(
            onClick = onShareButtonClick
        )
        // The like button is only shown when the Like feature is switched on
        if (isFeatureEnabled(IEFeature.Like)) {
            LikeButton(
                count = likeCount,
                onClick = onLikeButtonClick,
                liked = liked,
                formatCount = true,
                enabled = isLikeEnabled
            )
        }
    }
}

@Preview
@Composable
internal fun NextGenActionBarPreview() {
    IntegratedExperienceTheme {
        // With every feature reported as on, the preview shows both buttons with a count of 189.
        NextGenActionBar(
            likeCount = 189,
            liked = false,
            onLikeButtonClick = {},
            onShareButtonClick = {},
            isFeatureEnabled = { true },
            isLikeEnabled = true
        )
    }
}
