/*
 * Defines the store's live-stream actions, which come in two kinds. Data actions carry results or
 * ids to whatever reduces them. Thunk actions call services or the database and then dispatch data
 * actions. Fetch thunks dispatch a loading state, call the live-stream service, upsert a
 * successful result inside a database transaction and then dispatch the final result. Subscription
 * thunks turn a service flow into a Job launched in a caller-supplied scope, route each message to
 * an action or a database update, and dispatch the Job so it can be held and cancelled later.
 */
package com.evtetra.integratedexperience.store

import android.util.Log
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatBlockUser
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatDeleteMessage
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatReaction
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatRestoreMessage
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatUnblockUser
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamStatusMessage
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.helpers.upsertLiveStreams
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction
import com.evtetra.integratedexperience.core.store.ThunkDbAction
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

sealed class LiveStreamAction : Action {
    // Carries the paged list result; Fetch dispatches it twice, first with Result.Loading and then
    // with whatever the service returned.
    data class LoadStreams(val streams: Result<PagedLiveStreamData>) : LiveStreamAction()
    data class LoadStream(val stream: Result<LiveStream>) : LiveStreamAction()

    // requestId is passed unchanged to the service; saveToDb only decides whether a successful
    // page is written locally, since the result is dispatched either way.
    class Fetch(private val requestId: UUID, private val saveToDb: Boolean) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(LoadStreams(Result.Loading))
            val result = dispatcher.services.liveStreamsService.fetch(requestId)
            // Only a Success is persisted; a failure skips the write but is still dispatched
            // below, so listeners see the error state.
            if (saveToDb && result is Result.Success) database.withTransaction {
                // result.data is the paged wrapper and its own data field holds the streams, so a
                // page of three streams upserts three rows in a single transaction.
                database.upsertLiveStreams(result.data.data)
            }
            // Because this runs after the transaction, the store hears of success only once the
            // rows are written.
            dispatcher.dispatch(LoadStreams(result))
        }
    }

    // Unlike Fetch, a successful single stream is always written to the database, with no flag to
    // skip it.
    class FetchStream(private val liveStreamId: String) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(LoadStream(Result.Loading))
            val result = dispatcher.services.liveStreamsService.fetchSingle(liveStreamId)
            if (result is Result.Success) database.withTransaction {
                // The single stream is wrapped in a one-element list so the same upsert helper as
                // the paged fetch can be reused.
                database.upsertLiveStreams(listOf(result.data))
            }
            dispatcher.dispatch(LoadStream(result))
        }
    }

    // Holds the handle of the status subscription so it can be kept and cancelled; null is
    // accepted.
    data class SetLiveStreamStatusSubscriptionJob(val job: Job?) : LiveStreamAction()
    // Status messages are applied straight to the database rather than dispatched, so readers of
    // the stored streams see the new status.
    class SubscribeToLiveStreamsStatusUpdates(private val coroutineScope: CoroutineScope) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            // cancellable makes collection check for cancellation at each emission, so cancelling
            // the dispatched Job stops it promptly.
            val job = dispatcher.services.pubNubService.subscribeToStreamStatus().cancellable()
                .onEach { message ->
                    if (message is LiveStreamStatusMessage) {
                        // Each status message gets its own transaction; messages of any other type
                        // are ignored.
                        database.withTransaction {
                            database.liveStreamDao()
                                .updateLiveStreamStatus(message.liveStreamId, message.status)
                        }
                    }
                }.catch { e ->
                    Log.e(SubscribeToLiveStreamsStatusUpdates::class.simpleName, "Error collecting status updates", e)
                }.launchIn(coroutineScope)
            // launchIn returns at once, so the Job is dispatched while collection carries on in
            // coroutineScope; an error caught above ends collection and the Job completes.
            dispatcher.dispatch(SetLiveStreamStatusSubscriptionJob(job))
        }
    }

    data class SetLiveStreamReactionResult(val reactions: List<LiveChatReaction>) :
        LiveStreamAction()

    class LikeStream(
        private val author: Author,
        private val reaction: String,
        private val liveStreamId: String
    ) : ThunkAction {
        /**
         * Only sends the reaction through the service; nothing is dispatched here.
         */
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.services.pubNubService.likeStream(
                author, reaction, liveStreamId
            )
        }
    }

    // The subscription code dispatches one comment per action, wrapped in a single-element list.
    data class LoadComments(val comments: List<LiveChatComment>) : LiveStreamAction()
    data class SetCommentsSubscriptionJob(val job: Job?) : LiveStreamAction()
    data class DeleteComment(val commentId: String) : LiveStreamAction()
    data class RestoreComment(val commentId: String) : LiveStreamAction()
    data class BlockUser(val userId: String) : LiveStreamAction()
    data class UnblockUser(val userId: String) : LiveStreamAction()
    data class LoadViewerCounts(val presence: LiveStreamPresence) : LiveStreamAction()
    data class LoadReaction(val reactions: List<LiveChatReaction>) : LiveStreamAction()
    data object ClearComments : LiveStreamAction()

    class FetchViewerCounts(
        private val liveStreamIds: List<String>,
        private val coroutineScope: CoroutineScope
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            // With no ids there is no subscription, and no SetViewerCountSubscriptionJob is
            // dispatched.
            if (liveStreamIds.isEmpty()) return
            val job = (
                dispatcher.services.pubNubService
                    .subscribeMultiple(liveStreamIds)
            ).cancellable().onEach { message ->
                    if (message is LiveStreamPresence) {
                        // Only presence messages are forwarded, each one as its own
                        // LoadViewerCounts whichever subscribed id it concerns.
                        dispatcher.dispatch(LoadViewerCounts(message))
                    }
                }.catch { e ->
                    Log.e(FetchViewerCounts::class.simpleName, "Error collecting viewer counts", e)
                }.launchIn(coroutineScope)
            // Follows the same pattern as the status subscription: the running Job is handed to
            // the store so it can be cancelled.
            dispatcher.dispatch(SetViewerCountSubscriptionJob(job))
        }
    }

    data class SetViewerCountSubscriptionJob(val job: Job?) : LiveStreamAction()

    class FetchComments(
        private val liveStreamId: String,
        private val coroutineScope: CoroutineScope
    ) : ThunkAction {
        /**
         * Opens one subscription for a single stream id and maps each incoming message type to the
         * matching data action.
         */
        override suspend fun execute(dispatcher: Dispatcher) {
            val job = (
                dispatcher.services.pubNubService
                    .subscribe(liveStreamId)
            ).cancellable().onEach { message ->
                    when (message) {
                        is LiveChatComment -> {
                            dispatcher.dispatch(LoadComments(listOf(message)))
                        }

                        is LiveChatBlockUser -> {
                            // Block and unblock messages pass their blockId, which these actions
                            // carry under the name userId.
                            dispatcher.dispatch(BlockUser(message.blockId))
                        }

                        is LiveChatDeleteMessage -> {
                            dispatcher.dispatch(DeleteComment(message.messageId))
                        }

                        is LiveChatReaction -> {
                            dispatcher.dispatch(LoadReaction(listOf(message)))
                        }

                        is LiveChatRestoreMessage -> {
                            dispatcher.dispatch(RestoreComment(message.messageId))
                        }

                        is LiveChatUnblockUser -> {
                            dispatcher.dispatch(UnblockUser(message.blockId))
                        }

                        is LiveStreamPresence -> {
                            // Presence also arrives on this channel, so viewer counts can be
                            // updated both from here and from FetchViewerCounts.
                            dispatcher.dispatch(LoadViewerCounts(message))
                        }
                    }
                }.catch { e ->
                    Log.e(FetchComments::class.simpleName, "Error collecting messages", e)
                }.launchIn(coroutineScope)

            // Dispatched right after launch, like the other subscriptions, while collection runs
            // on in coroutineScope.
            dispatcher.dispatch(SetCommentsSubscriptionJob(job))
        }
    }

    class ReportStreamComment(
        private val author: Author,
        private val liveStreamId: String,
        private val messageId: String,
        private val messageTimeToken: Long
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            val response = dispatcher.services.pubNubService.flagComment(
                author, messageId, liveStreamId, messageTimeToken
            )
            // The reported message is removed from the local comments by dispatching DeleteComment
            // as soon as the flag call returns.
            dispatcher.dispatch(DeleteComment(messageId))
        }
    }


    class SendComment(
        private val author: Author,
        private val message: String,
        private val liveStreamId: String
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            // Only publishes through the service; no action is dispatched and the comment is not
            // added to local state here.
            dispatcher.services.pubNubService.sendMessage(
                author, message, liveStreamId
            )
        }
    }

    class AddScheduledStreamNotification(
        private val notifyScheduledLiveStream: NotifyScheduledLiveStream
    ) : ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            // Only the database changes here; no action is dispatched.
            database.notifyScheduledLiveStreamsDao().upsert(notifyScheduledLiveStream)
        }
    }

    class RemoveScheduledStreamNotification(
        private val notifyScheduledLiveStream: NotifyScheduledLiveStream
    ) : ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            // Removes the matching notification row directly, again without dispatching anything.
            database.notifyScheduledLiveStreamsDao().delete(notifyScheduledLiveStream)
        }
    }
}
