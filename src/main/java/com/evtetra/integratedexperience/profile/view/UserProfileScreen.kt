/*
 * Shows a user's profile screen, combining the user, the result of fetching them and their paged
 * posts. UserProfileScreen collects these from the view model and hands them to UserProfileView,
 * which picks an error state, a spinner or the profile page. UserProfilePage passes the user
 * fields and posts on to UserPostList. The preview feeds UserProfileView static sample data
 * instead of a view model.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.coroutines.flow.flowOf

@Keep
@Composable
internal fun UserProfileScreen(
    modifier: Modifier = Modifier,
    viewModel: UserViewModel,
    postCardReadOnly: Boolean = false,
    onAction: (UiAction) -> Unit,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable LazyItemScope.(Post) -> Unit
) {
    // The user is null until the flow first emits, and the view treats that null as still loading.
    val user by viewModel.user.collectAsStateWithLifecycle(initialValue = null)
    val fetchUserResult by viewModel.fetchUserResult.collectAsStateWithLifecycle()
    val posts = viewModel.userPosts.collectAsLazyPagingItems()
    // onBack is bound to viewModel::fetchUser inside remember keyed on the view model, so the
    // reference stays the same across recompositions and only changes with a new view model.
    UserProfileView(
        modifier = modifier,
        user = user,
        result = fetchUserResult,
        onBack = remember(viewModel) { viewModel::fetchUser },
        posts = posts,
        postCardReadOnly = postCardReadOnly,
        onAction = onAction,
        skeletonCard = skeletonCard,
        postCard = postCard
    )
}

/**
 * The first branch of the when decides which of three states fills the content box; the title
 * shows the nickname only once a user exists.
 */
@Composable
private fun UserProfileView(
    user: User?,
    result: Result<User>,
    onBack: () -> Unit,
    posts: LazyPagingItems<Post>,
    onAction: (UiAction) -> Unit,
    modifier: Modifier = Modifier,
    postCardReadOnly: Boolean = false,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable LazyItemScope.(Post) -> Unit
) {
    IEScaffold(
        modifier = modifier,
        navigationIcon = { TopAppBarBackButton(onAction) },
        title = {
            if (user != null) {
                NicknameText(user.displayName, user.verified)
            }
        },
        floatingActionButton = {},
        topAppBarModifier = Modifier.zIndex(2f),
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                when {
                    // This needs both a missing user and an error result. If the user is cached
                    // and the fetch fails, the else branch still shows the profile page, not the
                    // error.
                    user == null && result is Result.Error ->
                        UserEmptyState(
                            onRetry = {
                                onBack()
                                posts.refresh()
                            },
                            modifier = Modifier.align(Alignment.Center)
                        )

                    // A null user with a Loading or Success result falls through to here and shows
                    // the spinner. The "loadingSpinner" test tag lets UI tests find it.
                    user == null ->
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag("loadingSpinner")
                        )

                    else -> UserProfilePage(
                        user = user,
                        posts = posts,
                        postCardReadOnly = postCardReadOnly,
                        skeletonCard = skeletonCard,
                        postCard = postCard
                    )
                }
            }
        }
    )
}

/**
 * Turns a non-null user into arguments for UserPostList. The tab shows only for verified users, a
 * null bio becomes an empty string, and a null post count shows as 0.
 */
@Composable
private fun UserProfilePage(
    user: User,
    posts: LazyPagingItems<Post>,
    postCardReadOnly: Boolean = false,
    skeletonCard: @Composable LazyItemScope.() -> Unit,
    postCard: @Composable LazyItemScope.(Post) -> Unit
) {
    UserPostList(
        lazyPostsList = posts,
        showTab = user.verified,
        header = {
            UserProfileHeader(
                user.displayName,
                user.bio.orEmpty(),
                user.profileImageURL
            )
        },
        postCount = user.postCount ?: 0,
        hideStickyHeader = postCardReadOnly,
        skeletonCard = skeletonCard,
        postCard = postCard
    )
}

/**
 * Items are stacked from the top and centred horizontally. The caller centres the whole column in
 * the box.
 */
@Composable
private fun UserEmptyState(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.loading_user_failed),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(Spacing.medium))
        TextButton(
            onClick = onRetry,
        ) {
            Text("Retry")
        }
    }
}

/**
 * Wraps the fixed sample posts in a single-emission PagingData flow, so the list renders without a
 * paging source. Passing Success with the sample user takes the profile-page branch.
 */
@Composable
fun UserProfilePagePreview() {
    val posts = flowOf(PagingData.from(previewPosts)).collectAsLazyPagingItems()
    IntegratedExperienceTheme {
        UserProfileView(
            user = previewUser,
            result = Result.Success(previewUser),
            onBack = {},
            posts = posts,
            onAction = {},
            skeletonCard = {},
            postCard = {}
        )
    }
}
