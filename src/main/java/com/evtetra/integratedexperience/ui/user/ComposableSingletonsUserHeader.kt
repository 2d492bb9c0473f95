/*
 * Holds composable preview lambdas for user headers. One shows UserHeaderWithSubtitle for the
 * first preview post, with a relative time or date string. The other shows UserHeader with fixed
 * headline text and an empty subtitle slot.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.extensions.toAgoOrDateString
import com.evtetra.integratedexperience.ui.utils.DateUtils

internal object ComposableSingletonsUserHeader{

    /**
     * Empty row content, passed below as subtitleContent so UserHeader shows nothing in its
     * subtitle slot.
     */
    internal var lambda79471568: @Composable RowScope.() -> Unit = { }

    /**
     * previewPosts must not be empty, since first() throws otherwise; the subtitle compares
     * publish time against the current UTC time.
     */
    internal var lambda1025297126: @Composable () -> Unit = {
        val post = previewPosts.first()
        UserHeaderWithSubtitle(
            user = post.author,
            timeString = post.publishedAt.toAgoOrDateString(
                LocalContext.current,
                DateUtils.getCurrentTimeUTC()
            ),
            onClick = {}
        )
    }

    /**
     * Uses the same first preview author as the subtitle preview.
     */
    internal var lambda1755399996: @Composable () -> Unit = {
        UserHeader(
            headline = "AEM Header Text",
            subHeadline = "AEM Subheader Text",
            user = previewPosts.first().author,
            onClick = {},
            subtitleContent = lambda79471568
        )
    }
}
