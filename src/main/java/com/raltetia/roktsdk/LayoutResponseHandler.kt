package com.raltetia.roktsdk

import network.model.ExperienceResponse

/**
 * Handles layout response from the server.
 *
 * Processes the experience response and determines whether to show an ad or report no offers.
 * Restores cached events if applicable and triggers the success or failure callbacks.
 *
 * @property viewModel The RoktViewModel managing layout loading
 */
internal class LayoutResponseHandler(
    private val viewModel: RoktViewModel
) : (ExperienceResponse) -> Unit {
    /**
     * Processes the response and triggers success or failure handling.
     *
     * @param experience The layout information from the server
     */
    override fun invoke(experience: ExperienceResponse) {
        // Any layout type other than "layouts" is treated as having no offers.
        if (experience.experienceTypeHeader == "layouts") {
            if (experience.fromCache) {
                // Events cached with the response are restored before it becomes the current
                // layout model.
                viewModel.restoreEvents()
                viewModel.reportCacheHit()
            }
            viewModel.layoutModel = experience
            viewModel.captureEventTimeStamps(experience)
            val executeBag = viewModel.applicationStateRepository.getExecuteStateBag(viewModel.partnerInfo.executeId)
            // A missing execute state bag for this execute id is skipped, leaving no end
            // timestamp.
            executeBag?.eventEndTimeStamp = System.currentTimeMillis()
            viewModel.sendLoadEvents(experience)
            viewModel.getEventsCallback()?.onShouldHideLoadingIndicator()
            // The loading indicator is hidden through both the legacy callback and every
            // registered listener.
            viewModel.getRoktEventListeners().forEach { it.onEvent(RoktEvent.HideLoadingIndicator) }
            viewModel.safeLaunch {
                // Success handling runs in a launched coroutine, so it may finish after this
                // method returns.
                viewModel.handleSuccessResponse(experience)
            }
        } else {
            viewModel.safeLaunchWithCatch { viewModel.timingsRepository.refreshSession() }
            viewModel.handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
            // Listeners get a failure event with no argument on the no-offers path.
            viewModel.getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        }
    }
}
