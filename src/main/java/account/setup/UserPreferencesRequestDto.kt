package account.setup

import app.serialization.FieldAlias

/**
 * Preferences request body. Each FieldAlias gives the serialized name, which matches the property
 * name.
 */
data class UserPreferencesRequestDto(
    @FieldAlias("email")
    var email: String,
    @FieldAlias("pageSource")
    var pageSource: String,
    @FieldAlias("preferences")
    var preferences: List<Any>
)
