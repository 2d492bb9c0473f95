/*
 * Loads the preference types and then the saved preferences, and publishes both together. It also
 * saves a converted selection. Both flows go through the scheduler provider's transformer and add
 * their subscription to the inherited disposables. They share one error handler that logs the
 * error and records an API failure, and the response of a successful save is dropped.
 */
package app.factories

import androidx.lifecycle.LiveData
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.converters.Converter
import com.evtetra.common.utils.scheduler.SchedulerProvider
import dto.MarketingPreferencesDto
import logging.Logger
import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import app.marketing.MarketingPreferencesFailureStorage
import app.checkout10.BaseViewModel

class MarketingPreferencesViewModel(
    private val marketingPreferencesRepository: MarketingPreferencesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val selectedMarketingPreferencesConverter: Converter<MarketingPreferencesDataSource, MarketingPreferencesDto>,
    private val marketingPreferencesApiFailureStorageInteractor: MarketingPreferencesFailureStorage
) : BaseViewModel() {

    /**
     * Only loadPreferenceTypes writes this; other code reads it through the read-only LiveData
     * below.
     */
    private val marketingPreferencesData: SingleLiveEvent<MarketingPreferencesData> = SingleLiveEvent()

    val getMarketingPreferencesData: LiveData<MarketingPreferencesData>
        get() = marketingPreferencesData

    fun submitPreferences(marketingPreferencesDataSource: MarketingPreferencesDataSource) {
        disposables.add(
            Single.fromCallable {
                // Conversion runs on subscription. A null from the converter, meaning no chosen
                // preferences, makes RxJava's fromCallable signal a NullPointerException, so the
                // save is skipped and handleError runs.
                selectedMarketingPreferencesConverter.convert(marketingPreferencesDataSource)
            }
                .flatMap {
                    marketingPreferencesRepository.saveMarketingPreferences(it)
                }
                .compose(schedulerProvider.completableTransformer())
                .subscribe(
                    this::ignoreResult,
                    this::handleError
                )
        )
    }

    fun loadPreferenceTypes() {
        disposables.add(
            marketingPreferencesRepository.loadMarketingPreferenceTypes()
                .flatMap {
                    // Saved preferences are requested only after the types arrive. A failure in
                    // either request skips the publish and goes to handleError.
                    fetchMarketingTypes(it)
                }
                .compose(schedulerProvider.completableTransformer())
                .subscribe(
                    {
                        // LiveData's value setter must run on the main thread, so this depends on
                        // where the transformer delivers results.
                        marketingPreferencesData.value = it
                    },
                    this::handleError
                )
        )
    }

    private fun fetchMarketingTypes(types: List<MarketingPreferenceType>): Single<MarketingPreferencesData> {
        return marketingPreferencesRepository.loadMarketingPreferences()
            .flatMap { buildDataResult(types, it) }
    }

    private fun buildDataResult(
        types: List<MarketingPreferenceType>,
        preferences: MarketingPreferencesBo
    ): Single<MarketingPreferencesData> = Single.just(
        MarketingPreferencesData(
            types,
            preferences
        )
    )

    private fun ignoreResult(response: Response<MarketingPreferencesDto>) {}

    private fun handleError(throwable: Throwable) {
        Logger.e(throwable)
        marketingPreferencesApiFailureStorageInteractor.storeApiFailure()
    }
}
