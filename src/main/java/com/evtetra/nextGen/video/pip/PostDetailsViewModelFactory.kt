/*
 * Builds a PostDetailsViewModel from the activity's UI state and app store, passing the post id,
 * the posts store and that store's database.
 */
package com.evtetra.nextGen.video.pip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsViewModel

class PostDetailsViewModelFactory(
    private val uiState: VideoPlayerActivityUiState,
    private val activity: VideoPlayerActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null postId is turned into an empty string here instead of throwing. modelClass is not
        // checked.
        return PostDetailsViewModel(
            uiState.postId.orEmpty(),
            activity.appStore.postsStore,
            activity.appStore.postsStore.appDatabase,
        ) as T
    }
}
