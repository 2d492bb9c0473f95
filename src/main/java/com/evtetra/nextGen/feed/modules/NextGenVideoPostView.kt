/*
 * Renders one feed post as a card, loading it through a view model keyed by post id or by sorted
 * filter tags, and routes the card's UI actions to caller callbacks or to like and share handlers.
 * All three view models come from the app store's view model store owner, so their lifetime
 * follows that owner rather than the calling screen. Login state is collected once from the
 * customer profile and both shown as the card's action bar and handed to the like handler. Nothing
 * is drawn until the post state holds a post.
 */
package com.evtetra.nextGen.feed.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.post.view.NextGenPostCard
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.post.view.postModule.SinglePostModuleViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.nextGen.common.sharing.SharingActionHandler
import com.evtetra.nextGen.feed.NextGenLikeActionHandler
import com.evtetra.nextGen.recommendation.RecommendationHandlerImpl
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * The four callbacks default to no-ops, so a caller that omits one silently drops that action
 * type.
 */
@Composable
fun NextGenVideoPostView(
    postTag: String? = null,
    postLabel: String? = null,
    postId: String?,
    filterTags: List<String>?,
    customerProfile: CustomerProfile,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    shareableDeepLink: ShareableDeepLink,
    dto: IEEnvironmentDTO = IEEnvironmentDTO(),
    appStore: AppStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, dto, analyticsDispatcher),
    onOpenPdp: (CommonUiAction.OpenPdp) -> Unit = {},
    onOpenFilteredPosts: (CommonUiAction.OpenFilteredPosts) -> Unit = {},
    onOpenPostVideo: (PostUiAction.OpenPostVideo) -> Unit = {},
    onViewUserProfile: (PostUiAction.ViewUserProfile) -> Unit = {},
) {
    val context = LocalContext.current

    // Sorting makes the key independent of tag order: ["b", "a"] and ["a", "b"] both become "a,
    // b". Null tags give a null key.
    val filterTagsKey = filterTags?.sorted()?.joinToString()
    // The view model is keyed by the post id, falling back to the filter tags
    val key = remember(postId, filterTagsKey) { postId ?: filterTagsKey }

    // The factory runs only when the owner holds no instance under this key; otherwise the
    // existing instance is returned, even if it was built with other arguments. A null key, with
    // no postId and no tags, falls back to the default key for the class.
    val singlePostModel =
        viewModel<SinglePostModuleViewModel>(
            factory = object : ViewModelProvider.Factory {
                // The cast is needed because create is generic in T, while this factory always
                // builds a SinglePostModuleViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SinglePostModuleViewModel(
                        postId = postId,
                        filterTags = filterTags,
                        filterTagsKey = filterTagsKey,
                        store = appStore.postsStore,
                    ) as T
            },
            viewModelStoreOwner = appStore.nextGenViewModelStoreOwner,
            key = key,
        )

    // The flag is read again on every recomposition, but the handler below is rebuilt only when
    // the result flips.
    val recommendationsEnabled = featureManager.isFeatureEnabled(IEFeature.Recommendations)
    val recommendationsImpl = remember(recommendationsEnabled) {
        if (recommendationsEnabled) {
            RecommendationHandlerImpl(
                eventHubStore = appStore.eventHubStore,
                context = context,
                customerProfile = customerProfile,
            )
        } else {
            // With recommendations off, the sharing and like handlers receive a null
            // recommendation handler.
            null
        }
    }

    val singlePostState by singlePostModel.uiState.collectAsStateWithLifecycle()
    // Keyed only on recommendationsImpl, so later changes to analyticsDispatcher, featureManager
    // or shareableDeepLink are not picked up until the recommendation handler changes.
    val sharingHandler = remember(recommendationsImpl) {
        SharingActionHandler(
            generateDeepLink = shareableDeepLink::generateLinkFromResourceDetails,
            analyticsDispatcher = analyticsDispatcher,
            featureManager = featureManager,
            recommendationHandler = recommendationsImpl,
        )
    }

    // Kept as a State object rather than unwrapped with by, so the like handler can read the
    // current value later. It reads false until the flow emits. Collection stays active from
    // CREATED, not only from STARTED.
    val isLoggedIn = customerProfile.isCustomerLoggedIn().collectAsStateWithLifecycle(
        initialValue = false,
        minActiveState = Lifecycle.State.CREATED,
    )

    // With no key, every post view that uses the same owner shares a single PostViewModel.
    val postViewModel = viewModel<PostViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostViewModel(appStore.postsStore) as T
        },
        viewModelStoreOwner = appStore.nextGenViewModelStoreOwner,
    )
    val userActionModel = viewModel<UserActionViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UserActionViewModel() as T
        },
        viewModelStoreOwner = appStore.nextGenViewModelStoreOwner,
    )
    // The isLoggedIn State object stays the same across recompositions, so a login change does not
    // rebuild the handler. The handler reads the new value through the State.
    val likeHandler = remember(analyticsDispatcher, recommendationsImpl, postViewModel, userActionModel, isLoggedIn) {
        NextGenLikeActionHandler(
            analyticsDispatcher,
            recommendationsImpl,
            postViewModel,
            userActionModel,
            isLoggedIn,
        )
    }

    val userActionState by userActionModel.uiState.collectAsStateWithLifecycle()

    // Both buttons clear the flag, so the dialog closes whichever one is chosen.
    if (userActionState.signInAlertDialogVisible) {
        SignInAlertDialog(
            UserActionType.Like,
            onSignIn = {
                customerProfile.navigateToAuth()
                userActionModel.dismissSignInDialog()
            },
            onDismiss = {
                userActionModel.dismissSignInDialog()
            },
        )
    }

    // Actions not matched below, and all actions while the post is null, do nothing.
    singlePostState.post?.let {
        NextGenPostCard(
            post = it,
            productNumber = postTag,
            productId = postLabel,
            onAction = { action: UiAction ->
                when (action) {
                    is CommonUiAction.OpenFilteredPosts -> onOpenFilteredPosts(action)
                    is PostUiAction.OpenPostVideo -> onOpenPostVideo(action)
                    is PostUiAction.ViewUserProfile -> onViewUserProfile(action)
                    is CommonUiAction.OpenPdp -> onOpenPdp(action)
                    is PostUiAction.LikePost -> likeHandler.handleLikePost(action)
                    is CommonUiAction.Share -> sharingHandler.handleShareAction(action, context)
                    else -> {}
                }
            },
            isCompact = featureManager.isFeatureEnabled(IEFeature.TagFiltering),
            isFeatureEnabled = remember(featureManager) {
                // Remembered per featureManager, so the card receives the same function reference
                // across recompositions.
                featureManager::isFeatureEnabled
            },
            showTags = false,
            showActionBar = isLoggedIn.value,
        )
    }
}
