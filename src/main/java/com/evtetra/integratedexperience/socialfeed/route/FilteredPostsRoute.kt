/*
 * Shows the posts for one tag as a list. BaseFilteredPostsRoute does the loading and action
 * wiring, and this route fills in only the content it renders. The base route calls back with a
 * paging list, an action handler and a feature flag. These go into FilteredPostList together with
 * a centered end-of-list text and a card for each post. Cards send their actions to the handler
 * from the base route, not to the onAction passed in here.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.R
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.postList.FilteredPostList
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IntegratedExperienceText
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.common.route.BaseFilteredPostsRoute
import com.evtetra.nextGen.store.AppStore

/**
 * isUserSignedIn is a plain Boolean, so the like button changes only when the caller recomposes
 * this route with a new value. It is used only in the card lambda and is not passed to the base
 * route.
 */
@Composable
fun FilteredPostsRoute(
    appStore: AppStore,
    tag: Tag,
    onBackButtonClick: () -> Unit,
    onAction: (UiAction) -> Unit,
    isUserSignedIn: Boolean,
    currentUserState: CurrentUserUiState,
    featureManager: IEFeatureManager,
) {
    // Arguments are positional, so their order must match the base route's parameter list. Cards
    // here are never expanded, and only their compact layout follows isFeatureEnabled.
    BaseFilteredPostsRoute(
        appStore,
        tag,
        onBackButtonClick,
        onAction,
        currentUserState,
        featureManager,
    ) { lazyPostsList, modifiedOnAction, isFeatureEnabled ->
        FilteredPostList(
            lazyPostsList = lazyPostsList,
            skeletonCard = {
                IntegratedExperienceText(
                    text = stringResource(R.string.ie_no_more_posts_header),
                    style = IntegratedExperienceTheme.typography.s,
                    textAlign = TextAlign.Center,
                    color = IntegratedExperienceTheme.colors.primaryTextColor,
                    modifier = Modifier
                        .padding(vertical = IntegratedExperienceTheme.dimensions.spacing.spacingXL),
                )
            },
            postCard = { post ->
                // A blocked user's posts leave the tag's posts too, also those saved before the block.
                if (post.author.userId in currentUserState.blockedUsers) return@FilteredPostList
                PostCard(
                    post = post,
                    onAction = modifiedOnAction,
                    showLikeButton = isUserSignedIn,
                    isCompact = isFeatureEnabled,
                    isExpanded = false,
                )
            }
        )
    }
}
