/*
 * Exposes the init call as a cold Flow that emits one mapped InitResponseModel each time it is
 * collected.
 */
package com.raltetia.data.impl.repository

import com.raltetia.network.RoktNetworkDataSource
import app.fonts.InitResponseModel
import app.analytics.experience.ExperienceInitializer
import app.analytics.experience.ExperienceModelMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: ExperienceModelMapper,
    private val datasource: RoktNetworkDataSource
) : ExperienceInitializer {

    override suspend fun init(): Flow<InitResponseModel> = flow {
        // flowOn moves the network call and the mapping onto ioDispatcher while collection stays
        // on the caller's context, and each new collection repeats the request.
        emit(domainMapper.mapInitResponse(datasource.init()))
    }.flowOn(ioDispatcher)
}
