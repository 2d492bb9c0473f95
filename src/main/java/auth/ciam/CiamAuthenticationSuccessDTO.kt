/*
 * Carries the signed-in user's profile plus a mutable access token; EMPTY, with blank strings and
 * hasPin false, acts as a failure marker compared by value.
 */
package auth.ciam

data class CiamAuthenticationSuccessDTO(
    var accessToken: String? = null,
    val globalUserId: String? = null,
    val userEmail: String? = null,
    val userFullName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val hasPin: Boolean? = false,
    val registrationIdType: String? = null
) {
    companion object {
        @JvmField
        val EMPTY = CiamAuthenticationSuccessDTO("", "", "", "", "", "", false, "")
    }
}
