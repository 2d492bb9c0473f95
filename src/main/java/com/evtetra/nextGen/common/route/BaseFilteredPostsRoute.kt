/*
 * Shows a list of posts filtered to one tag. It builds a FilteredPostListViewModel for that tag
 * and the current user through a custom factory, collects its paged posts and passes them to the
 * caller's postList composable inside a scaffold titled with the tag name. Both the system back
 * gesture and the toolbar button call onBackButtonClick. List actions are filtered before they
 * reach onAction.
 */
package com.evtetra.nextGen.common.route

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.post.view.postList.FilteredPostListViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.store.AppStore

@Composable
fun BaseFilteredPostsRoute(
    appStore: AppStore,
    tag: Tag,
    onBackButtonClick: () -> Unit,
    onAction: (UiAction) -> Unit,
    currentUserState: CurrentUserUiState,
    featureManager: IEFeatureManager,
    postList: @Composable (LazyPagingItems<Post>, (UiAction) -> Unit, isTagFilteringEnabled: Boolean) -> Unit
) {
    // Read here because the factory's create method runs outside composition and cannot read
    // composition locals itself.
    val context = LocalContext.current
    val userId = currentUserState.currentUser?.userId
    // viewModel() calls this factory only when the owner's store has no model of this class yet,
    // so a later change of tag or userId does not rebuild an existing model.
    val model: FilteredPostListViewModel =
        viewModel(factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = FilteredPostListViewModel(
                    appStore.postsStore,
                    appStore.eventHubStore,
                    AppDatabase.getInstance(context),
                    currentUserId = userId,
                    tagIds = listOf(tag.id)
                )
                // The factory ignores modelClass and always builds a FilteredPostListViewModel, so
                // the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        })

    // While this route is in composition, it takes the system back press so that it behaves like
    // the toolbar back button.
    BackHandler {
        onBackButtonClick()
    }

    // Converts the model's paging flow into items that Compose can read, and recomposes as pages
    // load.
    val posts = model.posts.collectAsLazyPagingItems()

    IEScaffold(
        modifier = Modifier.fillMaxSize(),
        navigationIcon = {
            TopAppBarBackButton(onClickNavigateUp = onBackButtonClick)
        },
        title = {
            Text(
                text = tag.name,
                modifier = Modifier.padding(end = Spacing.xsmall),
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        content = {
            val isTagFilteringEnabled = featureManager.isFeatureEnabled(IEFeature.TagFiltering)

            postList(
                posts, {
                    if (it is CommonUiAction.OpenFilteredPosts) {
                        // Opening the tag that is already shown is ignored
                        if (it.tag.id != tag.id)
                            onAction(it)
                    }
                    else if (it is PostUiAction.OpenPostVideo) {
                        // Sets the action's tag to the tag shown here before the action is
                        // forwarded; every other action type passes through unchanged.
                        onAction(it.copy(tag = tag))
                    }
                    else onAction(it)
                }, isTagFilteringEnabled
            )
        }
    )
}
