/*
 * Fills a Room-backed Paging cache from a cursor-paged network source for one DataType. initialize
 * skips the startup refresh while the metadata timestamp for itemType is within cacheTimeoutMs.
 * load turns each refresh or append into a cursor, calls the subclass's loadDataFromNetwork and
 * hands a successful response to updateDb. The next cursor comes from the remote key stored under
 * itemType.name. This class only reads that key and the timestamp, so writing them is left to the
 * subclass hooks.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.state.PagedData
import com.evtetra.integratedexperience.core.storage.dao.DataType
import com.evtetra.integratedexperience.core.storage.dao.MetadataDao
import com.evtetra.integratedexperience.core.storage.dao.RemoteKeyDao
import com.evtetra.integratedexperience.core.store.Result
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException

/**
 * Base remote mediator for fetching paginated data from network.
 *
 * @param Value The type of data item to be paged
 * @param NetworkData The type of paged data response from network
 */
abstract class BaseRemoteMediator<Value : Any, NetworkData : PagedData<String?, *>>(
    val database: AppDatabase,
    val itemType: DataType,
    private val cacheTimeoutMs: Long = 30.minutes.inWholeMilliseconds
) : RemoteMediator<Int, Value>() {
    val remoteKeyDao: RemoteKeyDao = database.remoteKeyDao()
    val metadataDao: MetadataDao = database.metadataDao()

    override suspend fun initialize(): InitializeAction {
        val lastUpdated = metadataDao.lastUpdated(itemType.name)
        // Example: with the default 30 minutes (1,800,000 ms), data stamped 10 minutes ago skips
        // the refresh, while a missing timestamp or one 31 minutes old launches it.
        return if (lastUpdated != null && System.currentTimeMillis() - lastUpdated <= cacheTimeoutMs) {
            // Cache is still valid
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            // Need to refresh
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Value>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // After onRefresh runs, the refresh requests from a null cursor, so the
                    // network returns the first page.
                    onRefresh()
                    null
                }

                // Prepending is never fetched; this mediator only grows the list forward.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    database.withTransaction {
                        val remoteKey = remoteKeyDao.remoteKeyByType(itemType.name)
                        // A missing key or a null nextKey both end pagination instead of
                        // requesting another page.
                        remoteKey?.nextKey ?: return@withTransaction null
                    } ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // Each network call gets a fresh random id as its correlation id.
            val requestId = UUID.randomUUID()
            when (val result = loadDataFromNetwork(page, requestId)) {
                is Result.Error -> MediatorResult.Error(result.exception)
                is Result.Success -> {
                    val data = result.data
                    updateDb(loadType, data)
                    // A null nextCursor in the response marks the last page.
                    MediatorResult.Success(endOfPaginationReached = data.nextCursor == null)
                }

                else -> MediatorResult.Success(endOfPaginationReached = false)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being reported as a load
            // error.
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    abstract suspend fun loadDataFromNetwork(
        key: String?,
        correlationId: UUID
    ): Result<NetworkData>

    abstract suspend fun onRefresh()

    abstract suspend fun updateDb(loadType: LoadType, data: NetworkData)
}
