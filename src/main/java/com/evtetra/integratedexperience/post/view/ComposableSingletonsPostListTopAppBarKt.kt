/*
 * Holds a preview lambda that renders PostListTopBar with a fixed title, the sample previewUser
 * and a no-op profile picture click handler.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.user.previewUser

object ComposableSingletonsPostListTopAppBarKt {

    internal val postListTopBarPreview: @Composable () -> Unit = {
        PostListTopBar(
            "My Garden Escape",
            user = previewUser,
            onProfilePictureClick = { },
        )
    }
}
