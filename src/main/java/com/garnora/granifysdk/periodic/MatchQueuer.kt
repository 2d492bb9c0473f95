/*
 * Periodically posts a match request to the matching server's /match path and hands each response
 * to a MatchResponseProcessor. The request is built from the SDK configuration and the current
 * state. PeriodicRequestQueuer receives 0, DELAY_PERIOD_SECONDS and the executor, and calls
 * queueRequest. A request is queued only while the activity tracker reports ACTIVE. The same
 * requestMutator is passed to the default consumer and to buildRequest for every request.
 */
package com.garnora.granifysdk.periodic

import com.garnora.granifysdk.campaigns.campaignLoader.CampaignLoader
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.featureTracking.ActivityState
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.requests.matching.match.MatchResponseModel
import com.garnora.granifysdk.requests.matching.match.MatchResponseProcessor
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class MatchQueuer(
    private val sdkConfig: SDKConfiguration,
    private val state: State,
    private val requestMutator: ModelMutator<MatchRequestModel>,
    private val volleyRequester: VolleyRequester,
    internal val consumer: MatchResponseProcessor = MatchResponseProcessor(
        state,
        requestMutator,
        CampaignLoader(sdkConfig, state),
        ThreadDispatcher(),
        sdkConfig,
    ),
    executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(),
) : PeriodicRequestQueuer(0, DELAY_PERIOD_SECONDS, executor) {
    private var started = false

    companion object {
        private const val INITIAL_DELAY_SECONDS = 0L
        private const val DELAY_PERIOD_SECONDS = 1L
    }

    /**
     * A null response is logged as a warning rather than consumed, and both paths run inside
     * executeWithExceptionHandling.
     */
    internal fun handleResponse(matchResponse: MatchResponseModel?) {
        executeWithExceptionHandling {
            if (matchResponse != null) {
                consumer.consume(matchResponse)
            } else {
                Logger.write("Unexpected null match response", Level.WARN)
            }
        }
    }

    private fun queueInVolleyRequester() {
        volleyRequester.queueRequest(
            requestDetails(),
            MatchResponseModel.MatchResponseDeserializer(),
            { message, level -> Logger.write(message, level) },
            {
                handleResponse(it)
            },
        )
    }

    private fun requestDetails(): JsonRequestDetails {
        // A fresh MatchRequestModel is created for every request, so each body reflects the state
        // at the moment it is queued.
        val matchRequestModel = MatchRequestModel.create(sdkConfig, state)
        val body = matchRequestModel.buildRequest(requestMutator)

        // The path is appended to the address as it stands, so an address of X gives X/match, and
        // an address ending in a slash gives a double slash.
        return JsonPostRequestDetails("${sdkConfig.siteConfiguration.matchingServerAddress}/match", body)
    }

    override fun queueRequest() {
        // The activity check and the request building both run inside state.runSynced, so the
        // state read for the body is taken within that block.
        state.runSynced {
            if (activityTracker.currentActivityState == ActivityState.ACTIVE) {
                queueInVolleyRequester()
            }
        }
    }
}
