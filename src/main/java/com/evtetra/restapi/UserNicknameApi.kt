package com.evtetra.restapi

import com.evtetra.common.model.dto.users.UserNicknameDTO
import iu0.b_2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserNicknameApi {

    /**
     * Returns b_2, so success is signalled only by completion with no payload.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/nickname")
    fun createNickname(
        @Path("globalUserId") globalUserId: String,
        @Body nicknameRequest: UserNicknameDTO
    ): b_2
}
