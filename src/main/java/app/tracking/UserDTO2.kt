package app.tracking

/**
 * The user a tracking event is about, identified by a hash only.
 */
data class UserDTO2(val hashedEmail: String? = null) {
    companion object {
        @JvmField
        val empty = UserDTO2()
    }
}
