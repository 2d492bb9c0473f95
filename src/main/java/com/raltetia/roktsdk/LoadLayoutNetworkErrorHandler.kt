package com.raltetia.roktsdk

/**
 * Handles network errors during layout loading.
 *
 * Invoked when a layout request fails and reports the failure with a network error reason.
 *
 * @property viewModel The RoktViewModel managing layout loading
 */
internal class LoadLayoutNetworkErrorHandler(
    private val viewModel: RoktViewModel
) : () -> Unit {
    /**
     * Reports the layout load failure and updates the view model state.
     */
    override fun invoke() {
        // The session refresh is launched asynchronously, so the failure below is reported without
        // waiting for it.
        viewModel.safeLaunchWithCatch { viewModel.timingsRepository.refreshSession() }
        // Reports a network failure as the unload reason for this layout.
        viewModel.handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
}
