/*
 * Creates a nickname for the user whose global id is held in authentication storage, passing that
 * id together with the DTO to the API.
 */
package app.checkout9

import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi

import io.reactivex.rxjava3.core.Completable

class NicknameService(
    private val api: UserNicknameApi,
    private val authenticationStorage: AuthenticationStorage
) {
    fun setNickname(userNicknameDTO: UserNicknameDTO): Completable {
        val userId = authenticationStorage.globalUserId
        return api.createNickname(userId, userNicknameDTO)
    }
}
