/*
 * Shows the posts for one tag by passing its inputs to BaseFilteredPostsRoute and giving it the
 * list content to draw. The base route hands back the lazy list, an action handler and a header
 * flag. Each post becomes a full-size card without tags, unless its author is in the current
 * user's blocked set.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.post.view.NextGenPostCard
import com.evtetra.integratedexperience.post.view.postList.FilteredPostList
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.common.route.BaseFilteredPostsRoute
import com.evtetra.nextGen.store.AppStore

/**
 * showActions sets each card's action bar, and featureManager goes both to the base route and to
 * the cards as their feature check.
 */
@Composable
fun FilteredPostsRoute(
    appStore: AppStore,
    tag: Tag,
    onBackButtonClick: () -> Unit,
    onAction: (UiAction) -> Unit,
    currentUserState: CurrentUserUiState,
    featureManager: IEFeatureManager,
    showActions: Boolean
) {
    // Cards get modifiedOnAction from the base route, not onAction, and skeletonCard is empty, so
    // loading placeholders draw nothing.
    BaseFilteredPostsRoute(
        appStore = appStore,
        tag = tag,
        onBackButtonClick = onBackButtonClick,
        onAction = onAction,
        currentUserState = currentUserState,
        featureManager = featureManager,
        postList = { lazyPostsList, modifiedOnAction, showHeader ->
            FilteredPostList(
                lazyPostsList = lazyPostsList,
                skeletonCard = {},
                postCard = { post ->
                    // A blocked user's posts leave the tag's posts too, also those saved before the block.
                    if (post.author.userId in currentUserState.blockedUsers) return@FilteredPostList
                    NextGenPostCard(
                        post = post,
                        onAction = modifiedOnAction,
                        showActionBar = showActions,
                        isFeatureEnabled = featureManager::isFeatureEnabled,
                        isCompact = false,
                        showTags = false,
                        showHeader = showHeader
                    )
                }
            )
        }
    )
}
