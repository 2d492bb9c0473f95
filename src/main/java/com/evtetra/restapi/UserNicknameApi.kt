package com.evtetra.restapi

import com.evtetra.common.model.dto.users.UserNicknameDTO
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserNicknameApi {

    /**
     * Returns Completable, so success is signalled only by completion with no payload.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/nickname")
    fun createNickname(
        @Path("globalUserId") globalUserId: String,
        @Body nicknameRequest: UserNicknameDTO
    ): Completable
}
