/*
 * Defines the event hub store's actions. Plain actions are applied to state by the reducer. Thunk
 * actions run suspending work through the dispatcher's services. Fetching access first dispatches
 * Loading, then calls the network service. On success it saves the device id and token details to
 * shared preferences. It then dispatches the result so the reducer stores it in accessParams.
 * Sending an event uses the endpoint and sasToken from params fetched earlier.
 */
package com.evtetra.nextGen.store

import android.content.Context
import com.evtetra.integratedexperience.core.services.EventHubAccessNetworkService
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils
import com.evtetra.nextGen.recommendation.EventHub
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

sealed class EventHubAction : Action {
    data class LoadEventHubAccessParams(val params: Result<EventHubAccessParams>) : EventHubAction()

    class FetchEventHubAccess(
        private val sessionType: EventHubSessionType,
        private val jwtToken: String?,
        private val deviceId: String?,
        private val context:Context
    ) : ThunkAction {

        private fun save(key: String, value: String?) {
            IESharedPreferenceUtils.setValue(context, key, value)
        }

        override suspend fun execute(dispatcher: Dispatcher) {
            // Marks accessParams as Loading before the network call, replacing Pending or any
            // earlier result.
            dispatcher.dispatch(LoadEventHubAccessParams(Result.Loading))
            val service : EventHubAccessNetworkService = dispatcher.services.eventHubAccessService
            val result = service.fetchEventHubAccessParams(sessionType,jwtToken,deviceId)
            if(result is Result.Success) {
                // The device id is saved only when the caller passed none (null, empty or
                // whitespace), so an id issued by the server can be reused later.
                if(deviceId.isNullOrBlank()) {
                    save("eventHubDeviceId", result.data.deviceId)
                }

                // Token details are rewritten only when the server returned a token different from
                // the one passed in. With a null jwtToken, any returned non-null token counts as
                // different. The session type is stored as the lowercased enum name, e.g.
                // THUMBABLE becomes "thumbable".
                if(jwtToken!=result.data.jwtToken) {
                    save("eventHubPreviousJwt", result.data.jwtToken)
                    save("eventHubSessionType", sessionType.name.lowercase())
                    save("eventHubTokenExpiration", result.data.tokenExpiration.toLong().toString())
                }

            }
            // Dispatched whether or not the fetch succeeded, so the stored value moves from
            // Loading to either the success or the error result.
            dispatcher.dispatch(LoadEventHubAccessParams(result))
        }
    }

    class SendEventHubAction(
        private val eventHubParams: EventHubAccessParams,
        private val action: EventHub.MetricsEventBase,
    ) : ThunkAction {

        /**
         * Only sends the event; nothing is dispatched, so the store state is left unchanged.
         */
        override suspend fun execute(dispatcher: Dispatcher) {
            val service = dispatcher.services.eventHubService
            service.sendEventHubAction(eventHubParams.endpoint, eventHubParams.sasToken, action)
        }
    }

    data class SetEventHubSessionType(val eventHubSessionType: EventHubSessionType) : EventHubAction()
    data class SetRecommendationPreference(val recommendationPreference: RecommendationPreference) : EventHubAction()

}
