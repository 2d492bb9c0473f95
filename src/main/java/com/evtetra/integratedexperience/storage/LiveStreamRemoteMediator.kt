/*
 * Fetches the live stream list through the store, then takes the first result that `validate`
 * yields for this transaction id. Each write replaces all stored streams and products and stamps
 * the current time. The timeout, ten minutes by default, goes to the base class.
 */
package com.evtetra.integratedexperience.storage

import androidx.paging.LoadType
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.BaseRemoteMediator
import com.evtetra.integratedexperience.core.storage.dao.DataType
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDTO
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import com.evtetra.integratedexperience.core.storage.helpers.upsertLiveStreams
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate
import com.evtetra.integratedexperience.store.LiveStreamAction
import com.evtetra.integratedexperience.store.LiveStreamStore
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class LiveStreamRemoteMediator(
    database: AppDatabase,
    private val store: LiveStreamStore,
    cacheTimeoutMs: Long = 10.minutes.inWholeMilliseconds
) : BaseRemoteMediator<LiveStreamDTO, PagedLiveStreamData>(
    database = database,
    itemType = DataType.LiveStream(),
    cacheTimeoutMs = cacheTimeoutMs
) {

    override suspend fun loadDataFromNetwork(cursor: String?, transactionId: UUID): Result<PagedLiveStreamData> {
        // The cursor is never sent, so every load asks for the full list, with saveToDb false (updateDb writes it).
        store.dispatch(LiveStreamAction.Fetch(requestId = transactionId, saveToDb = false))

        return try {
            // The request was dispatched first, so the state publisher is read only for the entry
            // matching this `transactionId`; `first()` suspends until it arrives.
            store.liveStreamListSubscription.statePublisher.validate(
                { it.streams },
                transactionId
            )
                .first()
                .streams
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a `Result.Error`.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one from `validate`, becomes an error result instead of
            // being thrown.
            Result.Error(e)
        }
    }

    override suspend fun onRefresh() {
        // No cleanup needed for live stream refresh
    }

    private val liveStreamDao = database.liveStreamDao()

    override suspend fun updateDb(loadType: LoadType, data: PagedLiveStreamData) {
        database.withTransaction {
            // Streams and products are both cleared on every load type, so an append also replaces
            // the whole stored list.
            liveStreamDao.clearAll()
            liveStreamDao.clearAllProducts()

            // Unlike the comments mediator, which stores 0, this stores the current time.
            metadataDao.upsert(
                UpdateDto(
                    type = itemType.name,
                    lastUpdated = System.currentTimeMillis()
                )
            )

            database.upsertLiveStreams(data.data)
        }
    }

}
