/*
 * Requests A/B test content from Adobe Target for one or more mboxes and returns it either as
 * RxJava Singles or from a suspending call. Every retrieval path is gated on
 * adobeConfig.isTestMode and limited by a 5000 ms timeout. Each path builds a callback that holds
 * the parser and its results, then wraps every name in a TargetRequest whose fallback content is
 * "default". All requests go out in one retrieveLocationContent call, and the callback feeds the
 * emitter or the shared flow. prefetch instead asks Target to prefetch the names and only logs the
 * outcome.
 */
package app.adobe.prefetch

import app.adobe.AdobeFeatureFlags
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetPrefetch
import com.adobe.marketing.mobile.target.TargetRequest
import com.evtetra.common.di.ApplicationScope
import com.evtetra.models.dto.WelteRenExperienceDto
import experience.MboxExperience
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.TimeUnit

@ApplicationScope
internal class WelteRenExperienceInteractorImpl(
    private val adobeConfig: AdobeFeatureFlags,
    private val welteRenExperienceParser: WelteRenExperienceParser
) : WelteRenExperienceInteractor {

    override fun getExperience(marketingBoxName: String): Single<WelteRenExperienceDto> =
        if (adobeConfig.isTestMode) {
            // Single.create waits until subscription to send the Target request. The timeout fails
            // the Single with a TimeoutException if nothing arrives within MBOX_TIMEOUT ms.
            Single
                .create<WelteRenExperienceDto> { subscriber -> subscribeSingleMbox(marketingBoxName, this@WelteRenExperienceInteractorImpl, subscriber) }
                .timeout(MBOX_TIMEOUT, TimeUnit.MILLISECONDS)
        } else {
            // Requests are sent only while isTestMode is true. Otherwise subscribers get this
            // error at once.
            Single
                .error(RuntimeException("WelteRen is disabled"))
        }

    // Waits up to the timeout for the first combined result; a failed result gives an empty list.
    override suspend fun retrieveLocationsContentSuspend(marketingBoxNames: Array<String>): List<MboxExperience> {
        if (!adobeConfig.isTestMode) throw RuntimeException("WelteRen is disabled")
        // With replay = 1 the flow keeps the callback's emission even if it comes before first()
        // starts collecting, so an early answer is not lost.
        val sharedFlow = MutableSharedFlow<Result<List<MboxExperience>>>(replay = 1)
        // All requests share one callback, so it can count the answers against the full name list.
        val adobeCallback = FlowMultiMboxCallback(marketingBoxNames.toList(), welteRenExperienceParser, sharedFlow)
        // "default" is the fallback content, and the parser treats a returned "default" as no
        // data.
        val requests = marketingBoxNames.map { TargetRequest(it, null, "default", adobeCallback) }

        Target.retrieveLocationContent(requests, null)

        // withTimeout throws TimeoutCancellationException after 5000 ms if no result
        // arrives. It does not return empty.
        return withTimeout(MBOX_TIMEOUT.toLong()) { sharedFlow.first() }
            .getOrNull() ?: listOf()
    }

    override fun getExperiences(vararg marketingBoxNames: String): Single<List<MboxExperience>> =
        if (adobeConfig.isTestMode) {
            Single
                .create<List<MboxExperience>> { subscriber -> subscribeMultipleMboxes(marketingBoxNames, this@WelteRenExperienceInteractorImpl, subscriber) }
                .timeout(MBOX_TIMEOUT, TimeUnit.MILLISECONDS)
        } else {
            Single
                .error(RuntimeException("WelteRen is disabled"))
        }

    /**
     * Unlike the retrieval methods, this does not check isTestMode and returns nothing to the
     * caller. PrefetchCallback only logs the outcome.
     */
    override fun prefetch(vararg marketingBoxNames: String) {
        val callback = PrefetchCallback()
        // Every prefetch entry shares the same empty TargetParameters.
        val request = TargetParameters.Builder().build()
        val mboxRequest = marketingBoxNames.map { TargetPrefetch(it, request) }
        Target.prefetchContent(mboxRequest, null, callback)
    }

    private class PrefetchCallback : AdobeCallbackWithError<String> {
        override fun fail(error: AdobeError) {
            Timber.e("prefetch error received -> ${error.errorCode}, ${error.errorName}")
        }

        override fun call(content: String?) {
            // The logged value is true when the content is null.
            Timber.d("prefetch is successful: ${content == null}")
        }
    }

    companion object {
        /**
         * The value is in milliseconds and is used both for the Rx timeout and for the coroutine
         * withTimeout.
         */
        private const val MBOX_TIMEOUT = 5000L

        /**
         * viewModel is the interactor instance. It is passed in so this companion function can
         * reach the instance's private parser.
         */
        private fun subscribeSingleMbox(marketingBoxName: String, viewModel: WelteRenExperienceInteractorImpl, emitter: SingleEmitter<WelteRenExperienceDto>) {
            val adobeCallback = SingleMboxContentCallback(emitter, marketingBoxName, viewModel.welteRenExperienceParser)
            Target.retrieveLocationContent(listOf(TargetRequest(marketingBoxName, null, "default", adobeCallback)), null)
        }

        private fun subscribeMultipleMboxes(marketingBoxNames: Array<out String>, viewModel: WelteRenExperienceInteractorImpl, emitter: SingleEmitter<List<MboxExperience>>) {
            val adobeCallback = EmitterMultiMboxCallback(emitter, marketingBoxNames.toList(), viewModel.welteRenExperienceParser)
            val requests = marketingBoxNames.map { TargetRequest(it, null, "default", adobeCallback) }

            Target.retrieveLocationContent(requests, null)
        }
    }
}
