package app.adobe.prefetch

import abtest.MboxClient
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import logging.Logger
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Manages prefetching of Adobe Target experiences
 */
class WelteRenPrefetchManager(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val valueStorage: MboxClient,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Location names requested on each prefetch; each result is stored under its own location
     * name, so WelteRenSettingsProvider can read back only names listed here.
     */
    private val targetNames: MutableList<String> = mutableListOf(
        "PDP_ATC_ANDROID",
        "PDP_PROMOHUB_ANDROID",
        "PDP_PRICEBLOCK_STAGE2_ANDROID",
        "PDP_ZALDENEX_ANDROID",
        "PDP_HIDESHIPPING_ANDROID",
        "ANDROID_PDP_PINCHTOZOOM",
        "ANDROID_PDP_ALBY2",
        "ANDROID_PDP_FSA",
        "ANDROID_PDP_MOVEPRICEBLOCK",
        "ANDROID_PDP_OPTIONSELECTERROR",
        "ANDROID_PDP_SWATCHLABELS",
    )

    /**
     * Suspends until the interactor returns all locations; one failure aborts the loop, so values
     * stored before it stay while later ones are not written.
     */
    suspend fun prefetch() {
        welteRenInteractor.retrieveLocationsContentSuspend(targetNames.toTypedArray()).forEach {
            valueStorage.setValue(it.experienceName, it.campaignId)
        }
    }

    /**
     * Prefetches Adobe Target experiences asynchronously
     *
     * @return Disposable that can be cancelled
     */
    fun prefetchAsync(): Disposable {
        return Single.fromCallable {
            // runBlocking holds the scheduler thread until prefetch() finishes, so this must run
            // on a background scheduler, never the main thread.
            runBlocking { prefetch() }
        }
            .compose(schedulerProvider.completableTransformer())
            .subscribe(
                ::onPrefetchSuccess,
                ::onPrefetchError
            )
    }

    private fun onPrefetchSuccess(unit: Unit) {
        Logger.debug("Adobe Target prefetch completed successfully")
    }

    private fun onPrefetchError(e: Throwable) {
        Logger.error(e, "Adobe Target prefetch failed")
    }
}
