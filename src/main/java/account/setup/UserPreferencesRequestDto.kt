/*
 * Gson request body for user preferences, with each property under its annotated JSON key.
 */
package account.setup

import com.google.gson.annotations.SerializedName

data class UserPreferencesRequestDto(
    @SerializedName("email")
    var email: String,
    @SerializedName("pageSource")
    var pageSource: String,
    @SerializedName("preferences")
    var preferences: List<Any>
)
