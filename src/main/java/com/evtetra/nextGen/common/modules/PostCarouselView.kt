/*
 * Shows a post carousel for one container, using view models kept in a shared store owner taken
 * from the app store. The post view model is built with the app store's posts store and keyed by
 * container plus ids or tags. Its UI state is collected here, and the carousel is drawn only once
 * that state holds posts. A playback coordinator for each container and a user action view model
 * for the sign-in dialog come from the same owner.
 */
package com.evtetra.nextGen.common.modules

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.post.view.carousel.CarouselPlaybackCoordinatorViewModel
import com.evtetra.integratedexperience.post.view.carousel.PostCarousel
import com.evtetra.integratedexperience.post.view.carousel.PostCarouselUIState
import com.evtetra.integratedexperience.post.view.carousel.PostCarouselViewModel
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.UserActionUiState
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.nextGen.common.NextGenViewModelStoreOwner
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * The two key strings only label the carousel, while the lists choose its content. The lookup key
 * uses videoPostIds whenever it is non-empty, so tags count only when no ids are given. The
 * default appStore expression runs on every call that omits that argument.
 */
@Composable
fun PostCarouselView(
    containerId: String,
    videoPostIdsKey: String?,
    filterTagsKey: String?,
    videoPostIds: List<String> = emptyList(),
    videoFilterTags: List<String> = emptyList(),
    videoMaxCount: Int? = null,
    customerProfile: CustomerProfile,
    ieEnvironmentDTO: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher,
    appStore: AppStore = AppStoreImplFactory.create(
        LocalContext.current,
        customerProfile,
        ieEnvironmentDTO,
        analyticsDispatcher
    ),
    ieFeatureManager: IEFeatureManager,
    modifier: Modifier = Modifier,
    onCarouselItemClick: (post: Post, index: Int) -> Unit,
    onViewAllClick: () -> Unit,
    onProductClick: (url: String, itemId: Int) -> Unit,
    onPlusProductsClick: (post: Post, fuClickedPosition: Int) -> Unit
) {
    // Each view model below lives in this owner instead of the nearest composition owner, so its
    // lifetime follows that owner.
    val viewModelStoreOwner: NextGenViewModelStoreOwner = appStore.nextGenViewModelStoreOwner

    // Order-independent keys built from the sorted ids and tags
    val sortedPostIdsKey = videoPostIds.sorted().joinToString()
    val sortedFilterTagsKey = videoFilterTags.sorted().joinToString()
    // For ids ["b", "a"] the key is "a, b" whatever the tags. With no ids and tags ["x"] it is
    // "x". With both empty it is empty, and the view model key becomes "<containerId>-".
    val carouselKey = remember(sortedPostIdsKey, sortedFilterTagsKey) {
        if (sortedPostIdsKey.isEmpty()) sortedFilterTagsKey else sortedPostIdsKey
    }

    // The instance is cached in the shared owner under containerId and carouselKey, so the factory
    // runs once per container and key; a later change to max count alone for the same container
    // reuses the existing view model and its inputs.
    val postCarouselVM: PostCarouselViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = "$containerId-$carouselKey",
        factory = object : ViewModelProvider.Factory {
            // Runs only when the owner holds no instance under this key, and captures the lists
            // and count from the composition it ran in.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PostCarouselViewModel(
                    postIds = videoPostIds,
                    postIdsKey = sortedPostIdsKey,
                    filterTags = videoFilterTags,
                    filterTagsKey = sortedFilterTagsKey,
                    videoMaxCount = videoMaxCount,
                    postsStore = appStore.postsStore,
                    "null"
                ) as T
            }
        }
    )

    // Read during composition so the factory below captures the Application and not the activity
    // context.
    val application = LocalContext.current.applicationContext as Application
    //Viewmodel assigned to coordinate the player playback in a single carousel
    val coordinatorViewModel: CarouselPlaybackCoordinatorViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = "key-${containerId}",
        factory = object : ViewModelProvider.Factory {
            // Keyed only by containerId, so the coordinator survives changes to ids or tags for
            // that container.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CarouselPlaybackCoordinatorViewModel(application) as T
            }
        }
    )

    // Collected only while the lifecycle is at least STARTED. Each new state recomposes this
    // function.
    val carouselUiState: PostCarouselUIState by postCarouselVM.uiState.collectAsStateWithLifecycle()

    // Sign-in prompt for user actions
    val actionViewModel: UserActionViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = object : ViewModelProvider.Factory {
            // No key is passed, so the owner keeps a single instance under the class-based default
            // key, and every carousel using this owner shares it and its dialog state.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return UserActionViewModel() as T
            }
        }
    )
    // Starts as null, so the dialog stays hidden until the flow first emits.
    val actionState by actionViewModel.uiState.collectAsStateWithLifecycle<UserActionUiState?>(initialValue = null)

    // Both buttons clear the flag through dismissSignInDialog. Sign-in first starts the profile's
    // auth navigation.
    if (actionState?.signInAlertDialogVisible == true) {
        SignInAlertDialog(
            type = UserActionType.Like,
            onSignIn = {
                customerProfile.navigateToAuth()
                actionViewModel.dismissSignInDialog()
            },
            onDismiss = {
                actionViewModel.dismissSignInDialog()
            }
        )
    }

    Box(modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)) {
        // With no posts, the Box still fills the width and keeps its 16 dp of vertical padding.
        if (carouselUiState.posts.isNotEmpty()) {
            val posts = carouselUiState.posts

            // Auto-play is read from the feature manager on each recomposition.
            PostCarousel(
                title = videoPostIdsKey,
                subtitle = filterTagsKey,
                carouselPosts = posts,
                modifier = modifier,
                onCarouselItemClick = onCarouselItemClick,
                onViewAllClick = onViewAllClick,
                onProductClick = onProductClick,
                onPlusProductsClick = onPlusProductsClick,
                coordinator = coordinatorViewModel,
                isAutoPlayEnabled = ieFeatureManager.isFeatureEnabled(IEFeature.VideoAutoPlay)
            )
        }
    }
}
