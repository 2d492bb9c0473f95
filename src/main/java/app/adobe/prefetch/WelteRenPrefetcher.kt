/*
 * Prefetches the injected set of mbox names through the interactor in one call, and skips the call
 * when the set is empty.
 */
package app.adobe.prefetch

import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class WelteRenPrefetcher(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val mboxes: Set<String>
) {

    fun prefetch() {
        if (mboxes.isEmpty()) return
        welteRenInteractor.prefetch(*mboxes.toTypedArray())
    }
}
