/*
 * Four composable lambdas are held as fields of one object, so each is built once when the object
 * is initialized and the same instance is reused afterwards. Two are lazy list item content: a
 * skeleton placeholder and a post card. The other two are row content: a fixed 48dp spacer and a
 * retry label. Each is cast to the receiver type of the slot it fills.
 */
package com.evtetra.integratedexperience.profile.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.PostCardSkeleton

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Shared composable lambdas used by the user profile screen.
 */
@SuppressLint("RestrictedApi")
internal object ComposableSingletonsUserProfileScreenKt {
    /**
     * Item content with no Post parameter that ignores its LazyItemScope and draws only
     * PostCardSkeleton.
     */
    val `lambda$736113084` = composableLambdaInstance(736113084, false, @Composable { _: LazyItemScope ->
        PostCardSkeleton()
    }) as (@Composable LazyItemScope.() -> Unit)
    /**
     * Row content that draws nothing and only reserves 48dp of horizontal space.
     */
    val `lambda$-1681824499` = composableLambdaInstance(-1681824499, false, @Composable { _: RowScope ->
        Spacer(
            modifier = Modifier.width(48.dp),
        )
    }) as (@Composable RowScope.() -> Unit)
    /**
     * Renders one post with a no-op action handler, so taps on the card do nothing here; no
     * header, like button, tags or expanded state.
     */
    val `lambda$627857307` = composableLambdaInstance(627857307, false, @Composable { _: LazyItemScope, post: Post ->
        PostCard(
            post = post,
            onAction = {},
            showHeader = false,
            showLikeButton = false,
            isCompact = false,
            isExpanded = false,
        )
    }) as (@Composable LazyItemScope.(Post) -> Unit)
    /**
     * Row content that shows the localized retry string in the theme's labelLarge style.
     */
    val `lambda$1273424718` = composableLambdaInstance(1273424718, false, @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.retry),
            style = MaterialTheme.typography.labelLarge,
        )
    }) as (@Composable RowScope.() -> Unit)
}
