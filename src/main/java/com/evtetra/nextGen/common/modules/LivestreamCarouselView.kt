/*
 * Composes a livestream carousel header whose two view models are scoped to the AppStore's view
 * model store owner, so they outlive a single composition. Stream clicks are passed up through
 * onAction, while notify clicks are sent to analytics and then gated behind the user-action view
 * model's permission flow before the carousel view model toggles the reminder. User-action state
 * drives the permission and sign-in dialogs. Carousel state feeds any pending
 * schedule-notification action to ProcessScheduleNotificationAction. Messages from the carousel
 * view model appear through a local snackbar host.
 */
package com.evtetra.nextGen.common.modules

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.common.dialogs.SignInAlertDialog
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.view.LiveStreamCarouselHeader
import com.evtetra.nextGen.common.ProcessScheduleNotificationAction
import com.evtetra.nextGen.common.ScheduleNotificationsIfPermissionsAvailable
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.store.AppStoreImplFactory

/**
 * store defaults to a new AppStore built from the same profile, environment and dispatcher, and
 * dto.countryCode is also used for scheduling notifications.
 */
@Composable
fun LivestreamCarouselView(
    title: String? = null,
    subtitle: String? = null,
    customerProfile: CustomerProfile,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    dto: IEEnvironmentDTO = IEEnvironmentDTO(),
    store: AppStore = AppStoreImplFactory.create(LocalContext.current, customerProfile, dto, analyticsDispatcher),
    usesPubNub: Boolean,
    onAction: (UiAction) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the snackbar state survives recomposition; the carousel view model's message
    // callback writes into it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The factory runs only when the owner holds no LiveStreamCarouselViewModel yet, so context,
    // snackbarHostState and usesPubNub are captured from that first creation and later changes are
    // not seen.
    val liveStreamCarouselViewmodel = viewModel<LiveStreamCarouselViewModel>(
        viewModelStoreOwner = store.nextGenViewModelStoreOwner,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The trailing lambda resolves a string resource id and shows it as a snackbar
                // message.
                return LiveStreamCarouselViewModel(
                    store.liveStreamStore,
                    AppDatabase.getInstance(context),
                    usesPubNub
                ) { stringResource ->
                    snackbarHostState.showSnackbar(
                        context.getString(stringResource)
                    )
                } as T
            }
        })

    // Delegated read, so each new carousel state recomposes this function.
    val liveStreamState by liveStreamCarouselViewmodel.uiState.collectAsStateWithLifecycle()

    val userActionViewModel = viewModel<UserActionViewModel>(
        viewModelStoreOwner = store.nextGenViewModelStoreOwner,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Shared through the same owner, so other screens using that owner see the same
                // dialog state.
                return UserActionViewModel() as T
            }
        })

    val userActionState = userActionViewModel.uiState.collectAsStateWithLifecycle()

    // Shows the permission request while the user-action state asks for it; dismissal goes back to
    // the view model.
    ScheduleNotificationsIfPermissionsAvailable(
        modifier = Modifier,
        uiState = userActionState.value,
        onDismissDialog = userActionViewModel::dismissPermissionsRequestDialog
    )

    // Handles any schedule-notification action the carousel state carries, using the environment's
    // country code.
    ProcessScheduleNotificationAction(
        action = liveStreamState.scheduleNotificationAction,
        countryCode = dto.countryCode,
        context = context
    )

    // The dialog is tied to the like action type; signing in first opens authentication, then
    // hides the dialog.
    if (userActionState.value.signInAlertDialogVisible) {
        SignInAlertDialog(
            type = UserActionType.Like,
            onSignIn = {
                customerProfile.navigateToAuth()
                userActionViewModel.dismissSignInDialog()
            },
            onDismiss = { userActionViewModel.dismissSignInDialog() }
        )
    }

    // The config hides the notify button once a stream is starting, along with viewer count,
    // presenter and loading shimmer, but keeps titles.
    LiveStreamCarouselHeader(
        title = title,
        subtitle = subtitle,
        viewModel = liveStreamCarouselViewmodel,
        onLiveStreamClick = { liveStream, streamIndex ->
            onAction(
                CommonUiAction.OpenStream(
                    streamId = liveStream.id,
                    streamTitle = liveStream.title,
                    carouselIndex = streamIndex
                )
            )
        },
        onNotifyButtonClick = { action ->
            analyticsDispatcher.dispatch(
                UserAction.ToggleLiveStreamNotification(
                    action.liveStreamId,
                    action.title,
                    action.isAddReminder,
                    Page.Experts,
                    null
                )
            )
            userActionViewModel.displayPermissionsRequestDialog {
                // Handed to displayPermissionsRequestDialog rather than run directly, so the
                // toggle happens only when that view model invokes it, while the analytics event
                // above is sent on every click.
                liveStreamCarouselViewmodel.toggleLiveStreamNotification(
                    action.liveStreamId,
                    action.title,
                    action.scheduleDate,
                    action.fromCarousel,
                    action.presenter,
                    action.playbackId
                )
            }
        },
        liveStreamCarouselConfig = LiveStreamCarouselConfig(
            hideNotifyMeButtonWhenStreamIsStarting = true,
            hideViewerCount = true,
            hideTitle = false,
            hidePresenter = true,
            hideLoadingShimmer = true
        )
    )

    // Composed last so carousel messages appear above the header content.
    SnackbarHost(hostState = snackbarHostState)
}
