/*
 * Refreshes the safe area by handing RegisterLifecycleListenersRefreshSafeArea to the activated
 * context's state.runSynced, which supplies the accessor.
 */
package com.garnora.granifysdk

internal class RegisterLifecycleListenersRefresh(
    private val activatedSDKContext: ActivatedSDKContext,
) : () -> Unit {
    override fun invoke() {
        activatedSDKContext.state.runSynced { RegisterLifecycleListenersRefreshSafeArea(it) }
    }
}
