/*
 * Fetches experiment assignments through WelteRenExperienceInteractor, stores the search-bar
 * variant in MboxClient and reports experiment exposure to analytics. loadSearchBarTest maps the
 * fetched experience to "TEST" or "CONTROL" and saves it under the key that isSearchBarTest reads,
 * so isSearchBarTest reflects a fetch only after that save has run. load and
 * loadProductExperiments send analytics events built from the selected order line, and
 * loadProductExperiments also returns a map from each experience name to whether its campaign is
 * "VARIANT A".
 */
package pdp.experiment

import abtest.MboxClient
import app.adobe.prefetch.WelteRenExperienceInteractor
import app.analytics.checkout.CheckoutModelFactory
import app.analytics.checkout.ProductAnalyticsUtils
import app.analytics.events.AnalyticsEvent2
import app.product2.OrderLine
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.models.dto.WelteRenExperienceDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

class WelteRenExperimentManager(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val analyticsCommon: com.evtetra.analytics.CheckoutEventHandler,
    private val valueStorage: MboxClient
) {

    /**
     * Returns true if searchbar test experience with "TEST" value was fetched and saved in [valueStorage].
     */
    fun isSearchBarTest(): Boolean =
        (valueStorage.get("MH_SEARCHBAR_ANDROID") ?: "CONTROL") == "TEST"

    /**
     * The caller owns the returned Disposable; a failed fetch is only logged, and a successful one
     * sends a single analytics event.
     */
    fun load(productSelectionModel: OrderLine): Disposable =
        welteRenInteractor.getExperience("PDP_test_2").subscribe({ experience ->
            trackLinkClick(productSelectionModel, experience)
        }, { error ->
            Logger.e(error, "sync failed")
        })

    /**
     * A failed fetch falls back to "CONTROL", so the stored value is overwritten with "CONTROL"
     * and not left as it was.
     */
    fun loadSearchBarTest(): Disposable {
        return welteRenInteractor.getExperience("MH_SEARCHBAR_ANDROID")
            .map { experience -> getVariant(experience) }
            .onErrorReturn { "CONTROL" }
            .subscribe { variant -> saveSearchBarVariant(variant) }
    }

    /**
     * Only an experienceId of exactly "VARIANT A" maps to "TEST"; for example "VARIANT B" maps to
     * "CONTROL".
     */
    private fun getVariant(experience: WelteRenExperienceDto): String {
        return if (experience.experienceId == "VARIANT A") {
            "TEST"
        } else {
            "CONTROL"
        }
    }

    private fun saveSearchBarVariant(variant: String) {
        valueStorage.setValue("MH_SEARCHBAR_ANDROID", variant)
    }

    fun loadProductExperiments(productSelectionModel: OrderLine): Single<Map<String, Boolean>> {
        // The map is created outside the Single so the error fallback can still read entries added
        // before a failure; it is shared by every subscription to the returned Single.
        val experimentStateMap = mutableMapOf<String, Boolean>()
        return welteRenInteractor.getExperiences(
            "PDP_ATC_ANDROID",
            "PDP_PROMOHUB_ANDROID",
            "PDP_PRICEBLOCK_STAGE2_ANDROID",
            "PDP_ZALDENEX_ANDROID",
            "PDP_HIDESHIPPING_ANDROID",
            "ANDROID_PDP_PINCHTOZOOM",
            "ANDROID_PDP_ALBY2"
        ).map { experiences ->
            experiences.forEach { experienceEntry ->
                AnalyticsEvent2(
                    channel = ProductAnalyticsUtils.getSelectionPageName(productSelectionModel),
                    s_prop6 = "",
                    s_eVar82 = String.format(
                        "cm_sp=%s-_-%s-_-%s",
                        experienceEntry.pageId,
                        experienceEntry.activityName,
                        experienceEntry.offerId
                    ),
                    s_prop29 = CheckoutModelFactory.toSiteCode(productSelectionModel)
                ).also {
                    analyticsCommon.handle(it)
                }
                // If an experienceName repeats, the last entry's state wins.
                experimentStateMap[experienceEntry.experienceName] =
                    experienceEntry.campaignId == "VARIANT A"
            }
            experimentStateMap.toMap()
        // On failure, emit whatever states were collected so far
        }.onErrorResumeNext { _: Throwable -> Single.just(experimentStateMap.toMap()) }
    }

    private fun trackLinkClick(productSelectionModel: OrderLine, experience: WelteRenExperienceDto) {
        val analyticsEvent = AnalyticsEvent2(
            channel = ProductAnalyticsUtils.getSelectionPageName(productSelectionModel),
            s_prop6 = "",
            s_eVar82 = String.format(
                "cm_sp=%s-_-%s-_-%s",
                experience.tag,
                experience.activity,
                experience.analyticsId
            ),
            s_prop29 = CheckoutModelFactory.toSiteCode(productSelectionModel)
        )
        analyticsCommon.handle(analyticsEvent)
        Logger.d("AA linkClick fired successfully: $analyticsEvent")
    }
}
