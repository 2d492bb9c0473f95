/*
 * Maps ForgeRock UserInfo to CiamAuthenticationSuccessDTO: standard claims are copied directly,
 * while has_pin and id_type are read from the raw JSON with fallbacks.
 */
package auth.ciam

import com.evtetra.common.utils.converters.Converter
import org.forgerock.android.auth.UserInfo
import org.json.JSONException
import org.json.JSONObject

class UserInfoToCiamSuccessConverter : Converter<UserInfo, CiamAuthenticationSuccessDTO?> {

    /**
     * A null raw object, a missing has_pin key, or a value getBoolean cannot convert all give
     * false.
     */
    private fun hasPin(jsonObject: JSONObject?) =
        try {
            jsonObject?.getBoolean("has_pin") ?: false
        } catch (e: JSONException) {
            false
        }

    /**
     * A null raw object or a missing id_type key gives null.
     */
    private fun getIdType(jsonObject: JSONObject?) =
        try {
            jsonObject?.getString("id_type") ?: null
        } catch (e: JSONException) {
            null
        }

    // the first constructor parameter keeps its default value
    override fun convert(userInfo: UserInfo): CiamAuthenticationSuccessDTO? =
        CiamAuthenticationSuccessDTO(
            globalUserId = userInfo.sub,
            userEmail = userInfo.email,
            userFullName = userInfo.name,
            firstName = userInfo.givenName,
            lastName = userInfo.familyName,
            hasPin = hasPin(userInfo.raw),
            registrationIdType = getIdType(userInfo.raw)
        )
}
