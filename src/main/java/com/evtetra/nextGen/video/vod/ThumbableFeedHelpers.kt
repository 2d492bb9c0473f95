/*
 * Builds the paged post stream for the video feed and hands it to Compose as LazyPagingItems. With
 * no tag, a PostListViewModel keyed by postId supplies either its recommended posts or
 * reorderedPosts(postId), depending on isRecommendationsEnabled. With a tag, a
 * FilteredPostListViewModel keyed by the tag id supplies reorderedPosts(postId). Either flow is
 * then mapped so that each page keeps only posts carrying a video attachment, and the mapped flow
 * is remembered so it is not rebuilt on every recomposition.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.filter
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.post.view.postList.FilteredPostListViewModel
import com.evtetra.integratedexperience.post.view.postList.PostListViewModel
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.AppStore
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Composable
internal fun collectPostsAsLazyPagingItems(
    postId: String,
    appStore: AppStore,
    currentUserState: CurrentUserUiState,
    recommendationReferenceVideoId: String?,
    tag: Tag?,
    isRecommendationsEnabled: Boolean,
): LazyPagingItems<Post> {
    val videosFlow: Flow<PagingData<Post>> = if (tag == null) {
        // Keying by postId gives each opened post its own view model in the owner's store. The
        // factory runs only when no model exists yet for that key, so later changes to appStore,
        // the user or isRecommendationsEnabled do not rebuild an existing model.
        val viewModel = viewModel<PostListViewModel>(
            key = postId,
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PostListViewModel(
                        postsStore = appStore.postsStore,
                        eventHubStore = appStore.eventHubStore,
                        db = appStore.postsStore.appDatabase,
                        currentUserId = currentUserState.currentUser?.userId,
                        recommendationPreference = if (isRecommendationsEnabled) RecommendationPreference.RECOMMENDED else null,
                        recommendationReferenceVideoId = if (isRecommendationsEnabled) recommendationReferenceVideoId else null,
                        recommendationReferencePostId = if (isRecommendationsEnabled) postId else null,
                    ) as T
            },
        )
        // reorderedPosts is remembered per view model and postId so that recompositions reuse the
        // same Flow instance. A fresh instance would change videosFlow, rebuild the mapped flow
        // remembered below and restart paging collection.
        if (isRecommendationsEnabled) viewModel.recommendedPosts else remember(viewModel, postId) { viewModel.reorderedPosts(postId) }
    } else {
        // Keying by the tag id means every post opened under the same tag shares one filtered view
        // model, whatever its postId.
        val viewModel = viewModel<FilteredPostListViewModel>(
            key = tag.id,
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FilteredPostListViewModel(
                        postsStore = appStore.postsStore,
                        eventHubStore = appStore.eventHubStore,
                        db = appStore.postsStore.appDatabase,
                        currentUserId = currentUserState.currentUser?.userId,
                        tagIds = persistentListOf(tag.id),
                    ) as T
            },
        )
        remember(viewModel, postId) { viewModel.reorderedPosts(postId) }
    }

    // Keyed on the source flow instance, so the filtering map is recreated only when videosFlow
    // itself changes.
    return remember(videosFlow) {
        // Filtering happens inside each PagingData, so pages can come out shorter than loaded. For
        // example, a post with only image attachments is dropped, and an empty attachment list
        // also drops the post.
        videosFlow.map { pagingData ->
            pagingData.filter { post -> post.mediaAttachments.filterIsInstance<PostVideoAttachment>().isNotEmpty() }
        }
    }.collectAsLazyPagingItems()
}
