/*
 * Fetches experience variants for two placements and records them in a shared MboxClient. Both
 * subscriptions start in init, so constructing the repository triggers the fetches. The
 * on-air-link result is stored as TEST or CONTROL, with CONTROL also on error, and the sample
 * placement stores the raw experience id. Writes go through a synchronized updateVariant, which
 * compares against the stored value before overwriting it.
 */
package app.welteren

import abtest.MboxClient
import app.adobe.prefetch.WelteRenExperienceInteractor
import logging.Logger
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@ApplicationScope
class WelteRenVariantRepository(
    private val valueStorage: MboxClient,
    private val welteRenInteractor: WelteRenExperienceInteractor,
) : WelteRenRepository {

    companion object {
        private val TAG = WelteRenVariantRepository::class.simpleName
    }

    private val experienceEvent = SingleLiveEvent<String>()

    override val onAirLinkExperienceVariant: String?
        get() = valueStorage.get("HP_ONAIRLINK_ANDROID")

    init {
        observeSamplePlacement()
        observeHomepageOnAirLink()
    }

    fun observeHomepageOnAirLink() {
        welteRenInteractor.getExperience("HP_ONAIRLINK_ANDROID")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Example: experienceId "VARIANT A" stores "TEST"; any other id, including a
                    // lowercase "variant a", stores "CONTROL".
                    updateVariant(
                        if (it.experienceId == "VARIANT A") "TEST"
                        else "CONTROL",
                        "HP_ONAIRLINK_ANDROID"
                    )
                },
                {
                    updateVariant("CONTROL", "HP_ONAIRLINK_ANDROID")
                }
            )
    }

    fun observeSamplePlacement() {
        // No schedulers are set here, so work and callbacks run on whatever thread the
        // interactor's stream uses, and an error is only logged, leaving the stored value
        // unchanged.
        welteRenInteractor.getExperience("sample_test")
            .subscribe(
                {
                    Logger.debug("received experience :$it")
                    updateVariant(it.experienceId, "sample_test")
                },
                {
                    Logger.error("sync failed: $it")
                }
            )
    }

    @Synchronized
    private fun updateVariant(variant: String, placementParameter: String) {
        val previousVariant = valueStorage.get(placementParameter)
        valueStorage.setValue(placementParameter, variant)
        val isVariantChanged = variant != previousVariant
        // The event fires only for the sample placement, only when the value actually changed, and
        // only while an observer is active; otherwise the new value is just stored.
        if (isVariantChanged && placementParameter == "sample_test" && experienceEvent.hasActiveObservers()) {
            experienceEvent.postValue(variant)
        }
    }
}
