package app.featureflags2

/**
 * Who the feature flags are resolved for: the signed-in user's guid (empty when signed out) and
 * the app installation's unique id.
 */
data class UserIdentity(
    val guid: String,
    val uuid: String,
) {
    /** The installation's unique id, under the name the flag client reads. */
    val appId: String
        get() = uuid

    /** The key flags are evaluated for: the user's guid, or the installation id when signed out. */
    val contextKey: String
        get() = guid.ifEmpty { uuid }
}
