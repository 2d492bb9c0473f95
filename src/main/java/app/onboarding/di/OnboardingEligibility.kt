package app.onboarding.di

import config.BuildConfigProvider
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import app.onboarding.OnboardingInteractor

/**
 * [OnboardingEligibility] defines a set of rules that must be met by the onboarding functionality, as follows:
 * <ul>
 *     <li>It must contain a mechanism that can check [BuildConfigProvider.isBuildEnabled] via [shouldShow]</li>
 *     <li>It must contain a mechanism to inform that it has been shown via [markShown]</li>
 *     <li>It must contain some persistence mechanism via [storage] in order to determine if it has been shown or not (part of [shouldShow])</li>
 * </ul>
 *
 */
@ApplicationScope
class OnboardingEligibility(
    private val storage: Storage<OnboardingBO>,
    private val buildConfigProvider: BuildConfigProvider
) : OnboardingInteractor {

    /**
     * Should handle the eligibility of the onboarding in order to decide if it should be shown or not.
     * The decision must respect
     * <ul>
     *     <li>[BuildConfigProvider.isBuildEnabled] value</li>
     *     <li>the [hasNotBeenShown]</li>
     * </ul>
     */
    fun shouldShow(): Boolean = isBuildEnabled() && hasNotBeenShown()

    /**
     * Only reached when the build is enabled, because && short-circuits. Each call reads storage,
     * so markShown applies at the next check.
     */
    private fun hasNotBeenShown() = !storage.get().hasBeenShown

    private fun isBuildEnabled() = buildConfigProvider.isEnabled()

    /**
     * Should update the [storage] in order to indicate that this onboarding functionality has been shown.
     */
    fun markShown() {
        // Stores a fresh instance because hasBeenShown is the only field.
        storage.store(OnboardingBO(hasBeenShown = true))
    }

    override fun markOnboardingComplete() = markShown()

    /** Closing the onboarding counts as having seen it. */
    override fun onCloseClicked() = markShown()
}
